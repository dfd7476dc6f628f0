/*
 * Shows the stickers found on the device in a two-column grid, with a shimmer placeholder until a
 * media scan finishes. onCreate binds the layout and styles the toolbar and system bars, then init
 * builds the adapter over the shared stickers list, wires a scroll-to-top fab and starts a
 * MediaScanner. The scan callback fills that list, refreshes the adapter, toggles the empty
 * placeholder and stops the shimmer. Tapping a sticker copies it through FileSaver and, if the
 * copy succeeds, opens AddToWAppActivity. The banner ad and the shimmer follow the activity's
 * pause, resume and destroy callbacks.
 */
package com.renratec.wastickerapp.devicesticker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.renratec.wastickerapp.AddToWAppActivity;
import com.renratec.wastickerapp.R;

import java.util.ArrayList;

import unnamed.ActivityAllDeviceStickerBinding;
import unnamed.AppConstants;
import unnamed.DataBindingUtil;
import unnamed.FileSaver;
import com.bumptech.glide.RequestBuilder;
import unnamed.ItemStickerBinding;
import unnamed.MediaScanner;
import unnamed.NetworkUtils;
import unnamed.EndlessScrollListener;
import unnamed.ResponseBase;
import unnamed.ScanListener;
import unnamed.StatusItem;
import unnamed.PhoneSticker;

public class AllDeviceStickerActivity extends AppCompatActivity {

    public ActivityAllDeviceStickerBinding binding;
    public RecyclerView recyclerView;

    public StickerAdapter adapter;
    /**
     * The adapter holds this same list object, so only the scan callback's addAll changes what the
     * grid shows; every bound entry is cast to PhoneSticker.
     */
    public ArrayList<Object> stickers;

    public FloatingActionButton addFab;

    public RelativeLayout placeholderLayout;
    public RelativeLayout loadingLayout;
    public TextView emptyText;
    public ShimmerFrameLayout shimmerLayout;

    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppConstants.init(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_all_device_sticker);

        Toolbar toolbar = binding.toolbar;
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        supportActionBar.setTitle(getResources().getString(R.string.device_sticker_title));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Must be assigned before showLoading below, which starts this shimmer.
        shimmerLayout = binding.content.shimmer;

        // Created before setupContent so the adapter and span lookup share this instance.
        stickers = new ArrayList<>();
        loadingLayout = binding.content.loading.loadingLayout;
        showLoading();

        placeholderLayout = binding.content.empty.rootLayout;
        emptyText = binding.content.empty.textView;
        emptyText.setText(getResources().getString(R.string.no_any_stickers_phone));
        addFab = binding.fab;
        // The fab starts hidden and is shown only after the user has scrolled far enough (see
        // onScrolled).
        addFab.setVisibility(View.GONE);

        // Runs after addFab and placeholderLayout are assigned, because init's listeners and the
        // scan callback use both.
        setupContent();

