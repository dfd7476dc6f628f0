/*
 * Builds the games screen from one mixed list. A Category entry becomes a header row with a title
 * and a see-all link, and every other entry is treated as a StickerGroup and becomes a horizontal
 * RecyclerView of game tiles. Section rows reuse GameGridAdapter through SectionAdapter, which
 * only narrows each tile to a fixed width. The view type chosen in getItemViewType decides both
 * the holder that is created and the branch taken in onBindViewHolder, so the two methods must
 * agree.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renratec.wastickerapp.GameZopSeeALLActivity;
import com.renratec.wastickerapp.R;

import java.util.ArrayList;

/**
 * The sections of the games screen. The list alternates a Category (its header with "see all")
 * and the StickerGroup of its games (one horizontal row of game tiles).
 */
public class GameListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_GAMES = 1;
    /** Width of a tile in a section row, in dp; the see-all grid gives its tiles the column width. */
    public static final int TILE_WIDTH_DP = 130;

    public Context context;
    public ArrayList<Object> items;

    public GameListAdapter(Context context, ArrayList<Object> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        // Any entry that is not a Category counts as games, and binding casts it to StickerGroup,
        // so the list may hold only those two types.
        return items.get(position) instanceof Category ? TYPE_HEADER : TYPE_GAMES;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            ItemGameHeaderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_game_header, parent, false);
            return new HeaderViewHolder(binding);
        }
        // The row is built in code rather than inflated: it takes the full width, its height wraps
        // its tiles, and it lays them out horizontally.
        RecyclerView row = new RecyclerView(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setLayoutManager(new LinearLayoutManager(parent.getContext(), LinearLayoutManager.HORIZONTAL, false));
        return new GamesViewHolder(row);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            final Category category = (Category) items.get(position);
            HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
            headerHolder.binding.titleText.setText(category.getCName());
            // The see-all screen receives the category id and name as the extras catid and
            // catname.
            headerHolder.binding.seeAllText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, GameZopSeeALLActivity.class);
                    intent.putExtra("catid", category.getCategoryId());
                    intent.putExtra("catname", category.getCName());
                    context.startActivity(intent);
                }
            });
        } else {
            // A recycled row gets a new SectionAdapter for this position's group, so no tiles from
            // an earlier section remain in it.
            StickerGroup group = (StickerGroup) items.get(position);
            ((GamesViewHolder) holder).row.setAdapter(new SectionAdapter(context, group.getStickers()));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** The see-all tiles in a horizontal row, each given a fixed width instead of the full row. */
    public static class SectionAdapter extends GameGridAdapter {
        public SectionAdapter(Context context, ArrayList<RecentGame> games) {
            super(context, games);
        }

        @Override
        public GameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            GameViewHolder holder = super.onCreateViewHolder(parent, viewType);
            // Converts dp to pixels. At density 2.0 the tile is 130 × 2.0 = 260 px. The cast drops
            // any fraction, so at density 2.625 the width of 341.25 becomes 341.
            holder.itemView.getLayoutParams().width = (int) (TILE_WIDTH_DP * parent.getResources().getDisplayMetrics().density);
            return holder;
        }
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public ItemGameHeaderBinding binding;

        public HeaderViewHolder(ItemGameHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class GamesViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView row;

        public GamesViewHolder(RecyclerView row) {
            super(row);
            this.row = row;
        }
    }
}
