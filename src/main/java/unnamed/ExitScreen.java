package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

/**
 * The goodbye screen: its image and text, until a key or for a few seconds; then the MIDlet ends.
 */
public final class ExitScreen extends Transition {
	public final MIDlet midlet;
	/** The goodbye text, or null where the string table has none. */
	public final String content;
	public String imagePath;
	public boolean animated;
	private ImageStyle background;

	public ExitScreen(final MIDlet midlet) {
		// One frame of three seconds, so the screen ends after 3000 ms or at a key.
		super(1, 3000);
		this.midlet = midlet;
		this.content = StringTable.get(120);
	}

	protected void paint(final Graphics g) {
		final int width = this.getWidth();
		final int height = this.getHeight();
		// Built at the first paint, so an imagePath set after construction is still used.
		if (this.background == null) {
			this.background = new ImageStyle(0xFFFFFF, this.imagePath, Graphics.HCENTER | Graphics.VCENTER, 0, 0);
		}
		this.background.paint(g, 0, 0, width, height);
		g.setColor(0);
		g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
		g.drawString(this.content, width / 2, height / 2, Graphics.BASELINE | Graphics.HCENTER);
	}

	protected void done() {
		// Ends the MIDlet whether the time ran out or a key was pressed.
		this.midlet.notifyDestroyed();
	}
}
