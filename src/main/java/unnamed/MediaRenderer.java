/*
 * Declares the operations of a renderer for one track type. It covers its name, capabilities,
 * state and media clock; enabling it with a Format array, a MediaStream and position bounds, or
 * later replacing them; the start, render, stop, disable, reset and release calls; and queries on
 * its stream and end-of-stream status. enableStreams, render, setStreamPosition and
 * setPlaybackParameters may throw PlaybackException, and maybeThrowStreamError may throw
 * StreamException.
 */
package unnamed;

public interface MediaRenderer extends ComponentBase {
    MediaClock getMediaClock();

    void setListener(PlayerId listener);

    String getName();

    int getTrackType();

    RendererCapabilities getCapabilities();

    void enableStreams(
            MediaPeriodId mediaIdentifier,
            Format[] formats,
            MediaStream stream,
            long position,
            boolean shouldPlay,
            boolean onEntry,
            long startPosition,
            long endPosition,
            Allocator media) throws PlaybackException;

    boolean isEnded();

    boolean isCurrentStreamFinal();

    boolean hasReadStreamToEnd();

    void setCurrentStreamFinal();

    boolean isSourceReady();

    int getState();

    void start();

    void render(long position, long elapsedRealtimeUs) throws PlaybackException;

    void stop();

    void disable();

    void setPlaybackParameters(float speed, float volume) throws PlaybackException;

    void reset();

    void release();

    void handleMessage(int messageType, MessageTarget payload, EventListener listener);

    void replaceStreams(Format[] formats, MediaStream stream, long entryPosition, long exitPosition, Allocator media);

    long getReadingPositionUs();

    MediaStream getStream();

    void resetPosition();

    void setStreamPosition(long position) throws PlaybackException;

    void maybeThrowStreamError() throws StreamException;
}
