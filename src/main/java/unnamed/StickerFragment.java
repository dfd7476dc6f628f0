package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.renratec.wastickerapp.R;

import java.io.File;
import java.net.URLConnection;

/**
 * One page of the full-screen status viewer: the StatusItem of the "arraylist" argument, shown as
 * an image or played as a video. The viewer activates the page on screen and deactivates its
 * neighbours, possibly before this page has made its views.
 */
public class StickerFragment extends Fragment {
    public FragmentPhoneFullScreenBinding binding;
    public StatusItem status;
    public boolean video;
    /** Set by activate, so a page activated before its views exist starts once they do. */
    public boolean active;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_phone_full_screen, container, false);
        status = (StatusItem) getArguments().getSerializable("arraylist");
        String type = URLConnection.guessContentTypeFromName(status.getName());
        video = type != null && type.startsWith("video");
        // From Android 11 on only the document uri of a status can be read.
        Uri source = status.getUri() != null ? Uri.parse(status.getUri()) : Uri.fromFile(new File(status.getPath()));
        if (video) {
            binding.statusImage.setVisibility(View.GONE);
            binding.videoView.setVisibility(View.VISIBLE);
            binding.videoView.setVideoURI(source);
            if (active) {
                binding.videoView.start();
            }
        } else {
            Glide.with(this).load(source).placeholder(R.drawable.ic_thumb_placeholder).error(R.drawable.ic_thumb_placeholder).into(binding.statusImage);
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        binding = null;
        super.onDestroyView();
    }

    /** The page is on screen: a video plays. */
    public void activate() {
        active = true;
        if (binding != null && video) {
            binding.videoView.start();
        }
    }

    /** The page left the screen: a video stops and goes back to its start. */
    public void deactivate() {
        active = false;
        if (binding != null && video) {
            binding.videoView.pause();
            binding.videoView.seekTo(0);
        }
    }
}
