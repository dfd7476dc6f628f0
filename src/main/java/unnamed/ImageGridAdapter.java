/*
 * Shows each ImageFolder of the list it is given as one cell of a grid, with the entry's picture
 * file loaded by Glide into a row inflated from piclist_row_album. The adapter keeps the caller's
 * list object itself, not a copy, so changes made to that list appear once refresh is called. Each
 * view holder carries its row's binding from creation to every later bind.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renratec.wastickerapp.R;

import java.io.File;
import java.util.ArrayList;

/** The photo picker's grid of the pictures of one folder. */
public class ImageGridAdapter extends RecyclerView.Adapter<ImageGridAdapter.ImageViewHolder> {
    public Context context;
    public ArrayList<ImageFolder> images;
    public OnImageClickListener imageClickListener;

    public ImageGridAdapter(Context context, ArrayList<ImageFolder> images) {
        this.context = context;
        this.images = images;
    }

    public void setOnImageClickListener(OnImageClickListener listener) {
        this.imageClickListener = listener;
    }

    /** Shows the grid as it is now. */
    public void refresh() {
        // The adapter reads the list on every getItemCount and bind, so a list changed in place
        // needs this call before the grid redraws from it.
        notifyDataSetChanged();
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToParent false gives the row its layout params while leaving
        // RecyclerView to add it to the grid.
        PiclistRowAlbumBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.piclist_row_album, parent, false);
        return new ImageViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        // The placeholder shows until Glide has decoded the file; centerCrop fills the cell and
        // cuts off whatever overflows it.
        Glide.with(context).load(new File(images.get(position).getImagePath())).placeholder(R.drawable.piclist_icon_default)
                .centerCrop().into(holder.binding.image);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public PiclistRowAlbumBinding binding;

        public ImageViewHolder(PiclistRowAlbumBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
