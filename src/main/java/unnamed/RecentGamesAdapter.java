/*
 * Fills the games screen's recent row. Each bound cell shows a game's name and image, and a tap
 * records the game through NotificationDatabase before opening PlayActivity with the game's URL.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renratec.wastickerapp.PlayActivity;
import com.renratec.wastickerapp.R;

import java.util.ArrayList;

/**
 * The recently played row of the games screen (item_games_recent). A tap plays the game again,
 * which also moves it to the front of the row the next time the screen comes back.
 */
public class RecentGamesAdapter extends RecyclerView.Adapter<RecentGamesAdapter.RecentViewHolder> {
    public Context context;
    public ArrayList<RecentGame> games;

    public RecentGamesAdapter(Context context, ArrayList<RecentGame> games) {
        this.context = context;
        this.games = games;
    }

    @Override
    public RecentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemGamesRecentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_games_recent, parent, false);
        return new RecentViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecentViewHolder holder, int position) {
        // Final so the click listener keeps the game bound here. Rows are recycled, and each bind
        // replaces the previous listener.
        final RecentGame game = games.get(position);
        holder.binding.gameName.setText(game.getName());
        // The same thumbnail covers both loading and a failed or missing image, so a game with no
        // image still shows a tile.
        Glide.with(context).load(game.getImage()).placeholder(R.drawable.ic_thumb_placeholder).error(R.drawable.ic_thumb_placeholder).centerCrop().into(holder.binding.gameImage);
        holder.binding.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saved first, so the record is written whatever the play screen then does.
                new NotificationDatabase(context).saveRecentGame(game);
                Intent intent = new Intent(context, PlayActivity.class);
                // Only the URL travels in the intent; the play screen gets no other game data.
                intent.putExtra("gameurl", game.getUrl());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list is read live, so after any change to it a notify call is needed before the row
        // updates.
        return games.size();
    }

    public static class RecentViewHolder extends RecyclerView.ViewHolder {
        public ItemGamesRecentBinding binding;

        public RecentViewHolder(ItemGamesRecentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
