package unnamed;

/**
 * Marker argument of BitslicePermutation's public constructor; it carries nothing.
 */
public final class AccessMarker
{
}
