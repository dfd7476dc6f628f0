/*
 * Shows a shared list of editor layers as rows of the layer panel and keeps the canvas's drawing
 * order in step with that list. Binding picks the row's face from the layer's runtime type and
 * arms the drag handle to call dragListener on touch down. Each drag step then reaches moveLayer,
 * which shifts the list entry and restacks every layer view.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.renratec.wastickerapp.R;
import com.renratec.wastickerapp.helpers.view.SquareRelativeLayout;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Rows of the editor's layer panel, topmost layer first: a picture sticker shows its bitmap, a
 * text box its text. Dragging a row by its handle reorders the list and the canvas with it.
 */
public class LayerAdapter extends RecyclerView.Adapter<LayerAdapter.LayerViewHolder> {
    /**
     * Each entry must be a View, as moveLayer casts every one.
     */
    public ArrayList<Object> layers;
    public OnStartDragListener dragListener;
    public SquareRelativeLayout canvas;

    public LayerAdapter(ArrayList<Object> layers, OnStartDragListener dragListener, SquareRelativeLayout canvas) {
        this.layers = layers;
        this.dragListener = dragListener;
        this.canvas = canvas;
    }

    @Override
    public LayerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutMultilayerViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.layout_multilayer_view, parent, false);
        return new LayerViewHolder(binding);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(final LayerViewHolder holder, int position) {
        Object layer = layers.get(position);
        if (layer instanceof StickerView) {
            holder.binding.layerImage.setVisibility(View.VISIBLE);
            holder.binding.layerImage.setImageBitmap(((StickerView) layer).stickerBitmap);
            holder.binding.layerText.setVisibility(View.GONE);
        } else if (layer instanceof ClipartTextView) {
            holder.binding.layerImage.setVisibility(View.GONE);
            holder.binding.layerText.setVisibility(View.VISIBLE);
            holder.binding.layerText.setText(((ClipartTextView) layer).getText());
        }
        // Set anew on each bind, so a recycled row drags the holder it now belongs to.
        holder.binding.dragHandle.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    dragListener.onStartDrag(holder);
                }
                // False leaves the touch unconsumed, so the handle's own touch handling still
                // runs.
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        return layers.size();
    }

    /**
     * Moves the row and restacks the canvas to match: the last row goes to the bottom, the first
     * row ends up drawn on top.
     */
    public void moveLayer(int fromPosition, int toPosition) {
        // Swapping neighbour by neighbour moves one entry and shifts those in between by one:
        // moving from 0 to 2 on [A,B,C] gives [B,C,A].
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(layers, i, i + 1);
            }
        } else {
            // Upward moves mirror this: moving from 2 to 0 on [A,B,C] gives [C,A,B].
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(layers, i, i - 1);
            }
        }
        // Each bringToFront puts that view above its siblings, so walking from the end down to
        // index 0 leaves index 0 on top. An entry that is not a View throws ClassCastException
        // here.
        for (int i = layers.size() - 1; i >= 0; i--) {
            ((View) layers.get(i)).bringToFront();
        }
        canvas.invalidate();
        // Tells the RecyclerView only once the list already holds the new order.
        notifyItemMoved(fromPosition, toPosition);
    }

    public static class LayerViewHolder extends RecyclerView.ViewHolder {
        public LayoutMultilayerViewBinding binding;

        public LayerViewHolder(LayoutMultilayerViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
