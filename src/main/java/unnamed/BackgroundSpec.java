/*
 * Paints a background as a rounded rectangle, filled in the colour that BorderSpec keeps, in place
 * of BorderSpec's square fill.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A background of a round-rectangle colour fill.
 */
public final class BackgroundSpec extends BorderSpec {
	/**
	 * These are the full width and height of the corner arcs, as Graphics.fillRoundRect takes
	 * them.
	 */
	private final int arcWidth;
	private final int arcHeight;

	public BackgroundSpec(final int color, final int arcWidth, final int arcHeight) {
		super(color);
		this.arcWidth = arcWidth;
		this.arcHeight = arcHeight;
	}

	public void paint(final Graphics g, final int x, final int y, final int width, final int height) {
		g.setColor(this.color);
		g.fillRoundRect(x, y, width, height, this.arcWidth, this.arcHeight);
	}
}
