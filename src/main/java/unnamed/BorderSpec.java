package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A style's background: a plain colour fill. The other backgrounds build on it.
 */
public class BorderSpec {
	protected final int color;

	/**
	 * Takes only the colour value; the dynamic flag is dropped.
	 */
	public BorderSpec(final ColorSpec color) {
		this(color.color);
	}

	public BorderSpec(final int color) {
		this.color = color;
	}

	/**
	 * Subclasses override this to draw other shapes in the same colour.
	 */
	public void paint(final Graphics g, final int x, final int y, final int width, final int height) {
		g.setColor(this.color);
		g.fillRect(x, y, width, height);
	}
}
