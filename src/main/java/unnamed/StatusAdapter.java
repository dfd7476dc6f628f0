package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renratec.wastickerapp.PhoneStatusFullScreenActivity;
import com.renratec.wastickerapp.R;

import java.net.URLConnection;
import java.util.ArrayList;

/**
 * The grid of the statuses found on the phone (item_phone_status). A tap opens the full-screen
 * viewer on the whole list at the tapped position.
 */
public class StatusAdapter extends RecyclerView.Adapter<StatusAdapter.StatusViewHolder> {
    public Context context;
    public ArrayList<StatusItem> statuses;

    public StatusAdapter(Context context, ArrayList<StatusItem> statuses) {
        this.context = context;
        this.statuses = statuses;
    }

    @Override
    public StatusViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemPhoneStatusBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_phone_status, parent, false);
        return new StatusViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(StatusViewHolder holder, final int position) {
        StatusItem status = statuses.get(position);
        // From Android 11 on the scan finds statuses through the document tree, and only the uri
        // can be read; before that the path is a plain file.
        Object source = status.getUri() != null ? Uri.parse(status.getUri()) : status.getPath();
        Glide.with(context).load(source).placeholder(R.drawable.ic_thumb_placeholder).error(R.drawable.ic_thumb_placeholder).centerCrop().into(holder.binding.statusImage);
        String type = URLConnection.guessContentTypeFromName(status.getName());
        holder.binding.playIcon.setVisibility(type != null && type.startsWith("video") ? View.VISIBLE : View.GONE);
        holder.binding.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PhoneStatusFullScreenActivity.class);
                intent.putExtra("Array", statuses);
                intent.putExtra("position", position);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return statuses.size();
    }

    public static class StatusViewHolder extends RecyclerView.ViewHolder {
        public ItemPhoneStatusBinding binding;

        public StatusViewHolder(ItemPhoneStatusBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
