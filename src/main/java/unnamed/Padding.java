package unnamed;

/**
 * A margin or padding of a style, in pixels or in percent.
 */
public final class Padding {
	public final int value;
	/**
	 * When set, value is read as a percent rather than pixels.
	 */
	public final boolean percent;

	public Padding(final int value, final boolean percent) {
		this.value = value;
		this.percent = percent;
	}
}
