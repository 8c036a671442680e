package unnamed;

/**
 * A colour of a style.
 */
public final class ColorSpec {
	public final int color;
	/**
	 * Style and BorderSpec read only color; dynamic is carried along.
	 */
	public final boolean dynamic;

	public ColorSpec(final int color, final boolean dynamic) {
		this.color = color;
		this.dynamic = dynamic;
	}
}
