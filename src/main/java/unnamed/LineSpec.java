package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A style's border: a rectangle line of a colour and width. The other borders build on it.
 */
public class LineSpec {
	protected final int color;
	protected final int width;

	public LineSpec(final int color, final int width) {
		this.color = color;
		this.width = width;
	}

	public void paint(final Graphics g, final int x, final int y, final int width, final int height) {
		g.setColor(this.color);
		// Nested one-pixel rectangles, each inset by one, make a line width pixels thick inside
		// the area.
		for (int i = 0; i < this.width; i++) {
			// The minus 1 is needed because drawRect covers width+1 by height+1 pixels.
			g.drawRect(x + i, y + i, width - 1 - 2 * i, height - 1 - 2 * i);
		}
	}
}
