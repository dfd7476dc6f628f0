/*
 * Shows, in a two-column grid, the games of one category picked from the shared
 * StickerUtils.stickers list that GameZopActivity fills from its network response. The category id
 * and the toolbar title come from the launching intent's catid and catname extras. No request is
 * made here, so the grid shows whatever that list holds when onCreate runs, and an empty list
 * gives an empty grid. Toolbar and system bar styling match GameZopActivity, and the banner ad
 * follows pause, resume and destroy.
 */
package com.renratec.wastickerapp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import unnamed.ActivityGameZopSeeAllactivityBinding;
import unnamed.AppConstants;
import unnamed.AppPreferences;
import unnamed.DataBindingUtil;
import unnamed.GameGridAdapter;
import unnamed.NetworkUtils;
import unnamed.RecentGame;
import unnamed.StickerUtils;

public class GameZopSeeALLActivity extends AppCompatActivity {
    public ActivityGameZopSeeAllactivityBinding binding;
    public AdView adView;
    public RelativeLayout loadingLayout, noInternetLayout, emptyLayout;
    public Button retryButton;

    public String language = "en";
    public String categoryId = "";
    public ArrayList<RecentGame> categoryGames;

    /**
     * Adds the light status bar flag to the view's current flags and, on API 23 and above, paints
     * the status bar white.
     */
    public static void setLightStatusBar(View view, Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int flags = view.getSystemUiVisibility();
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            view.setSystemUiVisibility(flags);
            activity.getWindow().setStatusBarColor(Color.WHITE);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppConstants.init(GameZopSeeALLActivity.this);
        language = AppPreferences.getLanguageCode(GameZopSeeALLActivity.this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_game_zop_see_allactivity);

        loadingLayout = binding.content.loadingView.loadingLayout;
        noInternetLayout = binding.content.noInternetView.noInternetLayout;
        emptyLayout = binding.content.emptyView.rootLayout;
        retryButton = binding.content.noInternetView.retryButton;

        setupToolbar();
        Intent intent = getIntent();
        // A missing catid extra leaves categoryId null.
        categoryId = intent.getStringExtra("catid");
        categoryGames = new ArrayList<>();
        // Copies the matching games once, in their list order. A later reload in GameZopActivity
        // that clears the shared list does not change this grid.
        for (int i = 0; i < StickerUtils.stickers.size(); i++) {
            RecentGame categoryGame = StickerUtils.stickers.get(i);
            // Matching is exact and case-sensitive string equality on the category id, so ids that
            // differ in any way are skipped.
            if (categoryGame.getCategoryId().equals(categoryId)){
                categoryGames.add(categoryGame);
            }
        }
        GridLayoutManager RL1 = new GridLayoutManager(this, 2);
        binding.content.gamesRecycler.setLayoutManager(RL1);
        GameGridAdapter trendingAdapter = new GameGridAdapter(this, categoryGames);
        binding.content.gamesRecycler.setItemAnimator(new DefaultItemAnimator());
        binding.content.gamesRecycler.setAdapter(trendingAdapter);

        // The adapter already received the filled list when it was built, so this notify only
        // refreshes views that are already bound.
        trendingAdapter.notifyDataSetChanged();

        NetworkUtils.initAds(GameZopSeeALLActivity.this);
        adView = NetworkUtils.loadBanner(this, binding.content.adContainer, binding.content.adPlaceholder);

    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }


    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    public final void setupToolbar() {
        Toolbar toolbar = binding.toolbar;
        setSupportActionBar(toolbar);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        // A missing catname extra leaves both titles empty.
        toolbar.setTitle(getIntent().getStringExtra("catname"));
        actionBar.setTitle(getIntent().getStringExtra("catname"));
        toolbar.setNavigationOnClickListener(view -> onBackPressed());

        // API 26 and above gets a light navigation bar and a white status bar; API 21 to 25 gets a
        // colored status bar; older versions keep the theme's bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.bottom_navigation));
            toolbar.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            setLightStatusBar(toolbar, GameZopSeeALLActivity.this);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
            }
        }
    }
}
