/*
 * Stand-in for ExoPlayer's ExtractorOutput (also called ExtractorSink in the decompile; callers
 * point here): hands out one TrackOutput per track.
 */
package unnamed;

public interface ExtractorOutput {
    TrackOutput track(int id, int type);

    /** Called once every track has been opened. */
    void endTracks();
}
