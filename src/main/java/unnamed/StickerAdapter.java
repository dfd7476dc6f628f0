package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.renratec.wastickerapp.R;
import com.renratec.wastickerapp.StickerShapeBlurActivity;
import com.renratec.wastickerapp.shape.TouchImageView;

/**
 * The shape list of the shape screen, one row per entry of its shape tables (same index = same
 * shape). A row shows the shape's frame; a tap selects that shape on the screen's image view:
 * its mask cuts the picture, its frame is drawn when the overlay is on.
 */
public class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.ShapeViewHolder> {
    public Context context;
    public RecyclerView recyclerView;
    /** The selected row, -1 for none. */
    public int selectedPosition = -1;

    public StickerAdapter(Context context, RecyclerView recyclerView) {
        this.context = context;
        this.recyclerView = recyclerView;
    }

    /** A new picture was loaded: it has no shape yet, so no row stays selected. */
    public void notifyDataChanged() {
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    @Override
    public ShapeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ShapeBlurShapeItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.shape_blur_shape_item, parent, false);
        return new ShapeViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ShapeViewHolder holder, final int position) {
        holder.binding.shapeImage.setImageResource(StickerShapeBlurActivity.notMaskResIds[position]);
        holder.binding.getRoot().setBackgroundColor(position == selectedPosition
                ? context.getResources().getColor(R.color.color200) : Color.TRANSPARENT);
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectShape(position);
            }
        });
    }

    public void selectShape(int position) {
        TouchImageView imageView = StickerShapeBlurActivity.imageView;
        imageView.shapeIndex = position;
        imageView.shapeResId = StickerShapeBlurActivity.notMaskResIds[position];
        imageView.maskBitmap = BitmapFactory.decodeResource(context.getResources(), StickerShapeBlurActivity.maskResIds[position]);
        imageView.invalidate();
        StickerShapeBlurActivity.listPosition = position;
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return StickerShapeBlurActivity.notMaskResIds.length;
    }

    public static class ShapeViewHolder extends RecyclerView.ViewHolder {
        public ShapeBlurShapeItemBinding binding;

        public ShapeViewHolder(ShapeBlurShapeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
