/*
 * Lists the picture folders the caller hands in, one row per ImageFolder, showing its name and a
 * center-cropped thumbnail that Glide loads from its image path. The adapter reads the caller's
 * list directly, so a caller that changes that list then calls refresh. A tap on a row goes to the
 * listener set through setOnFolderClickListener.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renratec.wastickerapp.R;

import java.io.File;
import java.util.ArrayList;

/** The photo picker's folder list: each folder's newest picture and its name. */
public class FolderListAdapter extends RecyclerView.Adapter<FolderListAdapter.FolderViewHolder> {
    public Context context;
    /**
     * Shared with the caller, not copied: its size is the row count and its order is the row
     * order.
     */
    public ArrayList<ImageFolder> folders;
    public OnFolderClickListener folderClickListener;

    public FolderListAdapter(Context context, ArrayList<ImageFolder> folders) {
        this.context = context;
        this.folders = folders;
    }

    public void setOnFolderClickListener(OnFolderClickListener listener) {
        this.folderClickListener = listener;
    }

    /** Shows the list as it is now. */
    public void refresh() {
        // Redraws every row, since the adapter cannot tell which entries changed.
        notifyDataSetChanged();
    }

    @Override
    public FolderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PiclistRowListAlbumBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.piclist_row_list_album, parent, false);
        return new FolderViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final FolderViewHolder holder, int position) {
        ImageFolder folder = folders.get(position);
        holder.binding.folderName.setText(folder.getName());
        Glide.with(context).load(new File(folder.getImagePath())).placeholder(R.drawable.piclist_icon_default)
                .centerCrop().into(holder.binding.folderImage);
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before any listener is set does nothing. The position is read when the row
                // is tapped, not when it was bound, so a row that has moved since binding reports
                // where it is now.
                if (folderClickListener != null) {
                    folderClickListener.onFolderClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return folders.size();
    }

    public static class FolderViewHolder extends RecyclerView.ViewHolder {
        public PiclistRowListAlbumBinding binding;

        public FolderViewHolder(PiclistRowListAlbumBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
