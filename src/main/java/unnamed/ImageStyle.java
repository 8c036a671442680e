package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * A background of a colour fill and an image, placed by its anchor at the centre, moved by x and y.
 */
public final class ImageStyle extends BorderSpec {
	private final String resource;
	private final int anchor;
	private final int x;
	private final int y;
	private Image image;

	public ImageStyle(final int color, final String resource, final int anchor, final int x, final int y) {
		super(color);
		this.resource = resource;
		this.anchor = anchor;
		this.x = x;
		this.y = y;
	}

	public void paint(final Graphics g, final int x, final int y, final int width, final int height) {
		// The colour is painted first, so it shows even when the image fails.
		super.paint(g, x, y, width, height);
		try {
			// Loaded at the first paint and kept. A failed load leaves it null, so the next paint
			// tries again.
			if (this.image == null) {
				this.image = StyleRegistry.loadImage(this.resource, false);
			}
			// The centre of the area, moved by x and y; the anchor picks which point of the image
			// sits there.
			g.drawImage(this.image, x + width / 2 + this.x, y + height / 2 + this.y, this.anchor);
		} catch (IOException e) {
			// without its image the background is the colour alone
		}
	}
}