        // On O and later the navigation bar takes the app color with dark icons, and
        // setLightStatusBar makes the status bar white; from Lollipop up to O the status bar takes
        // colorPrimaryDark instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            getWindow().setNavigationBarColor(getResources().getColor(R.color.bottom_navigation));
            toolbar.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            setLightStatusBar(toolbar, this);

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }

        NetworkUtils.initAds(this);
        // The lifecycle methods check adView for null before each use.
        adView = NetworkUtils.loadBanner(this, binding.content.adContainer, binding.content.adLayout);
    }
    @Override
    public void onDestroy() {
        if (adView != null) {
            // Released before super.onDestroy so the ad stops its work while the activity still
            // exists.
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        // Stops the animation while the screen is hidden; onResume restarts it, and after
        // hideLoading the layout stays GONE and unseen.
        shimmerLayout.stopShimmer();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
        shimmerLayout.startShimmer();
    }

    /**
     * Does nothing below Android M.
     */
    public static void setLightStatusBar(View view, Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int flags = view.getSystemUiVisibility();
            // ORs in the light-status-bar flag so flags already set are kept, such as the light
            // navigation bar flag set in onCreate.
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            view.setSystemUiVisibility(flags);
            activity.getWindow().setStatusBarColor(Color.WHITE);
        }
    }

    public void setupContent() {
        init();
    }

    public void init() {
        adapter = new StickerAdapter(this, stickers);
        recyclerView = findViewById(R.id.recycleView);

        // Two spans per row: a ResponseBase entry takes both spans and fills the row, any other
        // entry takes one span, which is half the row.
        final GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                // ResponseBase entries take the full row width
                if (stickers.get(i) instanceof ResponseBase) {
                    return 2;
                }
                return 1;
            }
        });

        // One scroller instance is reused for every fab tap, and setTargetPosition resets its
        // target each time.
        RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(this) {

            @Override
            public int getVerticalSnapPreference() {
                // Hides the fab whenever the scroller asks for its snap preference, so it
                // disappears while scrolling back to the top.
                addFab.setVisibility(View.GONE);
                // SNAP_TO_START lines position 0 up with the top of the list.
                return LinearSmoothScroller.SNAP_TO_START;
            }
        };

        addFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                smoothScroller.setTargetPosition(0);
                layoutManager.startSmoothScroll(smoothScroller);
            }
        });


        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            public void onScrolled(int page) {
                // The fab appears only once page reaches 3. For example, page 2 keeps it hidden
                // and page 3 shows it.
                addFab.setVisibility(page < 3 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onLoadMore(int page) {

            }
        });

        new MediaScanner(this, true, false, new ScanListener() {
            @Override
            public void onScanStarted() {

            }

            @Override
            public void onScanFinished(ArrayList<Object> listStickers, ArrayList<StatusItem> listStatus) {
                stickers.addAll(listStickers);
                // Required because the adapter reads its count straight from the shared list.
                adapter.notifyDataSetChanged();

                if (stickers.isEmpty() || stickers.size() == 0) {
                    placeholderLayout.setVisibility(View.VISIBLE);
                } else {
                    placeholderLayout.setVisibility(placeholderLayout.GONE);
                }
                // The shimmer is hidden whether or not any stickers were found.
                hideLoading();
            }
        });
    }

    public void hideLoading() {
        shimmerLayout.stopShimmer();
        shimmerLayout.setVisibility(View.GONE);
    }

    public void showLoading() {
        shimmerLayout.startShimmer();
    }


    public class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.BaseHolder> {

        public final int itemType = 1;
        public ArrayList<Object> stickers;
        public Context context;

        public StickerAdapter(Context context, ArrayList<Object> stickers) {
            this.stickers = stickers;
            this.context = context;
        }

        @Override
        public int getItemViewType(int i) {
            // Every position reports view type 1, so onCreateViewHolder always takes its single
            // case.
            return 1;
        }

        @Override
        public void onBindViewHolder(BaseHolder holder, int position) {
            if (holder.getItemViewType() == itemType) {
                // Captured by the click listener below, so each row copies the sticker it was
                // bound with.
                PhoneSticker item = (PhoneSticker) stickers.get(position);
                RequestBuilder<Drawable> requestBuilder;
                // A stored URI string takes priority over the file path when loading the preview.
                if (!TextUtils.isEmpty(item.getUriString())) {
                    Uri path = Uri.parse(item.getUriString());
                    requestBuilder = Glide.with(context).load(path);
                } else {
                    requestBuilder = Glide.with(context).load(item.getFilePath());
                }
                requestBuilder.into(((ImageHolder) holder).binding.stickerImage);
                ((ImageHolder) holder).binding.itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // copyAndScanAlt receives both the path and the URI string, with temp.webp
                        // as the target name in the app's external downloads directory. The next
                        // screen opens only when it returns true, with empty type and stickerID
                        // extras.
                        if (FileSaver.copyAndScanAlt(context, item.getFilePath(), item.getUriString(), "temp.webp", getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString())) {
                            Intent intent = new Intent(context, AddToWAppActivity.class);
                            intent.putExtra("type", "");
                            intent.putExtra("stickerID", "");
                            startActivity(intent);
                        }

                    }
                });
            }

        }

        @Override
        public BaseHolder onCreateViewHolder(ViewGroup viewGroup, int itemType) {
            // Only type 1 builds a holder; any other type would return null.
            switch (itemType) {
                case 1:
                    ItemStickerBinding binding =
                            DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                                    R.layout.item_sticker, viewGroup, false);
                    return new ImageHolder(binding);
            }

            return null;
        }

        @Override
        public int getItemCount() {
            return stickers.size();
        }

        /**
         * Keeps the binding so onBindViewHolder can reach stickerImage and itemLayout without
         * looking views up.
         */
        public class ImageHolder extends BaseHolder {

            public ItemStickerBinding binding;

            public ImageHolder(ItemStickerBinding binding) {
                super(binding.getRoot());
                this.binding = binding;

            }
        }

        /**
         * Base holder type named in the adapter's generic signature; onBindViewHolder casts it to
         * ImageHolder.
         */
        public class BaseHolder extends RecyclerView.ViewHolder {

            public BaseHolder(View itemView) {
                super(itemView);
            }

        }
    }
}
