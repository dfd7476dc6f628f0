/*
 * Shows status items found by MediaScanner in a two-column grid, with a shimmer placeholder until
 * a scan returns and an empty view when nothing is found. A scan runs on every onResume and on
 * each pull-to-refresh. Its callback clears and refills the same list the adapter was built with,
 * then notifies the adapter. Pull-to-refresh is turned off while the list is empty, so from the
 * empty state a new scan happens only when the screen resumes.
 */
package com.renratec.wastickerapp;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import unnamed.ActivityPhoneStatusBinding;
import unnamed.AppConstants;
import unnamed.MediaScanner;
import unnamed.NetworkUtils;
import unnamed.ContentPhoneStatusBinding;
import unnamed.ScanListener;
import unnamed.StatusAdapter;
import unnamed.StatusItem;
import unnamed.DataBindingUtil;

public class PhoneStatusActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {
    public ShimmerFrameLayout shimmerLayout;
    public RelativeLayout loadingLayout;
    public RelativeLayout emptyLayout;
    public RecyclerView recyclerView;
    public Context context;
    public StatusAdapter adapter;
    public ArrayList<StatusItem> statusItems;
    public SwipeRefreshLayout refreshLayout;
    public AdView adView;
    public ActivityPhoneStatusBinding binding;

    public static void setLightStatusBar(View view, Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int flags = view.getSystemUiVisibility();
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            view.setSystemUiVisibility(flags);
            activity.getWindow().setStatusBarColor(Color.WHITE);
        }
    }

    @Override
    public void onRefresh() {
        loadStatus();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // initViews needs the binding, and setupToolbar sets the title, the up navigation and the
        // bar colours.
        super.onCreate(bundle);
        AppConstants.init(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_phone_status);
        Toolbar toolbar = binding.toolbar;
        setSupportActionBar(toolbar);
        context = this;
        setupToolbar();
        initViews();
        NetworkUtils.initAds(this);
        ContentPhoneStatusBinding content = binding.content;
        adView = NetworkUtils.loadBanner(PhoneStatusActivity.this, content.adViewContainer, content.adButton);
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        // Stops the shimmer animation while the screen is not visible; onResume starts it again.
        shimmerLayout.stopShimmer();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadStatus();
        // Restarts only the animation and leaves visibility as the last scan set it, so once a
        // scan has hidden the shimmer it stays hidden.
        shimmerLayout.startShimmer();
        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * Must run after the binding exists; the shimmer is shown first so a placeholder is visible
     * before any data arrives.
     */
    public final void initViews() {
        ContentPhoneStatusBinding content = binding.content;
        shimmerLayout = content.shimmerLayout;
        loadingLayout = content.loadingView.loadingLayout;
        showShimmer();

        ContentPhoneStatusBinding content1 = binding.content;
        emptyLayout = content1.emptyView.emptyLayout;

        refreshLayout = content1.refreshLayout;
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnRefreshListener(this);
        // Posted to the view's queue, so it runs after the current setup has finished.
        refreshLayout.post(new Runnable() {
            public void run() {
                refreshLayout.setRefreshing(false);
            }
        });
        // This list object is shared with the adapter; loadStatus refills it in place rather than
        // replacing it.
        statusItems = new ArrayList<>();
        recyclerView = binding.content.recyclerView;
        GridLayoutManager layoutManager;
        layoutManager = new GridLayoutManager(getApplicationContext(), 2);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new StatusAdapter(context,statusItems);
        recyclerView.setAdapter(adapter);
    }

    public final void loadStatus() {
        new MediaScanner(this, Boolean.FALSE, Boolean.TRUE, new ScanListener() {
            @Override
            public void onScanStarted() {

            }

            @Override
            public void onScanFinished(ArrayList<Object> stickerPacks, ArrayList<StatusItem> statusItemsList) {
                statusItems.clear();
                statusItems.addAll(statusItemsList);
                // An empty result shows the empty view and disables pull-to-refresh, and a
                // non-empty result does the reverse.
                if (statusItems.size() == 0) {
                    emptyLayout.setVisibility(View.VISIBLE);
                    refreshLayout.setEnabled(false);
                } else {
                    emptyLayout.setVisibility(View.GONE);
                    refreshLayout.setEnabled(true);
                }
                hideShimmer();
                recyclerView.setHasFixedSize(false);
                adapter.notifyDataSetChanged();
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
            }
        });
    }

    public final void setupToolbar() {
        Toolbar toolbar = binding.toolbar;
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle(getResources().getString(R.string.phone_status));
        actionBar.setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                onBackPressed();
            }
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.bottom_navigation));
            toolbar.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            setLightStatusBar(toolbar, this);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }
    }

    public void hideShimmer() {
        shimmerLayout.stopShimmer();
        shimmerLayout.setVisibility(View.GONE);
    }

    public void showShimmer() {
        shimmerLayout.startShimmer();
        shimmerLayout.setVisibility(View.VISIBLE);
    }

}
