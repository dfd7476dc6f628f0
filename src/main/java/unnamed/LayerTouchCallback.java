/*
 * Lets ItemTouchHelper drag layer rows up or down and passes each step to LayerAdapter.moveLayer.
 * No swipe direction is allowed and long press starts nothing, so a drag begins only when code
 * asks for it.
 */
package unnamed;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/** Drag of the layer rows, up and down only; rows start a drag from their handle. */
public class LayerTouchCallback extends ItemTouchHelper.Callback {
    public LayerAdapter adapter;

    public LayerTouchCallback(LayerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        adapter.moveLayer(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        // True tells ItemTouchHelper the move is done, so the drag continues from the new
        // position.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }
}
