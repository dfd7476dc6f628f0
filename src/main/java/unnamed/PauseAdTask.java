/*
 * Runnable that pauses an ad view's implementation.
 */
package unnamed;

public final class PauseAdTask implements Runnable {
    public final AdViewBase adView;

    public PauseAdTask(AdViewBase adView) {
        this.adView = adView;
    }

    @Override
    public final void run() {
        AdViewBase baseAdView = this.adView;
        try {
            baseAdView.adImpl.pause();
        } catch (IllegalStateException e) {
            ErrorReporter.get(baseAdView.getContext()).report(e, "BaseAdView.pause");
        }
    }
}
