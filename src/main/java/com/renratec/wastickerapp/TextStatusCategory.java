/*
 * Shows a three-column grid of text categories fetched with a Volley POST, and hands a chosen
 * message back to the activity that started it. onCreate wires the views through setupViews, then
 * loadCategories sends the request. Its response replaces the shared categories list, which the
 * inner adapter reads directly, and it hides the shimmer placeholder or shows the no-internet
 * layout. Swipe-to-refresh and the retry button both call loadCategories again. Tapping a category
 * opens StatusViewActivity. When this activity resumes with a non-empty
 * AppConstants.selectedMessage, it finishes with result code 2 carrying that message; back and up
 * finish with an empty one.
 */
package com.renratec.wastickerapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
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

import unnamed.ActivityTextStatusCategoryBinding;
import unnamed.AppConstants;
import unnamed.ItemStatusCategoryBinding;
import unnamed.NetworkUtils;
import unnamed.StickerCategory;
import unnamed.StickerUtils;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import unnamed.DataBindingUtil;
import com.android.volley.toolbox.Volley;
import com.squareup.picasso.Picasso;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.DefaultRetryPolicy;

public class TextStatusCategory extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {

    public ActivityTextStatusCategoryBinding binding;
    public AdView adView;
    public ShimmerFrameLayout shimmerLayout;
    public RelativeLayout progressLayout;
    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;
    public CategoryAdapter adapter;
    public GridLayoutManager layoutManager;
    public RelativeLayout emptyLayout;
    public Button retryButton;
    /**
     * Created on the first loadCategories call and reused by every later request; onDestroy stops
     * it.
     */
    private RequestQueue requestQueue;

    /**
     * Static accessor that the anonymous Runnable and the response listener use to reach the
     * refresh layout.
     */
    public static SwipeRefreshLayout getSwipeRefreshLayout(TextStatusCategory activity) {
        return activity.swipeRefreshLayout;
    }

