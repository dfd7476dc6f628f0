/*
 * Stand-in for ExoPlayer's PositionHolder, the seek position an extractor's read may ask for.
 * The extractors here never ask for one, so the type is empty.
 */
package unnamed;

public final class ReadPosition {
}
