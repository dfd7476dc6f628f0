/*
 * Loads the quotes of the category given in the launching intent with Volley POST requests, one
 * page per request, and shows them in a one-column RecyclerView. The first page shows a shimmer
 * placeholder. Later pages are triggered by the endless scroll listener and append a null entry,
 * which the adapter draws as a loading row until the response removes it. The activity and its
 * adapter share one statusList object, so each change to it is followed by an adapter
 * notification. Each request captures requestSerial, and onRefresh bumps it, so callbacks that
 * belong to the list before a refresh are dropped.
 */
package com.renratec.wastickerapp;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActivityStatusViewBinding;
import unnamed.AppConstants;
import unnamed.DataBindingUtil;
import com.android.volley.DefaultRetryPolicy;
import unnamed.EndlessScrollListener;
import unnamed.ItemStatusListBinding;
import unnamed.NetworkUtils;
import unnamed.BottomScreenProgressBinding;
import unnamed.Quote;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.android.volley.Response;
import unnamed.StickerUtils;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.VolleyError;

/**
 * Lists the quotes of one category a page at a time, with swipe-to-refresh and endless scrolling.
 * Tapping a quote puts its text in AppConstants.selectedMessage and closes the screen.
 */
public class StatusViewActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {

    public ActivityStatusViewBinding binding;
    public String categoryId;
    public String categoryName;
    /**
     * Shared by reference with the adapter. It holds Quote objects, plus a trailing null that
     * marks the loading row while a later page is being fetched.
     */
    public ArrayList<Object> statusList = new ArrayList<>();
    public StatusAdapter adapter;
    /**
     * These three are filled from the total_rec, page and limit fields of each successful
     * response. pageToLoad is the next page number to request and starts at 1.
     */
    public int totalRecords = 0;
    public int pageToLoad = 1, currentPage = 0;
    public int pageLimit = 0;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * True from the moment a request is queued until its callback runs. The scroll listener checks
     * it, so scrolling does not queue a second page while one is pending.
     */
    public Boolean isLoading = false;
    public GridLayoutManager layoutManager;
    /**
     * Bumped by onRefresh. Each request keeps the value it saw, and its callbacks return early if
     * the value has changed, so a response for the old list is never merged into the new one.
     */
    private int requestSerial = 0;
    /**
     * Created on the first load that passes the connection check, and stopped in onDestroy.
     */
    private RequestQueue requestQueue;

    public AdView adView;
    public RelativeLayout contentLayout, noInternetLayout;
    public ShimmerFrameLayout shimmerLayout;
    public RecyclerView recyclerView;
    public Button retryButton;

