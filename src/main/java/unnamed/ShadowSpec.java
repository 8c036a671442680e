package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A border of a shadow line on the right and the bottom.
 */
public final class ShadowSpec extends LineSpec {
	public ShadowSpec(final int color, final int width) {
		super(color, width);
	}

	public void paint(final Graphics g, final int x, final int y, final int width, final int height) {
		g.setColor(this.color);
		// Right edge, starting width pixels down so the shadow looks offset.
		g.fillRect(x + width - this.width, y + this.width, this.width, height - this.width);
		// Bottom edge, starting width pixels in. Both fills cover the corner square.
		g.fillRect(x + this.width, y + height - this.width, width - this.width, this.width);
	}
}
