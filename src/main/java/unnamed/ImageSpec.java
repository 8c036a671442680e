package unnamed;

/**
 * Declared by StyleRegistry and not used yet.
 */
public final class ImageSpec {
}