    @Override
    public void onRefresh() {
        // Clearing first makes loadStatuses take its empty-list branch, so page 1 shows the
        // shimmer instead of a loading row.
        statusList.clear();
        requestSerial++;
        // Reset here because the dropped request's callback returns before it would clear the
        // flag, which would otherwise block the scroll listener.
        isLoading = false;
        pageToLoad = 1;
        adapter.notifyDataSetChanged();
        loadStatuses(pageToLoad);
        // The swipe spinner is hidden at once, and progress is shown by the shimmer instead.
        swipeRefresh.setRefreshing(false);

        // loadStatuses returns silently when offline, so the no-internet view is toggled here.
        if (isNetworkAvailable()) {
            noInternetLayout.setVisibility(View.GONE);
        } else {
            noInternetLayout.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppConstants.init(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_status_view);
        setupToolbar();

        // categoryId must be set before initViews, because the first request's parameters read it.
        // If the extra is absent it stays null.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("catid")) {
            categoryId = getIntent().getExtras().getString("catid");
        }
        initViews();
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

    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        // shimmerLayout is assigned in initViews, so these calls rely on onCreate having run it.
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

    public final void initViews() {
        // shimmerLayout and noInternetLayout are assigned before the first load because its
        // empty-list branch uses them. The adapter is created afterwards, which works because the
        // response callback runs later on the main thread.
        shimmerLayout = binding.content.shimmerLayout;
        contentLayout = binding.content.contentView.loadingLayout;
        noInternetLayout = binding.content.noInternetView.noInternetLayout;
        loadStatuses(pageToLoad);

        swipeRefresh = binding.content.swipeRefresh;
        recyclerView = binding.content.recyclerView;
        recyclerView.setHasFixedSize(false);

        adapter = new StatusAdapter(this, statusList);
        retryButton = binding.content.noInternetView.retryButton;

        swipeRefresh.setOnRefreshListener(this);
        // Posted so it runs after layout, so the swipe spinner is not left showing on first
        // display.
        swipeRefresh.post(new Runnable() {
            @Override
            public void run() {
                getSwipeRefresh(StatusViewActivity.this).setRefreshing(false);
            }
        });

        // A span count of 1 gives a single-column list.
        layoutManager = new GridLayoutManager(this, 1);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        recyclerView.setOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page) {
                // The listener's page argument is ignored and pageToLoad is advanced instead. The
                // isLoading check keeps a pending page from being requested twice.
                if (isLoading)
                    return;

                if (isNetworkAvailable()) {
                    // Pre-increment, so once page 1 has loaded, the first call asks for page 2.
                    loadStatuses(++pageToLoad);
                } else {
                    Toast.makeText(StatusViewActivity.this, getResources().getString(R.string.no_internet_toast), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onScrolled(int i) {

            }
        });

        // When offline at start, the earlier loadStatuses call returned without a request, so only
        // the no-internet view appears.
        if (!isNetworkAvailable())
            noInternetLayout.setVisibility(View.VISIBLE);
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isNetworkAvailable()) {
                    // Retries pageToLoad, which still holds the page whose request failed. For
                    // example, it is 3 if loading page 3 failed.
                    loadStatuses(pageToLoad);
                    noInternetLayout.setVisibility(View.GONE);
                } else {
                    Toast.makeText(StatusViewActivity.this, getResources().getString(R.string.no_internet_toast), Toast.LENGTH_SHORT).show();
                }
            }
        });
        adView = NetworkUtils.loadBanner(this, binding.content.adContainer, binding.content.adLayout);
        NetworkUtils.initAds(this);

    }

    /**
     * Only checks that an active network exists. Its connection state is not looked at.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }

    /**
     * Queues a POST for one page and merges the result into statusList. When NetworkUtils reports
     * no connection it does nothing: isLoading is left unchanged and no placeholder is shown.
     */
    public void loadStatuses(final int page) {
        if (!NetworkUtils.isConnected(this)) {
            return;
        }
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        // Captured now so the callbacks below can tell whether a refresh happened while this
        // request was pending.
        final int serial = requestSerial;
        if (statusList.size() == 0) {
            showLoading();
            noInternetLayout.setVisibility(View.GONE);
        } else {
            // a null entry is shown as the loading row at the end of the list
            new Handler().post(new Runnable() {
                public void run() {
                    // Posting defers the insert until the current scroll callback returns, because
                    // RecyclerView does not allow adapter changes while it dispatches a scroll.
                    statusList.add(null);
                    adapter.notifyItemInserted(statusList.size() - 1);
                }
            });
        }
        // Set synchronously, so a second onLoadMore fired by the same scroll sees it.
        isLoading = true;

        String url = "https://api.appbackend.example/v2/api/api_v48.php";

        StringRequest strRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // A stale response returns before touching isLoading, which onRefresh has
                        // already reset.
                        if (serial != requestSerial) {
                            return;
                        }
                        isLoading = false;
                        try {
                            JSONObject resObj = new JSONObject(response);
                            String status = resObj.getString("status");
                            String msg = resObj.getString("message");
                            // An empty list means the shimmer was showing. Otherwise the last
                            // entry is the loading row added for this page, and it is dropped
                            // before new items are appended.
                            if (statusList.size() == 0) {
                                hideLoading();
                            } else {
                                statusList.remove(statusList.size() - 1);
                            }

                            if (status.equals("success")) {
                                swipeRefresh.setRefreshing(false);
                                hideLoading();
                                // The numeric fields arrive as strings and are parsed. parseQuotes
                                // receives the page and limit along with the raw response.
                                totalRecords = Integer.parseInt(resObj.getString("total_rec"));
                                currentPage = Integer.parseInt(resObj.getString("page"));
                                pageLimit = Integer.parseInt(resObj.getString("limit"));
                                statusList.addAll(StickerUtils.parseQuotes(response, currentPage, pageLimit));

                            } else {
                                hideLoading();
                                Toast.makeText(StatusViewActivity.this, "" + msg, Toast.LENGTH_SHORT).show();
                            }
                            // One full notification covers both the removed loading row and the
                            // appended quotes.
                            adapter.notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            hideLoading();
                            Toast.makeText(StatusViewActivity.this, getResources().getString(R.string.parse_error), Toast.LENGTH_SHORT).show();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (serial != requestSerial) {
                            return;
                        }
                        hideLoading();
                        isLoading = false;
                        // The loading row is removed only if it is still the last entry. After
                        // removal the list size equals its old index: for example, 11 entries
                        // become 10, and position 10 is reported as removed.
                        if (!statusList.isEmpty() && statusList.get(statusList.size() - 1) == null) {
                            statusList.remove(statusList.size() - 1);
                            adapter.notifyItemRemoved(statusList.size());
                        }
                        // Any Volley error, including a timeout or a server error status, shows
                        // the no-internet view with its retry button.
                        noInternetLayout.setVisibility(View.VISIBLE);
                    }
                }) {

            @Override
            public Map<String, String> getParams() {
                Map<String, String> paramV = new HashMap<>();
                paramV.put("req", "quotes_list_by_category");
                paramV.put("lng", AppConstants.language);
                paramV.put("category_id", categoryId);
                paramV.put("page", String.valueOf(page));
                return paramV;
            }
        };

        // A 30 second timeout with one retry. The backoff multiplier of 1.0 keeps the retry's
        // timeout at 30 seconds as well.
        strRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
        requestQueue.add(strRequest);
    }

    public final void setupToolbar() {
        Toolbar toolbar = binding.toolbar;
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();

        // If the categoryname extra is missing, categoryName stays null and the string
        // concatenation below sets the title to the text null.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("categoryname")) {
            categoryName = getIntent().getExtras().getString("categoryname");
        }

        actionBar.setTitle("" + categoryName);
        actionBar.setDisplayHomeAsUpEnabled(true);

        // The back arrow closes the screen without setting a selection.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // On API 26 and up, the navigation bar gets the light flag first. setLightStatusBar then
        // ORs the light status bar flag into the toolbar's current flags, so both are kept. API 21
        // to 25 only colour the status bar.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.bottom_navigation));
            toolbar.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            setLightStatusBar(toolbar, this);
        } else if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }
    }

    /**
     * On API 23 and up, adds the light-status-bar flag to the view's existing flags for dark icons
     * and paints the status bar white. On older versions it does nothing.
     */
    public static void setLightStatusBar(View view, Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int flags = view.getSystemUiVisibility();
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            view.setSystemUiVisibility(flags);
            activity.getWindow().setStatusBarColor(Color.WHITE);
        }
    }

    /**
     * Static accessor used by the Runnable posted in initViews.
     */
    public static SwipeRefreshLayout getSwipeRefresh(StatusViewActivity acc) {
        return acc.swipeRefresh;
    }

    /**
     * Draws Quote entries as rows, and any other entry, such as the null loading marker, as a
     * progress footer. It keeps the activity's own list, so it sees every change the activity
     * makes.
     */
    public class StatusAdapter extends RecyclerView.Adapter<StatusAdapter.BaseHolder> {
        public final int viewTypeItem = 0;
        public final int viewTypeProgress = 1;
        public ArrayList<Object> items;
        public Context context;
        public Activity activity;

        public StatusAdapter(Context context, ArrayList<Object> _items) {
            this.context = context;
            this.items = _items;
            // The context must be an Activity, or this cast throws.
            this.activity = (Activity) context;
        }

        @Override
        public int getItemViewType(int position) {
            if (items.get(position) instanceof Quote)
                return viewTypeItem;
            else
                return viewTypeProgress;
        }

        @Override
        public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            switch (viewType) {
                // These case labels compile because the view-type fields are final ints
                // initialised with constants.
                case viewTypeItem:
                    ItemStatusListBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_status_list, parent, false);
                    return new StatusViewHolder(itemBinding);

                case viewTypeProgress:
                    BottomScreenProgressBinding progressBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.bottom_screen_progress, parent, false);
                    return new ProgressViewHolder(progressBinding);
                default:
                    return null;
            }
        }

        @Override
        public void onBindViewHolder(BaseHolder holder, int position) {
            // Progress holders have nothing to bind, so only quote rows are handled.
            switch (holder.getItemViewType()) {
                case viewTypeItem:
                    final Quote data = (Quote) items.get(position);
                    StatusViewHolder statusViewHolder = (StatusViewHolder) holder;

                    // Line breaks are removed: for example, "Hi\r\nthere" becomes "Hithere". This
                    // same text is what a tap stores.
                    final String text = data.getText().replace("\r", "").replace("\n", "");
                    statusViewHolder.binding.quoteText.setText(text);
                    // A single-character number gets a leading zero: for example, "7" shows as
                    // "07", while "12" is unchanged.
                    if (data.getNumber().length() == 1)
                        statusViewHolder.binding.numberText.setText("0" + data.getNumber());
                    else
                        statusViewHolder.binding.numberText.setText(data.getNumber());

                    statusViewHolder.binding.itemLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // finish() closes the activity itself, leaving the chosen text in the
                            // shared AppConstants field.
                            AppConstants.selectedMessage = text;
                            finish();
                        }
                    });
                    break;
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public class ProgressViewHolder extends BaseHolder {
            public BottomScreenProgressBinding binding;

            public ProgressViewHolder(BottomScreenProgressBinding b) {
                super(b.getRoot());
                this.binding = b;
            }
        }


        public class StatusViewHolder extends BaseHolder {
            public ItemStatusListBinding binding;

            public StatusViewHolder(ItemStatusListBinding b) {
                super(b.getRoot());
                this.binding = b;
            }
        }

        /**
         * Both holder types extend this, so a single type parameter covers the item and progress
         * rows.
         */
        public class BaseHolder extends RecyclerView.ViewHolder {
            public BaseHolder(View v) {
                super(v);
            }
        }

    }

    /**
     * Called from several response paths, sometimes twice for one response; stopping and hiding
     * again has no further effect.
     */
    public void hideLoading() {
        shimmerLayout.stopShimmer();
        shimmerLayout.setVisibility(View.GONE);
    }

    public void showLoading() {
        shimmerLayout.startShimmer();
        shimmerLayout.setVisibility(View.VISIBLE);
    }

}
