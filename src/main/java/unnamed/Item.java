package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * A text on a screen, drawn in its style. An item made without a style gets the one that its
 * screen and name select, or, on no screen, the one of its name.
 */
public class Item extends ItemRef {
	private static final int PADDING = 3;
	private static final int LAYOUT_CENTER = javax.microedition.lcdui.Item.LAYOUT_CENTER;

	/** The screen the item is on. */
	public BaseScreen screen;
	public Item parent;
	public String text;
	private Style style;

	public Item(final String name, final String text, final Style style) {
		this.name = name;
		this.text = text;
		this.style = style;
	}

	/**
	 * Identifies an item without a name in a selector: its kind.
	 */
	public String getKey() {
		final String className = this.getClass().getName();
		// The lowercase simple class name, so unnamed.ButtonItem gives buttonitem.
		return className.substring(className.lastIndexOf('.') + 1).toLowerCase();
	}

	public Style getStyle() {
		if (this.style == null) {
			// Resolved once and kept. An item styled before it joins a screen keeps its by-name
			// style.
			this.style = this.screen != null ? StyleRegistry.findStyle(this) : StyleRegistry.findStyleByName(this);
		}
		return this.style;
	}

	/**
	 * Draws the item in the given style, its text wrapped to the width, and returns its height.
	 */
	public int paint(final Graphics g, final int x, final int y, final int width, final Style style) {
		final Font font = style.getFont();
		final Vector lines = this.wrap(font, width - 2 * PADDING);
		// Padding above and below. Two lines of a 16-pixel font give 2*16+6 = 38.
		final int height = lines.size() * font.getHeight() + 2 * PADDING;
		// The background goes first, so the border is drawn over it.
		if (style.background != null) {
			style.background.paint(g, x, y, width, height);
		}
		if (style.border != null) {
			style.border.paint(g, x, y, width, height);
		}
		g.setFont(font);
		g.setColor(style.getFontColor());
		final boolean centred = (style.layout & LAYOUT_CENTER) == LAYOUT_CENTER;
		for (int i = 0; i < lines.size(); i++) {
			final int lineY = y + PADDING + i * font.getHeight();
			if (centred) {
				g.drawString((String) lines.elementAt(i), x + width / 2, lineY, Graphics.TOP | Graphics.HCENTER);
			} else {
				g.drawString((String) lines.elementAt(i), x + PADDING, lineY, Graphics.TOP | Graphics.LEFT);
			}
		}
		return height;
	}

	private Vector wrap(final Font font, final int width) {
		final Vector lines = new Vector();
		String rest = this.text;
		// An empty text gives no lines, so the item is only the padding high.
		while (rest.length() > 0) {
			int end = rest.length();
			// Cuts at the last space before end, else drops one character. end never falls below
			// 1, so every line takes at least one character and the loop ends.
			while (end > 1 && font.stringWidth(rest.substring(0, end)) > width) {
				final int space = rest.lastIndexOf(' ', end - 1);
				end = space > 0 ? space : end - 1;
			}
			lines.addElement(rest.substring(0, end));
			// Trimming drops the space at the cut and any spaces around it.
			rest = rest.substring(end).trim();
		}
		return lines;
	}
}