    public static void setLightStatusBar(View view, Activity activity) {
        // Added in API level 23
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Reads the current flags and ORs in the light-status-bar bit, so flags already set on
            // the view, such as the light navigation bar bit from setupToolbar, are kept.
            int flags = view.getSystemUiVisibility();
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            view.setSystemUiVisibility(flags);
            activity.getWindow().setStatusBarColor(Color.WHITE);
        }
    }

    @Override
    public void onRefresh() {
        // Emptying the list first makes loadCategories show the shimmer, because it only shows it
        // when the list is empty.
        categories.clear();
        adapter.notifyDataSetChanged();
        loadCategories();
        // The spinner is turned off at once rather than when the request completes; the shimmer is
        // the loading indicator instead.
        swipeRefreshLayout.setRefreshing(false);
        if (isNetworkAvailable()) {
            emptyLayout.setVisibility(View.GONE);
        } else
            emptyLayout.setVisibility(View.VISIBLE);

    }


    /**
     * Holds the same list instance as the activity's categories field, so the activity's clear and
     * addAll calls change what the adapter shows, followed by notifyDataSetChanged.
     */
    public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

        public ArrayList<StickerCategory> categories;
        public Context context;

        public CategoryAdapter(Context context, ArrayList<StickerCategory> catlist) {

            this.categories = catlist;
            this.context = context;
        }

        @Override
        public CategoryAdapter.CategoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            ItemStatusCategoryBinding categorybinding = DataBindingUtil.inflate(inflater, R.layout.item_status_category, viewGroup, false);
            return new CategoryAdapter.CategoryViewHolder(categorybinding);
        }

        @Override
        public void onBindViewHolder(final CategoryViewHolder holder, int position) {
            final StickerCategory category = categories.get(position);

            // The image path is joined to a fixed base URL, with spaces percent-encoded; for
            // example "a b.png" becomes "a%20b.png". The placeholder is shown while loading and
            // again if the load fails.
            holder.binding.title.setText(category.getName());
            Picasso.get()
                    .load("https://app.example/v2/" + category.getImage().replaceAll(" ", "%20"))
                    .placeholder(R.drawable.ic_thumb_placeholder)
                    .error(R.drawable.ic_thumb_placeholder)
                    .into(holder.binding.image);

            holder.binding.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the category id and name as extras. Any message picked further on
                    // comes back through AppConstants.selectedMessage, which onResume checks.
                    Intent statusviewintent = new Intent(TextStatusCategory.this, StatusViewActivity.class);
                    statusviewintent.putExtra("catid", category.getId());
                    statusviewintent.putExtra("categoryname", category.getName());
                    TextStatusCategory.this.startActivity(statusviewintent);
                }
            });
        }

        @Override
        public int getItemCount() {
            return categories.size();
        }


        public class CategoryViewHolder extends RecyclerView.ViewHolder {
            public ItemStatusCategoryBinding binding;

            public CategoryViewHolder(ItemStatusCategoryBinding binding) {
                super(binding.getRoot());
                this.binding = binding;

                // A marquee only scrolls when the TextView is selected and single-line, so long
                // titles scroll instead of wrapping.
                this.binding.title.setSelected(true);
                this.binding.title.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                this.binding.title.setSingleLine(true);

            }
        }
    }


    /**
     * Shared with the adapter; loadCategories and onRefresh change it in place, and it is never
     * reassigned.
     */
    public ArrayList<StickerCategory> categories = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any view setup so that AppConstants values, such as the language sent by
        // loadCategories, are ready.
        AppConstants.init(this);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_text_status_category);

        setupToolbar();
        setupViews();

        // Set only after setupViews; nothing in this class reads it afterwards.
        progressLayout = binding.content.progress.loadingLayout;

        // Must come after setupViews, because it touches shimmerLayout and emptyLayout.
        loadCategories();

        adView = NetworkUtils.loadBanner(this, binding.content.adContainer, binding.content.adLayout);
        NetworkUtils.initAds(this);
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

    /**
     * Back is consumed and sends result code 2 with an empty MESSAGE, which
     * TextStickerActivity.onActivityResult ignores.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and answers with an empty message; other keys get the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            Intent returnIntent = new Intent();
            returnIntent.putExtra("MESSAGE","");
            setResult(2, returnIntent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        if (adView != null)
            adView.pause();
        // shimmerLayout is assigned in setupViews during onCreate, so it is non-null by the time
        // onPause or onResume runs.
        this.shimmerLayout.stopShimmer();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.shimmerLayout.startShimmer();
        // A non-empty message means one was picked in a screen opened from here. This activity
        // then finishes at once with result code 2 and passes the message up to its caller.
        if (!AppConstants.selectedMessage.equals("")) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("MESSAGE", AppConstants.selectedMessage);
            setResult(2, returnIntent);
            finish();
        }

        if (adView != null)
            adView.resume();
    }


    public final void setupToolbar() {
        Toolbar toolbar = binding.toolbar;
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle(getResources().getString(R.string.app_name));
        actionBar.setDisplayHomeAsUpEnabled(true);
        // Up navigation returns the same empty result as the back key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent returnIntent = new Intent();
                returnIntent.putExtra("MESSAGE", "");
                setResult(2, returnIntent);
                finish();
            }
        });

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.bottom_navigation));
            // This replaces the toolbar's flags with the light navigation bar bit only.
            // setLightStatusBar then ORs the light status bar bit on top, so running these two
            // calls in the other order would clear the status bar bit.
            toolbar.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            setLightStatusBar(toolbar, this);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }
    }

    public void hideShimmer() {
        this.shimmerLayout.stopShimmer();
        this.shimmerLayout.setVisibility(View.GONE);
    }

    public void showShimmer() {
        this.shimmerLayout.startShimmer();
        this.shimmerLayout.setVisibility(View.VISIBLE);
    }


    public final void setupViews() {
        shimmerLayout = binding.content.shimmer;
        swipeRefreshLayout = binding.content.swipeRefresh;
        recyclerView = binding.content.recyclerView;
        emptyLayout = binding.content.noInternet.noInternetLayout;
        retryButton = binding.content.noInternet.retryButton;
        adapter = new CategoryAdapter(this, categories);
        swipeRefreshLayout.setOnRefreshListener(this);
        // Posted so it runs after the first layout pass and leaves the refresh spinner off.
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                TextStatusCategory.getSwipeRefreshLayout(TextStatusCategory.this).setRefreshing(false);
            }
        });
        layoutManager = new GridLayoutManager(this, 3);
        // A non-null category takes 1 of the 3 columns; a null entry takes 2.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return TextStatusCategory.this.categories.get(position) != null ? 1 : 2;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // The no-internet layout is shown up front when there is no active network, before any
        // request is tried.
        if (!isNetworkAvailable())
            emptyLayout.setVisibility(View.VISIBLE);

        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retries only with a network; otherwise it shows a toast and leaves the empty
                // layout visible.
                if (isNetworkAvailable()) {
                    TextStatusCategory.this.loadCategories();
                    TextStatusCategory.this.emptyLayout.setVisibility(View.GONE);
                } else
                    Toast.makeText(TextStatusCategory.this, TextStatusCategory.this.getResources().getString(R.string.no_internet_toast), Toast.LENGTH_SHORT).show();
            }
        });
    }


    public boolean isNetworkAvailable() {
        // True when the system reports an active network.
        return ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null;
    }

    public void loadCategories() {
        // Returns without any feedback when offline; callers such as onRefresh and setupViews show
        // the empty layout themselves.
        if (!NetworkUtils.isConnected(this))
            return;

        if (requestQueue == null)
            requestQueue = Volley.newRequestQueue(this);

        // The shimmer is shown only for an empty list, so a reload over loaded data shows no
        // placeholder.
        if (categories.size() == 0) {
            showShimmer();
            emptyLayout.setVisibility(View.GONE);
        }
        StringRequest newRequest = new StringRequest(Request.Method.POST, "https://app.example/v2/api/api_v48.php", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject obj = new JSONObject(response);
                    // getString throws JSONException when either key is missing, so a reply
                    // without "status" or "message" ends in the parse-error toast.
                    String status = obj.getString("status");
                    String message = obj.getString("message");
                    if (status.equals("success")) {
                        TextStatusCategory.getSwipeRefreshLayout(TextStatusCategory.this).setRefreshing(false);
                        // On success the list is replaced, not appended to, so repeated loads
                        // never duplicate categories.
                        categories.clear();
                        categories.addAll(StickerUtils.parseCategories(response));
                        hideShimmer();
                    } else {
                        hideShimmer();
                        Toast.makeText(TextStatusCategory.this, "" + message, Toast.LENGTH_SHORT).show();
                    }

                    // Runs for both the success and the non-success reply, and redraws the grid
                    // from whatever the list holds.
                    adapter.notifyDataSetChanged();

                } catch (JSONException e) {
                    e.printStackTrace();
                    hideShimmer();
                    Toast.makeText(TextStatusCategory.this, TextStatusCategory.this.getResources().getString(R.string.parse_error), Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                hideShimmer();
                // Any Volley failure, such as a timeout or an HTTP error, shows the no-internet
                // layout with its retry button.
                emptyLayout.setVisibility(View.VISIBLE);
            }
        }) {
            @Override
            public Map<String, String> getParams() {
                // Sent as POST form fields: the request kind and the current
                // AppConstants.language.
                Map<String, String> params = new HashMap<>();
                params.put("req", "quotes_category");
                params.put("lng", AppConstants.language);
                return params;
            }
        };
        // 30 s initial timeout with one retry; Volley grows the timeout by itself times the
        // multiplier 1.0, so the retry gets 60 s.
        newRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
        requestQueue.add(newRequest);
    }

}
