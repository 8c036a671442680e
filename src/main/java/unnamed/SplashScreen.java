package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Shows the application's title for a moment, or until a key, then tells its listener.
 */
public final class SplashScreen extends Transition {
	private final ScreenListener listener;

	public SplashScreen(final ScreenListener listener) {
		// One frame of two seconds, so the screen ends after 2000 ms or at a key.
		super(1, 2000);
		this.listener = listener;
	}

	protected void paint(final Graphics g) {
		g.setColor(0xFFFFFF);
		g.fillRect(0, 0, this.getWidth(), this.getHeight());
		g.setColor(0);
		g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_LARGE));
		// Index 0 is the application's title.
		g.drawString(StringTable.get(0), this.getWidth() / 2, this.getHeight() / 2, Graphics.BASELINE | Graphics.HCENTER);
	}

	protected void done() {
		this.listener.splashScreenDone();
	}
}
