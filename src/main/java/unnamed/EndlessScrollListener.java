package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll listener of the paged lists. Every scroll reports the first visible position (the screens
 * lift their app bar or show a scroll-to-top button from it), and every scroll towards the end
 * that brings the last items into view asks for more. It asks again on each such scroll: the
 * screens keep their own loading flag and page count and decide whether a request is due.
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    /** How many items before the end count as "near the end". */
    private static final int VISIBLE_THRESHOLD = 5;

    private final LinearLayoutManager layoutManager;
    /**
     * How often the list has grown; onLoadMore is handed the count after it as the next page. Only
     * a hint (a footer row grows the list too): the screens count their own pages.
     */
    private int loadedPages;
    private int previousTotalItemCount;

    public EndlessScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public abstract void onLoadMore(int page);

    /** Called on every scroll with the position of the first visible item. */
    public abstract void onScrolled(int firstVisiblePosition);

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        onScrolled(layoutManager.findFirstVisibleItemPosition());
        int totalItemCount = layoutManager.getItemCount();
        if (totalItemCount < previousTotalItemCount) {
            // The list was emptied for a refresh: paging starts over.
            loadedPages = 0;
        } else if (totalItemCount > previousTotalItemCount) {
            loadedPages++;
        }
        previousTotalItemCount = totalItemCount;
        if (dy > 0 && layoutManager.findLastVisibleItemPosition() + VISIBLE_THRESHOLD >= totalItemCount) {
            onLoadMore(loadedPages + 1);
        }
    }
}
