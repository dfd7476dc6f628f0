package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.renratec.wastickerapp.R;

import java.util.ArrayList;

/**
 * Rows of the pack chooser sheet: one pack name each. The screen handles the taps itself (an item
 * touch listener on the list), so the rows only show.
 */
public class StickerPackAdapter extends RecyclerView.Adapter<StickerPackAdapter.PackHolder> {

    public Context context;
    /** The caller's own list: it refills it in place and then calls refresh. */
    public ArrayList<StickerPack> packs;

    public StickerPackAdapter(Context context, ArrayList<StickerPack> packs) {
        this.context = context;
        this.packs = packs;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public PackHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemStickerPackBottomSheetBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_sticker_pack_bottom_sheet, parent, false);
        return new PackHolder(binding);
    }

    @Override
    public void onBindViewHolder(PackHolder holder, int position) {
        holder.binding.packName.setText(packs.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return packs.size();
    }

    public class PackHolder extends RecyclerView.ViewHolder {
        public ItemStickerPackBottomSheetBinding binding;

        public PackHolder(ItemStickerPackBottomSheetBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
