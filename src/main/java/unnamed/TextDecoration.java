package unnamed;

/**
 * A text decoration of a style; it holds nothing yet.
 */
public final class TextDecoration {
}
