package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical fast scroller of the photo picker's picture grid: a thin bar with a handle that
 * follows the grid's scrolling, and dragging along the bar scrolls the grid. The picker's layout
 * uses this view because the served xyz.danoz scroller of the same name is built against the old
 * support-library RecyclerView and cannot be inflated or handed an androidx RecyclerView.
 */
public class VerticalRecyclerViewFastScroller extends FrameLayout {
    private final View bar;
    private final View handle;
    private RecyclerView recyclerView;

    private final RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView view, int dx, int dy) {
            moveHandleToPosition(scrollProgress(view));
        }
    };

    public VerticalRecyclerViewFastScroller(Context context) {
        this(context, null);
    }

    public VerticalRecyclerViewFastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        bar = new View(context);
        bar.setBackgroundColor(Color.parseColor("#E0E0E0"));
        addView(bar, new LayoutParams((int) (4 * density), LayoutParams.MATCH_PARENT, Gravity.CENTER_HORIZONTAL));
        handle = new View(context);
        handle.setBackgroundColor(Color.parseColor("#757575"));
        addView(handle, new LayoutParams((int) (8 * density), (int) (48 * density),
                Gravity.TOP | Gravity.CENTER_HORIZONTAL));
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /** The listener the grid must be given, so that the handle follows its scrolling. */
    public RecyclerView.OnScrollListener getOnScrollListener() {
        return onScrollListener;
    }

    /** Puts the handle at progress (0 top, 1 bottom) along the bar. */
    public void moveHandleToPosition(float progress) {
        handle.setY(progress * (getHeight() - handle.getHeight()));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (recyclerView == null || recyclerView.getAdapter() == null
                || (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE)) {
            return super.onTouchEvent(event);
        }
        float progress = Math.max(0f, Math.min(1f, event.getY() / getHeight()));
        int itemCount = recyclerView.getAdapter().getItemCount();
        if (itemCount > 0) {
            recyclerView.scrollToPosition(Math.round(progress * (itemCount - 1)));
        }
        moveHandleToPosition(progress);
        return true;
    }

    private static float scrollProgress(RecyclerView view) {
        int range = view.computeVerticalScrollRange() - view.computeVerticalScrollExtent();
        return range <= 0 ? 0f : Math.min(1f, view.computeVerticalScrollOffset() / (float) range);
    }
}
