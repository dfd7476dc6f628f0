package unnamed;

import android.os.SystemClock;

/**
 * A {@link PlaybackClock} whose position advances with real time based on the {@link PlaybackSettings}
 * when started explicitly.
 */
public final class StopwatchPlaybackClock implements PlaybackClock {

  public final ClockOwner timeSource;

  public boolean running;

  public long accumulatedMs;
  public long startTime;
  public PlaybackSettings playbackParameters;

  public StopwatchPlaybackClock(ClockOwner timeSource) {
    this.timeSource = timeSource;

    playbackParameters = PlaybackSettings.DEFAULT;
  }

  // Stopwatch control
  /** Starts the clock. Does nothing if the clock is already started. */
  public void start() {
    if (!running) {
      startTime = SystemClock.elapsedRealtime();
      running = true;
    }
  }

  /** Stops the clock. Does nothing if the clock is already stopped. */
  public void stop() {
    if (running) {
      resetPosition(getCurrentPosition());
      running = false;
    }
  }

  /** Resets the position to {@code timeMs}. */
  public void resetPosition(long timeMs) {
    accumulatedMs = timeMs;
    if (running) {
      startTime = SystemClock.elapsedRealtime();
    }
  }

  @Override
  public PlaybackSettings getPlaybackParameters() {
    return playbackParameters;
  }

  @Override
  public void setPlaybackParameters(PlaybackSettings playbackParameters) {
    if (running) {
      // Store the current position as the new base, in case the playback speed has changed.
      resetPosition(getCurrentPosition());
    }
    this.playbackParameters = playbackParameters;
  }

  @Override
  public long getCurrentPosition() {
    long elapsedMs = accumulatedMs;
    if (running) {
      long timeSinceStartMs = SystemClock.elapsedRealtime() - startTime;
      long elapsedSinceStartMs =
          playbackParameters.speed == 1f
              ? timeSinceStartMs
              : playbackParameters.scaleDuration(timeSinceStartMs);
      elapsedMs += elapsedSinceStartMs;
    }
    return elapsedMs;
  }
}
