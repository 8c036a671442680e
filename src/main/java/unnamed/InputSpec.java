/*
 * Draws a rounded-rectangle border as width nested outlines, each one pixel further in, in the
 * colour and width that LineSpec keeps.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A border of a round-rectangle line.
 */
public final class InputSpec extends LineSpec {
	private final int arcWidth;
	private final int arcHeight;

	public InputSpec(final int color, final int width, final int arcWidth, final int arcHeight) {
		super(color, width);
		this.arcWidth = arcWidth;
		this.arcHeight = arcHeight;
	}

	public void paint(final Graphics g, final int x, final int y, final int width, final int height) {
		g.setColor(this.color);
		for (int i = 0; i < this.width; i++) {
			// The -1 keeps each outline inside the box, because drawRoundRect covers one pixel
			// more than the size it is given.
			g.drawRoundRect(x + i, y + i, width - 1 - 2 * i, height - 1 - 2 * i, this.arcWidth, this.arcHeight);
		}
	}
}
