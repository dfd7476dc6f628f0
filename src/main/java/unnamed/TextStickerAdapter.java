package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.renratec.wastickerapp.AddToWAppActivity;
import com.renratec.wastickerapp.R;
import com.renratec.wastickerapp.view.TextStickerCustomTextView;

import java.io.File;
import java.util.ArrayList;

/**
 * The previews of the text sticker screen. A tapped preview becomes the sticker: opened from the
 * editor ("home") it is saved as a file whose path goes back as "imgpath"; otherwise it is saved
 * as temp.webp and the pack screen is opened to store it, as every other sticker maker does.
 */
public class TextStickerAdapter extends RecyclerView.Adapter<TextStickerAdapter.TextStickerViewHolder> {
    public Context context;
    public ArrayList<Object> items;
    public String type;

    public TextStickerAdapter(Context context, ArrayList<Object> items, String type) {
        this.context = context;
        this.items = items;
        this.type = type;
    }

    @Override
    public TextStickerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutTextStickerRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.layout_text_sticker_row, parent, false);
        return new TextStickerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final TextStickerViewHolder holder, int position) {
        TextStickerItem item = (TextStickerItem) items.get(position);
        // The gradient must be set before the view is drawn.
        holder.binding.stickerText.setGradient(item.gradient);
        holder.binding.stickerText.setFont(item.font);
        holder.binding.stickerText.setTextWithLines(item.text);
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveSticker(holder.binding.stickerText);
            }
        });
    }

    public void saveSticker(TextStickerCustomTextView stickerText) {
        Activity activity = (Activity) context;
        if ("home".equals(type)) {
            // A file of its own, since the editor keeps the path for its later tools.
            File file = new File(AppConstants.workDir, "text_" + AdState.generateName() + ".webp");
            if (stickerText.saveAsWebp(file)) {
                Intent result = new Intent();
                result.putExtra("imgpath", file.getPath());
                activity.setResult(Activity.RESULT_OK, result);
                activity.finish();
            }
        } else {
            File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "temp.webp");
            if (file.exists()) {
                file.delete();
            }
            if (stickerText.saveAsWebp(file)) {
                Intent intent = new Intent(activity, AddToWAppActivity.class);
                intent.putExtra("type", "");
                intent.putExtra("stickerID", "");
                activity.startActivity(intent);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class TextStickerViewHolder extends RecyclerView.ViewHolder {
        public LayoutTextStickerRowBinding binding;

        public TextStickerViewHolder(LayoutTextStickerRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
