package unnamed;

import javax.microedition.lcdui.Font;

/**
 * A named style: a layout, a background, a border and attribute values by key. Of the keys, the
 * font (-14 style, -15 size, -16 face, -17 colour) and the focused (1) and pressed (292) variants
 * are read.
 */
public final class Style {
	/** A value taken from the enclosing style. */
	public static final Object INHERIT = new Object();
	/** A value left unset on purpose. */
	public static final Object UNSET = new Object();

	public final String name;
	public final int layout;
	public final BorderSpec background;
	public final LineSpec border;
	private final short[] keys;
	private final Object[] values;

	public Style(final String name, final int layout, final BorderSpec background, final LineSpec border, final short[] keys, final Object[] values) {
		this.name = name;
		this.layout = layout;
		this.background = background;
		this.border = border;
		this.keys = keys;
		this.values = values;
	}

	/**
	 * The value under a key, or null when the style has none.
	 */
	public Object get(final int key) {
		// A linear search. Null keys mean the style has no values.
		for (int i = 0; this.keys != null && i < this.keys.length; i++) {
			if (this.keys[i] == key) {
				// When a key repeats, the first match wins.
				return this.values[i];
			}
		}
		return null;
	}

	public Font getFont() {
		// Unset parts read as 0, which in MIDP is the system face, plain style and medium size.
		return Font.getFont(this.getInt(-16), this.getInt(-14), this.getInt(-15));
	}

	public int getFontColor() {
		final ColorSpec color = (ColorSpec) this.get(-17);
		// Black when the style sets no colour.
		return color != null ? color.color : 0;
	}

	private int getInt(final int key) {
		final Object value = this.get(key);
		// INHERIT, UNSET and any other value that isn't an Integer read as 0.
		return value instanceof Integer ? ((Integer) value).intValue() : 0;
	}
}
