/*
 * Holds the slider's games and shows each one as a page with its name and a center-cropped image
 * loaded by Glide, using one placeholder both while loading and on error. Tapping a page saves the
 * game through NotificationDatabase.saveRecentGame and then starts PlayActivity with the game's
 * url under the extra gameurl.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.renratec.wastickerapp.PlayActivity;
import com.renratec.wastickerapp.R;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.ArrayList;

/**
 * Pages of the games slider (image_slider_layout_item), one per slider game. It starts empty; the
 * games screen adds the slider games once its list is parsed. A tap plays the game.
 */
public class GameSliderAdapter extends SliderViewAdapter<GameSliderAdapter.SliderViewHolder> {
    public Context context;
    /**
     * Starts empty and grows only through addItem; getCount and binding read it directly.
     */
    public ArrayList<RecentGame> games = new ArrayList<>();

    public GameSliderAdapter(Context context) {
        this.context = context;
    }

    public void addItem(RecentGame game) {
        // Each add notifies the slider, so adding n games redraws it n times.
        games.add(game);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return games.size();
    }

    @Override
    public SliderViewHolder onCreateViewHolder(ViewGroup parent) {
        ImageSliderLayoutItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.image_slider_layout_item, parent, false);
        return new SliderViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(SliderViewHolder holder, int position) {
        // Final so that the click listener below captures the game bound at this position.
        final RecentGame game = games.get(position);
        holder.binding.sliderName.setText(game.getName());
        Glide.with(context).load(game.getImage()).placeholder(R.drawable.ic_thumb_placeholder).error(R.drawable.ic_thumb_placeholder).centerCrop().into(holder.binding.sliderImage);
        holder.binding.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same order as the grid tiles: the game is recorded as recent before
                // PlayActivity is started.
                new NotificationDatabase(context).saveRecentGame(game);
                Intent intent = new Intent(context, PlayActivity.class);
                intent.putExtra("gameurl", game.getUrl());
                context.startActivity(intent);
            }
        });
    }

    public static class SliderViewHolder extends SliderViewAdapter.ViewHolder {
        public ImageSliderLayoutItemBinding binding;

        public SliderViewHolder(ImageSliderLayoutItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
