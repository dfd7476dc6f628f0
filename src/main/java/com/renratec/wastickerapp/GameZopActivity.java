/*
 * Builds a game browsing screen: a POST request fills a main list and an auto-cycling slider, and
 * a horizontal row shows recently played games read from a local database. loadGames sends the
 * request, and its parse callback fills the shared StickerUtils.stickers list, the slider's
 * gameList and mainItems before it switches between loading, content, empty and no-internet
 * layouts. The recent row is filled in onCreate and filled again in onRestart. The retry button
 * runs loadGames again, while onDestroy stops the request queue and the activity's lifecycle
 * methods forward pause, resume and destroy to the banner ad.
 */
package com.renratec.wastickerapp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.smarteist.autoimageslider.SliderView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import unnamed.ActivityGameZopBinding;
import unnamed.AppConstants;
import unnamed.AppPreferences;
import unnamed.Category;
import unnamed.DataBindingUtil;
import com.android.volley.DefaultRetryPolicy;
import unnamed.GameListAdapter;
import unnamed.GameSliderAdapter;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import unnamed.NetworkUtils;
import unnamed.NotificationDatabase;
import unnamed.ParseCallback;
import unnamed.RecentGame;
import unnamed.RecentGamesAdapter;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.smarteist.autoimageslider.SliderAnimations;
import unnamed.StickerUtils;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.android.volley.VolleyError;

public class GameZopActivity extends AppCompatActivity {

    public ActivityGameZopBinding binding;
    public LinearLayout recentLayout;
    public AdView adView;
    public RecyclerView mainRecycler;
    public GameListAdapter mainAdapter;
    public RelativeLayout loadingLayout, noInternetLayout, emptyLayout;
    public Button retryButton;
    public CardView seeAllCard;
    public NestedScrollView contentScroll;
    public SliderView bannerSlider;
    public NotificationDatabase dataStore;
    public String language = "";
    /**
     * Holds the slider games from the last successful response, in the same order they were added
     * to the slider adapter.
     */
    public ArrayList<RecentGame> gameList = new ArrayList<>();

    /**
     * Backs mainAdapter directly, so it is cleared and refilled in place rather than replaced, and
     * the adapter is notified afterwards.
     */
    public ArrayList<Object> mainItems = new ArrayList<>();
    public ArrayList<RecentGame> recentGames = new ArrayList<>();
    public RecentGamesAdapter categoryAdapter;
    public GameSliderAdapter sliderAdapter;
    /**
     * Created lazily on the first online load and reused by retries.
     */
    private RequestQueue requestQueue;

