/*
 * Forwards the onLoaded event to the callback currently held by the given ContentController, and
 * does nothing when that controller has no callback set.
 */
package unnamed;

public final class ContentListenerAdapter implements Listener {
    public final ContentController controller;

    public ContentListenerAdapter(ContentController contentPresenter) {
        this.controller = contentPresenter;
    }

    @Override
    public final void onLoaded() {
        ContentController contentPresenter = this.controller;
        if (contentPresenter.getCallback() != null) {
            contentPresenter.getCallback().onLoaded();
        }
    }
}
