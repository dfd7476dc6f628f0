package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renratec.wastickerapp.R;

import java.util.ArrayList;

/**
 * The start screen's strip of statuses found on the phone. It shows the first few, and a tap opens
 * the full-screen viewer on the whole list at the tapped status.
 */
public class PhoneStatusAdapter extends RecyclerView.Adapter<PhoneStatusAdapter.StatusViewHolder> {
    // Named rather than referenced: the viewer belongs to the status screens, which compile apart.
    private static final String FULL_SCREEN_ACTIVITY = "com.renratec.wastickerapp.PhoneStatusFullScreenActivity";

    public Context context;
    public ArrayList<StatusItem> statuses;
    public ArrayList<StatusItem> allStatuses;

    public PhoneStatusAdapter(Context context, ArrayList<StatusItem> statuses, ArrayList<StatusItem> allStatuses) {
        this.context = context;
        this.statuses = statuses;
        this.allStatuses = allStatuses;
    }

    @Override
    public StatusViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemPhoneStatusHomeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_phone_status_home, parent, false);
        return new StatusViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(StatusViewHolder holder, final int position) {
        StatusItem status = statuses.get(position);
        // On Android 11+ the scan finds statuses through the granted folder, so only the URI opens
        // them; below that the file path does.
        if (!TextUtils.isEmpty(status.getUri())) {
            Glide.with(context).load(Uri.parse(status.getUri())).into(holder.binding.imgStatus);
        } else {
            Glide.with(context).load(status.getPath()).into(holder.binding.imgStatus);
        }
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The shown statuses are the first ones of the whole list, so the position is
                // the same in both.
                Intent intent = new Intent();
                intent.setClassName(context, FULL_SCREEN_ACTIVITY);
                intent.putExtra("Array", allStatuses);
                intent.putExtra("position", position);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return statuses.size();
    }

    public class StatusViewHolder extends RecyclerView.ViewHolder {
        public ItemPhoneStatusHomeBinding binding;

        public StatusViewHolder(ItemPhoneStatusHomeBinding item) {
            super(item.getRoot());
            this.binding = item;
        }
    }
}
