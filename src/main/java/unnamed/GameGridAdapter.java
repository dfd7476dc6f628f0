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
 * Game tiles (item_games) of the see-all grid and of the section rows of the games screen. A tap
 * records the game as recently played and opens it in PlayActivity.
 */
public class GameGridAdapter extends RecyclerView.Adapter<GameGridAdapter.GameViewHolder> {
    public Context context;
    public ArrayList<RecentGame> games;

    public GameGridAdapter(Context context, ArrayList<RecentGame> games) {
        this.context = context;
        this.games = games;
    }

    @Override
    public GameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemGamesBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_games, parent, false);
        return new GameViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(GameViewHolder holder, int position) {
        final RecentGame game = games.get(position);
        holder.binding.gameName.setText(game.getName());
        Glide.with(context).load(game.getImage()).placeholder(R.drawable.ic_thumb_placeholder).error(R.drawable.ic_thumb_placeholder).centerCrop().into(holder.binding.gameImage);
        holder.binding.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving first puts the game at the front of the recent row and among the ids the
                // next game_list request reports.
                new NotificationDatabase(context).saveRecentGame(game);
                Intent intent = new Intent(context, PlayActivity.class);
                intent.putExtra("gameurl", game.getUrl());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return games.size();
    }

    public static class GameViewHolder extends RecyclerView.ViewHolder {
        public ItemGamesBinding binding;

        public GameViewHolder(ItemGamesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
