package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** Starts the drag of a layer row when its handle is touched. */
public interface OnStartDragListener {
    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