    public static void setLightStatusBar(View view, Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int flags = view.getSystemUiVisibility();
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            view.setSystemUiVisibility(flags);
            activity.getWindow().setStatusBarColor(Color.WHITE);
        }
    }

    /**
     * Hides the whole recent section, header included, when the database has no recent games.
     */
    public void updateRecentVisibility() {
        if (recentGames.size() > 0) {
            recentLayout.setVisibility(View.VISIBLE);
        } else {
            recentLayout.setVisibility(View.GONE);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppConstants.init(GameZopActivity.this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_game_zop);

        loadingLayout = binding.content.loadingView.loadingLayout;
        noInternetLayout = binding.content.noInternetView.noInternetLayout;
        emptyLayout = binding.content.emptyView.rootLayout;
        retryButton = binding.content.noInternetView.retryButton;
        recentLayout = binding.content.recentLayout;
        contentScroll = binding.content.scrollView;
        seeAllCard = binding.content.sliderCard;

        language = AppPreferences.getLanguageCode(GameZopActivity.this);
        dataStore = new NotificationDatabase(GameZopActivity.this);
        setupToolbar();

        mainRecycler = binding.content.mainRecycler;
        mainRecycler.setNestedScrollingEnabled(false);
        // Nested scrolling is turned off because the list sits inside contentScroll, which does
        // the scrolling.
        mainRecycler.setHasFixedSize(true);
        mainRecycler.setLayoutManager(new LinearLayoutManager(this));
        mainAdapter = new GameListAdapter(this, mainItems);
        mainRecycler.setAdapter(mainAdapter);

        // Setup slider first
        setupSlider();

        // Load all games
        loadGames();


        LinearLayoutManager RL1 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.content.recentRecycler.setLayoutManager(RL1);
        categoryAdapter = new RecentGamesAdapter(this, recentGames);
        binding.content.recentRecycler.setItemAnimator(new DefaultItemAnimator());
        binding.content.recentRecycler.setAdapter(categoryAdapter);

        // Load recent game history
        recentGames.addAll(dataStore.getRecentGames());
        updateRecentVisibility();
        // The adapter holds the same recentGames list, so a notify after addAll is enough to show
        // the rows.
        categoryAdapter.notifyDataSetChanged();
        retryButton.setOnClickListener(v -> {
                    if (NetworkUtils.isConnected(GameZopActivity.this)) {
                        loadGames();
                        // Hides the error only after loadGames has shown or kept the loader, so
                        // the screen never shows two states at once.
                        noInternetLayout.setVisibility(View.GONE);
                    } else {
                        Toast.makeText(GameZopActivity.this, getResources().getString(R.string.no_internet_toast), Toast.LENGTH_SHORT).show();
                    }
                }
        );
        NetworkUtils.initAds(GameZopActivity.this);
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
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onRestart() {
        super.onRestart();
        if (dataStore != null) {
            // Refilled on every return to this screen, because the recent history may have changed
            // while another screen was open.
            recentGames.clear();
            recentGames.addAll(dataStore.getRecentGames());
            updateRecentVisibility();
            categoryAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    public void setupSlider() {
        bannerSlider = binding.content.slider;

        sliderAdapter = new GameSliderAdapter(this);
        bannerSlider.setSliderAdapter(sliderAdapter);
        bannerSlider.setIndicatorAnimation(IndicatorAnimationType.WORM);
        bannerSlider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
        // Direction value 2 and a 3 second interval are passed straight to the slider library, and
        // cycling starts before any item has been added.
        bannerSlider.setAutoCycleDirection(2);
        bannerSlider.setScrollTimeInSec(3);
        bannerSlider.setAutoCycle(true);
        bannerSlider.startAutoCycle();
    }

    public void loadGames() {
        // When offline, no request is sent and the existing lists are kept.
        if (!NetworkUtils.isConnected(GameZopActivity.this)) {
            noInternetLayout.setVisibility(View.VISIBLE);
            return;
        }

        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(GameZopActivity.this);
        }
        // The loader covers the content only on a first load. A reload with items already showing
        // keeps them visible until the lists below are cleared.
        if (mainItems.size() == 0) {
            loadingLayout.setVisibility(View.VISIBLE);
            noInternetLayout.setVisibility(View.GONE);
            contentScroll.setVisibility(View.GONE);
        }

        // Clears the process-wide sticker list that GameZopSeeALLActivity filters, so that screen
        // sees an empty list until a response arrives.
        StickerUtils.stickers.clear();
        gameList.clear();
        mainItems.clear();
        // Read here: getParams runs on Volley's thread, and the database closes its connection
        String lastId = dataStore.getSubmittedGameIds();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.example/v2/api/api_v48.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        StickerUtils.parseStickerLists(response, new ParseCallback() {
                            @SuppressLint("NotifyDataSetChanged")
                            @Override
                            public void onParsed(ArrayList<RecentGame> stickers, ArrayList<Category> categoryGames, ArrayList<RecentGame> sliderGames, ArrayList<Object> mainItems) {
                                StickerUtils.stickers.addAll(stickers);
                                gameList.addAll(sliderGames);
                                GameZopActivity.this.mainItems.addAll(mainItems);
                                mainAdapter.notifyDataSetChanged();

                                loadingLayout.setVisibility(View.GONE);
                                contentScroll.setVisibility(View.VISIBLE);
                                // The submitted ids sent as last_visit_category_id are reset only
                                // after a successful response, so a failed request leaves them in
                                // place for the next try.
                                dataStore.resetSubmitted();

                                if (GameZopActivity.this.mainItems.isEmpty()) {
                                    emptyLayout.setVisibility(View.VISIBLE);
                                } else {
                                    emptyLayout.setVisibility(View.GONE);
                                }

                                // Indexes gameList by the slider count. This works because
                                // gameList was cleared before the request and then received
                                // exactly these slider games.
                                for (int i = 0; i < sliderGames.size(); i++) {
                                    RecentGame itemPopular = gameList.get(i);
                                    sliderAdapter.addItem(itemPopular);
                                }
                                if (sliderGames.isEmpty()) {
                                    seeAllCard.setVisibility(View.GONE);
                                } else {
                                    seeAllCard.setVisibility(View.VISIBLE);
                                }
                            }
                        });
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Every Volley error, timeouts and server errors included, is shown with
                        // the no-internet layout.
                        loadingLayout.setVisibility(View.GONE);
                        noInternetLayout.setVisibility(View.VISIBLE);
                        contentScroll.setVisibility(View.GONE);
                    }
                }) {


            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("req", "game_list");
                // Reads the language preference when the request is built, not from the language
                // field set in onCreate.
                params.put("language", AppPreferences.getLanguageCode(GameZopActivity.this));
                params.put("lng", AppConstants.language);
                params.put("last_visit_category_id", lastId);
                return params;
            }
        };

        // Timeout of 30 s with one retry; with a backoff multiplier of 1.0, Volley doubles the
        // timeout for the retry, so the error listener can fire after about 30 + 60 = 90 s.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                1,
                1.0f));
        requestQueue.add(stringRequest);
    }

    public final void setupToolbar() {
        Toolbar toolbar = binding.toolbar;
        // getSupportActionBar is non-null only after setSupportActionBar, so the order of these
        // two calls matters.
        setSupportActionBar(toolbar);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle(getResources().getString(R.string.play_game));
        actionBar.setTitle(getResources().getString(R.string.play_game));
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.bottom_navigation));
            toolbar.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            setLightStatusBar(toolbar, GameZopActivity.this);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
            }
        }
    }
}
