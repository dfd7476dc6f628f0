/*
 * When run, looks up the PlaybackController for the owner's target and asks it to reload with the
 * stored request. The lookup happens at run time, not at construction.
 */
package unnamed;

public final class ReloadTask implements Runnable {
    public final ReloadOwner owner;
    public final ReloadRequest request;

    public ReloadTask(ReloadOwner reloadOwner, ReloadRequest reloadRequest) {
        this.owner = reloadOwner;
        this.request = reloadRequest;
    }

    @Override
    public final void run() {
        PlaybackController playbackController = PlaybackController.controllerFor(this.owner.target);
        ReloadRequest reloadRequest = this.request;
        playbackController.reload(reloadRequest);
    }
}
