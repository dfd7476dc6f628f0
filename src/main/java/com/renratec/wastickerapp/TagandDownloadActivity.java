/*
 * Runs a sticker picker: a navigation drawer of tags loaded from a remote API, a paged two-column
 * grid of stickers fetched by POST for the chosen tag, search text and sort order, and a second
 * grid listing files already in the download directory. Tapping a sticker runs a DownloadTask that
 * saves its PNG into the download directory unless it is already there, then finishes with the
 * sticker id as the "imgname" extra under result code ImageID; tapping a downloaded file finishes
 * the same way with its name minus ".png". The sticker list, the paging counters and isLoading are
 * shared by fetchStickers, StickerAdapter, the grid's span lookup and the endless scroll listener,
 * while stickerRequestSeq lets only the newest sticker request's callbacks touch that state.
 * onCreate binds the shimmer and tag-loading views before fetchTags and then calls initViews,
 * which wires every other view and sends the first sticker request.
 */
package com.renratec.wastickerapp;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppConstants;
import unnamed.AppPreferences;
import unnamed.DownloadItem;
import unnamed.EndlessScrollListener;
import unnamed.FileComparator;
import com.zhy.view.flowlayout.FlowLayout;
import com.squareup.picasso.Picasso;
import unnamed.ItemStickerBinding;
import unnamed.LanguageCategory;
import unnamed.NetworkUtils;
import unnamed.BottomScreenProgressBinding;
import unnamed.ResponseBase;
import unnamed.StickerUtils;
import unnamed.Tag;
import unnamed.ActivityTagandDownloadBinding;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import unnamed.DataBindingUtil;
import com.android.volley.toolbox.Volley;
import com.android.volley.VolleyError;
import androidx.core.content.ContextCompat;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.DefaultRetryPolicy;

public class TagandDownloadActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener
{
    public AppBarLayout appBarLayout;
    public RelativeLayout noInternetLayout;
    public Button retryButton;


    public FloatingActionButton                             scrollTopButton;
    public ImageView                                        clearSearchButton;
    public RelativeLayout                                   emptyLayout;
    public TextView                                         emptyText;
    public ShimmerFrameLayout                               shimmerLayout;
    public RelativeLayout                                   tagsLoadingLayout;
    public RelativeLayout                                   headerLayout;
    public TagFlowLayout                                    tagFlowLayout;
    public RelativeLayout                                   myDownloadsLayout;
    public RecyclerView                                     stickerRecyclerView;
    public RecyclerView                                     downloadsRecyclerView;
    /**
     * Tags from the last successful tag response, cleared and refilled in place; the drawer's
     * TagAdapter is built over this same list and tag clicks index into it by position.
     */
    public ArrayList<Tag>                                   tags = new ArrayList<>();
    public SwipeRefreshLayout                               swipeRefreshLayout;
    public GridLayoutManager gridLayoutManager;
    /**
     * Grid rows shared by reference with StickerAdapter and the span lookup: LanguageCategory
     * entries are stickers, and a trailing null is the loading-more footer that fetchStickers
     * appends while a later page is in flight.
     */
    public ArrayList<Object>                                stickerItems = new ArrayList<>();
    public StickerAdapter                                   stickerAdapter;
    public String                                   sortOrder = "RAND";                   // sort parameter
    /**
     * Sent as tag_id with each sticker request; set from the tapped tag and reset to empty by a
     * search or by the clear button.
     */
    public String                                   tagId = "";
    public int                                      totalCount = 0;                       // maximum sticker count for pagination using scroll listener
    public int                                      currentPage = 1;                      // current page number for pagination using scroll listener
    public int                                      perPage = 0;                          // sticker per page for pagination using scroll listener
    /**
     * Set true when fetchStickers queues a request and false when that request's response or error
     * arrives; onLoadMore starts no new page while it is true.
     */
    public Boolean isLoading = Boolean.FALSE;
    public BottomSheetBehavior                              bottomSheetBehavior;
    public CoordinatorLayout coordinatorLayout;
    public View                                             bottomSheetOverlay;
    public RadioGroup                                       filterRadioGroup;
    public RadioButton                                      defaultFilterButton;
    public ActionBar                                        actionBar;
    /**
     * Parallel arrays filled by loadDownloads, one entry per file in downloadDir in the order
     * FileComparator gives.
     */
    public String[]                                         filePaths;
    public String[]                                         fileNames;
    public File[]                                           downloadFiles;
    public File downloadDir;
    /**
     * Created once in initViews; loadDownloads clears and refills this same list, which the
     * DownloadAdapter holds.
     */
    public ArrayList<DownloadItem>                          downloadItems;
    public DownloadAdapter downloadAdapter;
    public ActivityTagandDownloadBinding binding;
    public Toolbar                   toolbar;
    public AdView                    adView;
    public EditText searchEditText;
    public TextView downloadsTitle;
    public TextView downloadsBadge;
    /**
     * Result code passed to setResult each time this activity finishes with an "imgname" extra.
     */
    protected static final int ImageID = 3;
    /**
     * Created lazily by getRequestQueue and shared by the tag and sticker requests; stopped in
     * onDestroy.
     */
    private RequestQueue requestQueue;
    /**
     * Incremented by each fetchStickers call; a callback whose captured number no longer matches
     * belongs to a superseded request and returns without touching any state.
     */
    private int stickerRequestSeq = 0;

    /**
     * On API 23 and above ORs the light-status-bar flag into the view's existing flags, so flags
     * set earlier survive, and paints the status bar white; below API 23 it does nothing.
     */
    public static void makeStatusBarLight(View view, Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            view.setSystemUiVisibility(view.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            activity.getWindow().setStatusBarColor(Color.WHITE);
        }
    }

    /**
     * Static helpers that read or write a given instance's fields or call its methods; the
     * anonymous listeners below reach the activity through them with TagandDownloadActivity.this.
     */
    public static TagFlowLayout getTagFlowLayout(TagandDownloadActivity v) {
        return v.tagFlowLayout;
    }

    public static SwipeRefreshLayout getSwipeRefreshLayout(TagandDownloadActivity v) {
        return v.swipeRefreshLayout;
    }

    /**
     * Runs downloadFile on the calling thread; DownloadTask calls it from doInBackground, so the
     * network work stays off the main thread.
     */
    public static void startDownload(String dUrl, File dPath) {
        downloadFile(dUrl, dPath);
    }

    public static String getTagId(TagandDownloadActivity v) {
        return v.tagId;
    }

    /**
     * Stores the new tag id and returns the same value.
     */
    public static String setTagId(TagandDownloadActivity v, String dUrl) {
        v.tagId = dUrl;
        return dUrl;
    }

    public static void callLoadDownloads(TagandDownloadActivity v) {
        v.loadDownloads();
    }

    public static GridLayoutManager getGridLayoutManager(TagandDownloadActivity v) {
        return v.gridLayoutManager;
    }

    public static void callSetupTagFlow(TagandDownloadActivity v) {
        v.setupTagFlow();
    }

    public static void callNotifyStickerAdapter(TagandDownloadActivity v) {
        v.notifyStickerAdapter();
    }
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Initialised first because the directory creation just below reads
        // AppConstants.downloadPath and later requests read AppConstants.language.
        AppConstants.init(this);
        binding  = DataBindingUtil.setContentView(this, R.layout.activity_tagand_download);
        setSupportActionBar(toolbar = binding.appBarMain.toolbar);
        // Creates the download directory up front, including missing parents, so later downloads
        // and listings find it.
        File directory = new File(AppConstants.downloadPath);
        if (!directory.exists())
        {
            directory.mkdirs();
        }

        DrawerLayout drawer = binding.drawerLayout;
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        // The navigation drawer with the tag list starts open.
        drawer.openDrawer(GravityCompat.START);
        // Both views are bound before fetchTags because it calls showShimmer at once and its
        // callbacks hide tagsLoadingLayout.
        shimmerLayout = binding.appBarMain.content.shimmerLayout;
        tagsLoadingLayout = binding.navigationContent.tagsLoadingLayout;
        // Only queues the request; the tag flow layout is filled later, from the response, through
        // setupTagFlow.
        fetchTags();
        appBarLayout = binding.appBarMain.appBarLayout;
        // Binds the remaining views, wires all listeners and, if a network is active, sends the
        // first sticker request for page 1.
        initViews();
        // setSystemUiVisibility replaces all flags with the light-navigation flag, so
        // makeStatusBarLight must run afterwards to OR the light-status flag on top; API 21 to 25
        // only gets a coloured status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.bottom_navigation));
            toolbar.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            makeStatusBarLight(toolbar, this);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }
        actionBar = getSupportActionBar();
        actionBar.setTitle( getResources().getString(R.string.app_name));
        // The returned banner is kept so onPause, onResume and onDestroy can pause, resume and
        // destroy it.
        NetworkUtils.initAds(this);
        adView = NetworkUtils.loadBanner(this, binding.appBarMain.content.adContainer, binding.appBarMain.content.adLayout);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // The first inflated item is expected to carry an icon; mutate gives it its own drawable
        // state, so the colour filter does not tint other users of the same drawable.
        getMenuInflater().inflate(R.menu.sort, menu);
        final Drawable searchIcon;
        MenuItem searchMenuItem = menu.getItem(0);
        searchIcon = searchMenuItem.getIcon();
        searchIcon.mutate();
        searchIcon.setColorFilter(getResources().getColor(R.color.menuicon), PorterDuff.Mode.SRC_IN);
        return true;
    }

    @Override
    public void onDestroy()
    {
        // Destroys the banner and stops the request queue's dispatchers before the activity goes
        // away.
        if (adView != null)
        {
            adView.destroy();
        }
        if (requestQueue != null)
        {
            requestQueue.stop();
        }
        super.onDestroy();


    }
    /**
     * Counts any active network as available, without checking whether it is connected; onRefresh,
     * the retry button and onLoadMore use it.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager.getActiveNetworkInfo() != null;
    }



    /**
     * Rebuilds the downloads grid from files on disk: clears the list, resolves the directory,
     * adds one DownloadItem per file, then installs a fresh adapter and layout manager on
     * downloadsRecyclerView.
     */
    public final void loadDownloads() {
        downloadItems.clear();
        // When storage is not mounted only a toast appears and downloadDir keeps whatever value it
        // had from an earlier call, possibly null.
        switch (Environment.getExternalStorageState()) {
            case Environment.MEDIA_MOUNTED:
                downloadDir = new File(AppConstants.downloadPath);
                downloadDir.mkdirs();
                break;
            default:
                Toast.makeText(this, getResources().getString(R.string.no_storage), Toast.LENGTH_LONG).show();
                break;
        }
        // With a null or non-directory downloadDir nothing is listed, the list stays empty and the
        // empty-downloads toast below fires.
        if (downloadDir != null && downloadDir.isDirectory()) {
            downloadFiles = downloadDir.listFiles();
            Arrays.sort(downloadFiles, FileComparator.INSTANCE);
            filePaths = new String[downloadFiles.length];
            fileNames = new String[downloadFiles.length];

            for (int i = 0; i < downloadFiles.length; i++) {

                filePaths[i] = downloadFiles[i].getAbsolutePath();
                fileNames[i] = downloadFiles[i].getName();
                DownloadItem downloadItem = new DownloadItem(downloadFiles[i].getAbsolutePath(), downloadFiles[i].getName());
                File file = new File(downloadFiles[i].getAbsolutePath());
                long date = System.currentTimeMillis();
                Calendar cal = Calendar.getInstance();
                downloadItems.add(downloadItem);
            }
        }

        if (downloadItems.isEmpty()) {
            Toast.makeText(this, getResources().getString(R.string.no_any_downlioad), Toast.LENGTH_SHORT).show();
        }

        // The adapter and two-column layout manager are rebuilt on every call. This also replaces
        // gridLayoutManager.
        downloadAdapter = new DownloadAdapter(this, downloadItems);
        gridLayoutManager = new GridLayoutManager(this, 2);
        // Each non-null download item takes one of the two columns; a null entry would take the
        // full row.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (downloadItems.get(position) != null) {
                    return 1;
                } else {
                    return 2;
                }

            }
        });
        downloadsRecyclerView.setLayoutManager(gridLayoutManager);
        downloadsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        downloadsRecyclerView.setAdapter(downloadAdapter);
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyevent) {
        // Key code 4 is KeyEvent.KEYCODE_BACK; every other key goes to the default handling.
        if (i != 4) {

            return super.onKeyDown(i, keyevent);
        }
        // The filter overlay is hidden on every back press, whichever branch follows.
        bottomSheetOverlay.setVisibility(View.GONE);
        DrawerLayout drawerlayout = binding.drawerLayout;
        // Back closes, in order, the open start drawer, then an expanded bottom sheet (expanded to
        // collapsed). Otherwise it finishes with an empty "imgname" result under
        // ImageID.
        if (drawerlayout.isDrawerOpen(GravityCompat.START)) {
            drawerlayout.closeDrawer(GravityCompat.START);
        } else if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            Intent intent = new Intent();
            intent.putExtra("imgname", "");
            setResult(ImageID, intent);
            finish();
            onBackPressed();
        }

        return false;
    }

    @Override
    public void onBackPressed() {
        // Closes the start drawer when it is open; otherwise the default back behaviour runs.
        DrawerLayout drawerlayout = binding.drawerLayout;
        if (drawerlayout.isDrawerOpen(GravityCompat.START))
        {
            drawerlayout.closeDrawer(GravityCompat.START);
        } else
        {
            super.onBackPressed();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The filter item expands the sort sheet and shows the dimming overlay; the sheet callback
        // hides the overlay again once the sheet collapses.
        if (id == R.id.action_filter) {
            bottomSheetOverlay.setVisibility(View.VISIBLE);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            return true;
        }
        return super.onOptionsItemSelected(item);

    }

    /**
     * Creates the Volley queue on first use and reuses it afterwards, so both fetch methods share
     * one queue.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        return requestQueue;
    }

    /**
     * Requests one page of stickers. The first page swaps the grid for the shimmer, later pages
     * get a footer row, and the response appends parsed stickers and updates totalCount and
     * perPage.
     */
    public void fetchStickers(int page, String sort, String searchkeyword) {
        // The number is taken before the connectivity check, so responses to earlier requests are
        // discarded even when this call sends nothing.
        final int requestSeq = ++stickerRequestSeq;
        if (!NetworkUtils.isConnected(this)) {
            return;
        }
        RequestQueue rq = getRequestQueue();
        // An empty list means a first page: the shimmer stands in for the grid. Otherwise a null
        // footer row is appended, posted to the main looper so it runs after the current callback
        // returns rather than inside it.
        if (stickerItems.size() == 0) {
            emptyLayout.setVisibility(View.GONE);
            showShimmer();
            noInternetLayout.setVisibility(View.GONE);
        } else {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    stickerItems.add(null);
                    stickerAdapter.notifyItemInserted(stickerItems.size() - 1);
                }
            });

        }
        isLoading = Boolean.TRUE;

        StringRequest stringrequest = new StringRequest(Request.Method.POST, "https://api.example/stickerv2/api/api_v48.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(final String response) {
                        // A newer fetchStickers call has started since this one, so its data no
                        // longer fits the list and is dropped.
                        if (requestSeq != stickerRequestSeq) {
                            return;
                        }
                        isLoading = Boolean.FALSE;
                        try {
                            JSONObject responseObj = new JSONObject(response);
                            final String status = responseObj.getString("status");
                            final String message = responseObj.getString("message");
                            // On a first page the shimmer is hidden; on a later page the last row,
                            // the footer added for this request, is removed before new items are
                            // appended.
                            if (stickerItems.size() == 0) {
                                hideShimmer();
                                emptyLayout.setVisibility(View.GONE);
                            } else {
                                stickerItems.remove(stickerItems.size() - 1);
                            }
                            // The status field decides success; any other value leaves the list as
                            // it was, apart from the removed footer.
                            if (status.equals("success")) {
                                getSwipeRefreshLayout(TagandDownloadActivity.this).setRefreshing(false);
                                stickerItems.addAll(StickerUtils.parseLanguageCategories(response));
                                hideShimmer();
                                // Both counts arrive as strings and feed the paging check in
                                // onLoadMore, which compares totalCount with perPage times
                                // currentPage.
                                totalCount = Integer.parseInt(responseObj.getString("total"));
                                perPage = Integer.parseInt(responseObj.getString("pp"));

                                if (stickerItems.isEmpty()) {
                                    emptyLayout.setVisibility(View.VISIBLE);
                                } else {
                                    emptyLayout.setVisibility(View.GONE);
                                }

                            } else {
                                if (stickerItems.isEmpty()) {
                                    emptyLayout.setVisibility(View.VISIBLE);
                                } else {
                                    emptyLayout.setVisibility(View.GONE);
                                }
                                hideShimmer();

                            }
                            // A full rebind covers the footer removal and the appended items at
                            // once.
                            TagandDownloadActivity.callNotifyStickerAdapter(TagandDownloadActivity.this);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            if (stickerItems.isEmpty()) {
                                emptyLayout.setVisibility(View.VISIBLE);
                            } else {
                                emptyLayout.setVisibility(View.GONE);
                            }
                            hideShimmer();
                            Toast.makeText(TagandDownloadActivity.this, getResources().getString(R.string.parse_error), Toast.LENGTH_SHORT).show();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Same stale-request check as in the success path.
                        if (requestSeq != stickerRequestSeq) {
                            return;
                        }
                        isLoading = Boolean.FALSE;
                        // The footer is removed only if the last row really is null; the removal
                        // is reported at the new size, its old index. Example: 21 rows with the
                        // footer at index 20 become 20 rows, and notifyItemRemoved(20) is sent.
                        if (!stickerItems.isEmpty() && stickerItems.get(stickerItems.size() - 1) == null) {
                            stickerItems.remove(stickerItems.size() - 1);
                            stickerAdapter.notifyItemRemoved(stickerItems.size());
                        }

                        hideShimmer();
                        // Any network error shows both the empty view and the no-internet view,
                        // even when earlier pages are still in the list.
                        emptyLayout.setVisibility(View.VISIBLE);
                        scrollTopButton.setVisibility(View.GONE);
                        noInternetLayout.setVisibility(View.VISIBLE);
                    }
                })

        {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("req", "sticker");
                params.put("lng", AppConstants.language);
                params.put("language_id", "");
                params.put("category_id", "");
                params.put("search", searchkeyword);
                params.put("tag_id", tagId);
                params.put("pageno", String.valueOf(page));
                params.put("ord", sort);
                return params;
            }
        };
        // A 30-second timeout with at most one retry; Volley adds timeout times multiplier before
        // retrying, so with 1.0 the retry waits 60000 ms.
        int socketTimeout = 30000;
        DefaultRetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0F);
        stringrequest.setRetryPolicy(policy);
        rq.add(stringrequest);
    }

    /**
     * Requests the tag list; offline it returns silently and the tag loading view stays visible.
     */
    public void fetchTags() {
        if (!NetworkUtils.isConnected(this)) {
            return;
        }
        RequestQueue rq = getRequestQueue();
        // The shimmer shown here is never hidden by the tag callbacks; only the sticker callbacks
        // hide it.
        if (tags.size() == 0) {
            showShimmer();
        }
        StringRequest stringrequest = new StringRequest(Request.Method.POST, "https://api.example/stickerv2/api/api_v48.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(final String response) {
                        try {
                            JSONObject responseObject = new JSONObject(response);
                            final String status = responseObject.getString("status");
                            final String message = responseObject.getString("message");
                            // On success the tag list is replaced, the loading view hidden and the
                            // flow layout rebuilt. Any other status changes nothing, so the
                            // loading view stays up.
                            if (status.equals("success")) {
                                tags.clear();
                                tags.addAll(StickerUtils.parseTagNames(response));
                                tagsLoadingLayout.setVisibility(View.GONE);
                                callSetupTagFlow(TagandDownloadActivity.this);
                            }

                        } catch (JSONException e) {
                            // A malformed body hides the loading view and shows the parse-error
                            // toast; tags keep their previous contents.
                            e.printStackTrace();
                            tagsLoadingLayout.setVisibility(View.GONE);
                            Toast.makeText(TagandDownloadActivity.this, getResources().getString(R.string.parse_error), Toast.LENGTH_SHORT).show();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        tagsLoadingLayout.setVisibility(View.GONE);
                        Toast.makeText(TagandDownloadActivity.this, getResources().getString(R.string.no_internet_toast), Toast.LENGTH_SHORT).show();
                    }
                })

        {
            @Override
            public Map<String, String> getParams() {
                // Form fields for the tag request: a fixed "NO" order, the app language, and
                // last_visit_tag_id from AppPreferences.getLoginInfo.
                Map<String, String> params = new HashMap<String, String>();
                params.put("req", "tag");
                params.put("ord", "NO");
                params.put("lng", AppConstants.language);
                params.put("last_visit_tag_id", AppPreferences.getLoginInfo(TagandDownloadActivity.this));
                return params;
            }
        };
        int socketTimeout = 30000;
        DefaultRetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0F);
        stringrequest.setRetryPolicy(policy);
        rq.add(stringrequest);
    }

    /**
     * Rebinds every row; used after the list has been changed in ways that single-item
     * notifications do not cover.
     */
    public final void notifyStickerAdapter() {
        stickerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        // Only the animation stops here; visibility is left to showShimmer and hideShimmer, and
        // onResume restarts the animation even when the shimmer is hidden.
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

    @Override
    public void onStart() {
        super.onStart();
        // Clears the search text on every start, which also fires the TextWatcher and disables the
        // clear button; the sticker list is not refetched here.
        searchEditText.setText("");
    }

    /**
     * Stops the animation and removes the shimmer from layout; showShimmer below does the reverse.
     */
    public void hideShimmer() {
        shimmerLayout.stopShimmer();
        shimmerLayout.setVisibility(View.GONE);
    }

    public void showShimmer() {
        shimmerLayout.startShimmer();
        shimmerLayout.setVisibility(View.VISIBLE);
    }


    /**
     * Installs a TagAdapter over the shared tags list, showing each tag with a "#" prefix, and a
     * click listener that switches the main area to that tag's stickers.
     */
    public final void setupTagFlow() {
        final LayoutInflater inflater = LayoutInflater.from(this);
        tagFlowLayout = binding.navigationContent.tagFlowLayout;
        tagFlowLayout.setAdapter(new TagAdapter<Tag>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, Tag s) {
                LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.item_tags,
                        getTagFlowLayout(TagandDownloadActivity.this), false);
                TextView tv = layout.findViewById(R.id.txtTags);
                tv.setText("#" + s.getName());
                return layout;
            }

            @Override
            public boolean setSelected(int position, Tag s) {
                return s.equals("Android");
            }
        });

        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Resets to page 1 of the tapped tag: the sort filter reappears, the downloads
                // grid gives way to the sticker grid, and tagId is set before the request goes
                // out.
                stickerItems.clear();
                toolbar.getMenu().findItem(R.id.action_filter).setVisible(true);
                downloadsRecyclerView.setVisibility(View.GONE);
                getSwipeRefreshLayout(TagandDownloadActivity.this).setVisibility(View.VISIBLE);
                stickerRecyclerView.setVisibility(View.VISIBLE);
                currentPage = 1;
                setTagId(TagandDownloadActivity.this, tags.get(position).getId());
                binding.drawerLayout.closeDrawer(GravityCompat.START);
                fetchStickers(currentPage, sortOrder, searchEditText.getText().toString());
                stickerAdapter.notifyDataSetChanged();
                actionBar.setTitle("#" + tags.get(position).getName());
                // The chosen tag id is saved through AppPreferences.saveParsedId.
                AppPreferences.saveParsedId(TagandDownloadActivity.this, getTagId(TagandDownloadActivity.this) + "");
                // Recolours every tag: the tapped one takes the accent colour and all others a
                // fixed dark colour, so exactly one tag stands out.
                for (int i = 0; i < getTagFlowLayout(TagandDownloadActivity.this).getChildCount(); i++) {
                    View child = getTagFlowLayout(TagandDownloadActivity.this).getChildAt(i);
                    TextView tv = (TextView) child.findViewById(R.id.txtTags);
                    tv.setTextColor(position == i ? ContextCompat.getColor(TagandDownloadActivity.this, R.color.colorAccent) : Color.parseColor("#2C3E50"));
                }
                return false;
            }
        });

    }

    @Override
    public void onRefresh() {
        stickerItems.clear();
        currentPage = 1;
        stickerAdapter.notifyDataSetChanged();
        fetchStickers(currentPage, sortOrder, searchEditText.getText().toString());
        getSwipeRefreshLayout(this).setRefreshing(false);
        // The no-internet view follows isNetworkAvailable at the moment of the pull.
        noInternetLayout.setVisibility(isNetworkAvailable() ? View.GONE : View.VISIBLE);
    }

    /**
     * Binds the remaining views, wires search, filter, scroll, downloads and retry listeners, and
     * sends the first sticker request; onCreate calls it once after fetchTags.
     */
    public final void initViews() {
        headerLayout = binding.appBarMain.content.header.headerLayout;
        myDownloadsLayout = binding.myDownloadsItem.myDownloadsLayout;
        downloadsTitle = binding.myDownloadsItem.titleText;
        downloadsBadge = binding.myDownloadsItem.badgeText;
        swipeRefreshLayout = binding.appBarMain.content.swipeRefreshLayout;
        stickerRecyclerView = binding.appBarMain.content.stickerRecyclerView;
        // Nested scrolling is switched off for the sticker grid.
        stickerRecyclerView.setNestedScrollingEnabled(false);

        emptyLayout = binding.appBarMain.content.emptyView.rootLayout;
        emptyText = binding.appBarMain.content.emptyView.textView;

        emptyText.setText(getResources().getString(R.string.no_any_stickers_yet));
        searchEditText = binding.appBarMain.content.searchEditText;
        clearSearchButton = binding.appBarMain.content.clearSearchButton;

        searchEditText.setText("");

        // Clearing search also clears the tag filter and title, then loads page 1 with an empty
        // search.
        clearSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionBar.setTitle(getResources().getString(R.string.app_name));
                searchEditText.setText("");
                v.startAnimation(AnimationUtils.loadAnimation(TagandDownloadActivity.this, R.anim.image_click));
                setTagId(TagandDownloadActivity.this, "");
                stickerItems.clear();
                currentPage = 1;
                stickerAdapter.notifyDataSetChanged();
                fetchStickers(currentPage, sortOrder, "");
            }
        });
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // The clear button is usable and drawn in the enabled colour only while the field
            // holds text; an empty field gets the disabled colour and no clicks.
            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    clearSearchButton.setEnabled(true);
                    clearSearchButton.setClickable(true);
                    clearSearchButton.setColorFilter(ContextCompat.getColor(TagandDownloadActivity.this, R.color.style_button_enabel), PorterDuff.Mode.SRC_ATOP);
                } else {
                    clearSearchButton.setEnabled(false);
                    clearSearchButton.setClickable(false);
                    clearSearchButton.setColorFilter(ContextCompat.getColor(TagandDownloadActivity.this, R.color.style_button_disabel), PorterDuff.Mode.SRC_ATOP);
                }
            }
        });
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(final TextView tv, int actionId, KeyEvent event) {
                // The search key with an empty field only shows a toast. Otherwise the tag filter
                // is dropped, so the search covers all tags, and page 1 is requested with the
                // typed text.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (tv.getText().toString().equals("")) {
                        Toast.makeText(TagandDownloadActivity.this, getResources().getString(R.string.enter_a_text), Toast.LENGTH_SHORT).show();
                    } else {
                        actionBar.setTitle(getResources().getString(R.string.app_name));

                        setTagId(TagandDownloadActivity.this, "");
                        stickerItems.clear();
                        currentPage = 1;
                        stickerAdapter.notifyDataSetChanged();
                        fetchStickers(currentPage, sortOrder, tv.getText().toString());
                        // The overlay's window token closes the keyboard, since the overlay sits
                        // in the same window as the search field.
                        InputMethodManager inputManager = (InputMethodManager) bottomSheetOverlay.getContext()
                                .getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (inputManager != null) {
                            inputManager.hideSoftInputFromWindow(bottomSheetOverlay.getWindowToken(), 0);
                        }
                    }
                    // The search action is consumed; other editor actions return false and get
                    // default handling.
                    return true;
                }
                return false;
            }
        });
        // Fades the downloads badge from transparent to opaque over 800 ms and back, forever,
        // after a 20 ms offset, making it blink.
        Animation mAnimation = new AlphaAnimation(0, 1);
        mAnimation.setDuration(800);
        mAnimation.setStartOffset(20);
        mAnimation.setRepeatMode(Animation.REVERSE);
        mAnimation.setRepeatCount(Animation.INFINITE);
        downloadsBadge.startAnimation(mAnimation);

        downloadsRecyclerView = binding.appBarMain.content.downloadsRecyclerView;
        // The adapter holds stickerItems itself, so every change to that list must be followed by
        // a notify call.
        stickerAdapter = new StickerAdapter(this, stickerItems);
        noInternetLayout = binding.appBarMain.content.noInternet.noInternetLayout;
        retryButton = binding.appBarMain.content.noInternet.retryButton;

        downloadItems = new ArrayList<>();


        // The view swap and loadDownloads run only if the start drawer is open at the moment of
        // the click; otherwise only the title, filter item and no-internet view change.
        myDownloadsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noInternetLayout.setVisibility(View.GONE);
                actionBar.setTitle(getResources().getString(R.string.my_download));
                toolbar.getMenu().findItem(R.id.action_filter).setVisible(false);
                DrawerLayout drawer = binding.drawerLayout;
                if (drawer.isDrawerOpen(GravityCompat.START)) {
                    drawer.closeDrawer(GravityCompat.START);
                    downloadsRecyclerView.setVisibility(View.VISIBLE);
                    getSwipeRefreshLayout(TagandDownloadActivity.this).setVisibility(View.GONE);
                    stickerRecyclerView.setVisibility(View.GONE);
                    callLoadDownloads(TagandDownloadActivity.this);
                }
            }
        });
        swipeRefreshLayout.setOnRefreshListener(this);

        // Posted so the spinner is switched off after the refresh layout has been laid out.
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                getSwipeRefreshLayout(TagandDownloadActivity.this).setRefreshing(false);

            }
        });


        filterRadioGroup = binding.appBarMain.filterSheet.filterRadioGroup;
        coordinatorLayout = binding.appBarMain.coordinatorLayout;
        bottomSheetOverlay = binding.appBarMain.overlay;
        bottomSheetBehavior = BottomSheetBehavior.from(binding.appBarMain.bottomSheet);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        defaultFilterButton = binding.appBarMain.filterSheet.defaultRadioButton;
        // Checked before the radio group listener is attached further down, so this default choice
        // sends no request.
        defaultFilterButton.setChecked(true);
        scrollTopButton = binding.appBarMain.fabScrollTop;
        scrollTopButton.setVisibility(View.GONE);
        // Sticker grid of two columns: null footers and ResponseBase rows take the full width,
        // LanguageCategory stickers and anything else take one column. Example: five stickers and
        // a footer lay out as 2, 2, 1, then the footer on its own row.
        gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (stickerItems.get(position) == null) {
                    return 2;
                }
                if (stickerItems.get(position) instanceof LanguageCategory) {
                    return 1;
                } else if (stickerItems.get(position) instanceof ResponseBase) {
                    return 2;
                }
                return 1;

            }
        });

        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(View v, float f) {
            }

            @Override
            public void onStateChanged(View v, int i) {
                if (i == BottomSheetBehavior.STATE_COLLAPSED) {
                    bottomSheetOverlay.setVisibility(View.GONE);
                }
            }
        });
        // Snaps the target row to the top of the grid; the scroll-top button is hidden whenever
        // the scroller asks for its snap preference.
        final RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(this) {
            @Override
            public int getVerticalSnapPreference() {
                scrollTopButton.setVisibility(View.GONE);
                return SNAP_TO_START;
            }
        };
        scrollTopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Smooth-scrolls the sticker grid back to its first row.
                smoothScroller.setTargetPosition(0);
                stickerRecyclerView.getLayoutManager().startSmoothScroll(smoothScroller);
            }
        });

        stickerRecyclerView.setLayoutManager(gridLayoutManager);
        stickerRecyclerView.setAdapter(stickerAdapter);
        stickerRecyclerView.setOnScrollListener(new EndlessScrollListener(gridLayoutManager) {
            @Override
            public void onScrolled(int n) {
                if (n >= 1) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        appBarLayout.setElevation(20.0F);
                    }
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    appBarLayout.setElevation(0);
                }
                if (n >= 3) {
                    scrollTopButton.setVisibility(View.VISIBLE);
                } else {
                    scrollTopButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void onLoadMore(int currentPageIndex) {
                if (!isLoading) {
                    if (totalCount > (perPage * currentPage)) {
                        if (isNetworkAvailable()) {
                            // currentPage advances before the request, so after a failed request
                            // the retry button asks for that same page again.
                            currentPage++;
                            fetchStickers(currentPage, sortOrder, searchEditText.getText().toString());
                        } else {
                            Toast.makeText(TagandDownloadActivity.this, getResources().getString(R.string.no_internet_toast), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        });

        // Tapping the dimmed overlay collapses the sheet; the overlay is hidden directly as well.
        bottomSheetOverlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetOverlay.setVisibility(View.GONE);
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });

        filterRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int n) {
                // The sort order is chosen by comparing the checked button's visible text with
                // four string resources, so the labels must match those strings exactly.
                RadioButton radioButton = radioGroup.findViewById(n);
                Toast.makeText(TagandDownloadActivity.this, radioButton.getText(), Toast.LENGTH_SHORT).show();

                if (radioButton.getText().toString().equals(getResources().getString(R.string.filter_one))) {

                    stickerItems.clear();
                    currentPage = 1;
                    sortOrder = "RAND";
                } else if (radioButton.getText().toString().equals(getResources().getString(R.string.filter_two))) {

                    stickerItems.clear();
                    currentPage = 1;
                    sortOrder = "NO";
                } else if (radioButton.getText().toString().equals(getResources().getString(R.string.filter_three))) {

                    stickerItems.clear();
                    currentPage = 1;
                    sortOrder = "ON";
                } else if (radioButton.getText().toString().equals(getResources().getString(R.string.filter_four))) {

                    stickerItems.clear();
                    currentPage = 1;
                    sortOrder = "TR";
                } else {
                    // A button matching none of the four labels only closes the sheet; no request
                    // is sent.
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    bottomSheetOverlay.setVisibility(View.GONE);
                    return;
                }
                // The list was cleared in the chosen branch, so the grid is emptied before page 1
                // is requested with the new order.
                stickerAdapter.notifyDataSetChanged();

                fetchStickers(currentPage, sortOrder, searchEditText.getText().toString());
                getSwipeRefreshLayout(TagandDownloadActivity.this).setRefreshing(false);

                // The overlay is hidden alongside the collapsed sheet.
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                bottomSheetOverlay.setVisibility(View.GONE);
            }
        });

        // The first page is requested only when a network is active; otherwise the no-internet
        // view shows and the retry button sends it later.
        if (isNetworkAvailable()) {
            fetchStickers(currentPage, sortOrder, searchEditText.getText().toString());
        } else {
            noInternetLayout.setVisibility(View.VISIBLE);
        }
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retries with the current page, sort and search text and hides the no-internet
                // view; without a network only a toast appears.
                if (isNetworkAvailable()) {
                    fetchStickers(currentPage, sortOrder, searchEditText.getText().toString());
                    noInternetLayout.setVisibility(View.GONE);
                } else {
                    Toast.makeText(TagandDownloadActivity.this, getResources().getString(R.string.no_internet_toast), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Downloads one sticker's PNG in the background and, once the file exists, finishes the
     * activity with the sticker id as the result.
     */
    public class DownloadTask extends AsyncTask<String, Integer, String> {

        public String fileName;
        public String stickerId;
        public ProgressDialog mProgressDialog;

        /**
         * The progress dialog is created and shown as soon as the task is constructed; it cannot
         * be dismissed by back or an outside tap, only by onPostExecute.
         */
        public DownloadTask(String id, String fName, String message) {
            stickerId = id;
            fileName = fName;
            mProgressDialog = new ProgressDialog(TagandDownloadActivity.this);
            mProgressDialog.setMessage(message);
            mProgressDialog.setCancelable(false);
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.show();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public String doInBackground(String... strings) {

            // The target is downloadPath + "/" + stickerId + ".png", for example ".../123.png" for
            // id "123"; an existing file is reused without any network call.
            if (!new File(AppConstants.downloadPath + "/" + stickerId + ".png").exists()) {
                startDownload("https://api.example/stickerv2/api/api_v48.php" + "?req=filedownload" + "&sticker_id=" + stickerId + "&filename=" + fileName, new File(AppConstants.downloadPath + "/" + stickerId + ".png"));
            }
            // Success is judged by the file existing afterwards, since downloadFile reports
            // failure only by leaving no file behind.
            if (!new File(AppConstants.downloadPath + "/" + stickerId + ".png").exists()) {
                return null;
            }

            // Any non-null result means success; onPostExecute checks only for null and never
            // reads the text.
            return "You are at PostExecut";
        }

        @Override
        public void onProgressUpdate(Integer... values) {
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.setMax(100);
            mProgressDialog.setProgress(values[0]);
            super.onProgressUpdate(values);
        }

        @Override
        public void onPostExecute(String s) {
            // A null result shows the no-internet toast and keeps the activity open; otherwise the
            // activity finishes with the sticker id under ImageID.
            mProgressDialog.dismiss();
            if (s == null) {
                Toast.makeText(TagandDownloadActivity.this, getResources().getString(R.string.no_internet_toast), Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("imgname", stickerId);
            setResult(ImageID, intent);
            finish();
            super.onPostExecute(s);
        }
    }

    /**
     * Copies the response body to the file in 1024-byte chunks until read returns 0 or -1.
     * Exceptions are printed and not rethrown, so the method returns normally either way; the
     * file of a download that did not finish is deleted.
     */
    public static void downloadFile(String dwnload_file_path, File file) {
        HttpURLConnection urlConnection = null;
        InputStream inputStream = null;
        FileOutputStream fileOutput = null;
        // Set only after the whole body has been written and the output closed; the finally block
        // deletes the file whenever it is still false.
        boolean complete = false;
        try {
            URL url = new URL(dwnload_file_path);
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod("GET");
            urlConnection.setDoOutput(false);
            urlConnection.connect();
            // The output file is created before the response is read, so a server error thrown by
            // getInputStream still leaves a file, which the finally block then deletes.
            fileOutput = new FileOutputStream(String.valueOf(file));
            inputStream = urlConnection.getInputStream();

            byte[] buffer = new byte[1024];
            int bufferLength = 0; //used to store a temporary size of the buffer
            while ((bufferLength = inputStream.read(buffer)) > 0) {
                fileOutput.write(buffer, 0, bufferLength); //add the data in the buffer to the file output stream
            }
            // Closed here, before complete is set, so a failing close also counts as an incomplete
            // download; the second close in the finally block does nothing on an already closed
            // stream.
            fileOutput.close();
            complete = true;

        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fileOutput != null) {
                try {
                    fileOutput.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
            if (!complete) {
                file.delete();
            }
        }
    }

    /**
     * Binds stickerItems to sticker cards or to footer rows, depending on the class of each entry.
     */
    public class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.BaseViewHolder> {
        public final int TYPE_STICKER = 0;
        /**
         * Every entry that is not a LanguageCategory, including the null footer, gets this type
         * and binds nothing.
         */
        public final int TYPE_PROGRESS = 1;
        public Activity activity;
        public Context context;
        public ArrayList<Object> items;

        public StickerAdapter(Context context, ArrayList<Object> items) {
            this.context = context;
            this.items = items;
            activity = (Activity) context;
        }

        /**
         * Returns the text after the last '/', or the whole path when it has no '/'. Example:
         * "packs/cat/a%20b.png" gives "a%20b.png"; a null path makes substring throw and gives "".
         */
        public String getFileName(String path) {
            String wallpaperName = "";
            try {
                wallpaperName = path.substring(path.lastIndexOf('/') + 1);
            } catch (Exception e) {
            }
            return wallpaperName;
        }

        /**
         * Returns the text up to and including the last '/'. Example: "packs/cat/a.png" gives
         * "packs/cat/", and a path without '/' gives "" because lastIndexOf returns -1.
         */
        public String getDirectoryPath(String path) {
            String directoryPath = "";
            try {
                directoryPath = path.substring(0, path.lastIndexOf('/') + 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return directoryPath;
        }

        @Override
        public void onBindViewHolder(final BaseViewHolder holder, int position) {
            switch (holder.getItemViewType()) {
                case TYPE_STICKER:
                    final LanguageCategory languageCategory = (LanguageCategory) items.get(position);
                    StickerViewHolder stickerViewHolder = (StickerViewHolder) holder;
                    // Spaces are replaced with %20 before the path is split into file name and
                    // directory for the thumbnail request.
                    String imgName = languageCategory.getFilePath().replace(" ", "%20");
                    // Views are recycled, so every flag is reset here before this item's state is
                    // applied.
                    stickerViewHolder.binding.premiumIcon.setVisibility(View.GONE);
                    stickerViewHolder.binding.nameLayout.setVisibility(View.VISIBLE);
                    stickerViewHolder.binding.infoLayout.setVisibility(View.VISIBLE);
                    stickerViewHolder.binding.nameText.setText(languageCategory.getUsersName());
                    // The premium badge appears only for users without premium and only on items
                    // whose premium field is "1".
                    if (!AppConstants.isPremium) {
                        if (languageCategory.getPremium().equals("1")) {
                            stickerViewHolder.binding.premiumIcon.setVisibility(View.VISIBLE);
                        } else {
                            stickerViewHolder.binding.premiumIcon.setVisibility(View.GONE);
                        }
                    } else {
                        stickerViewHolder.binding.premiumIcon.setVisibility(View.GONE);

                    }
                    // The same placeholder serves while loading and on error, so a failed
                    // thumbnail looks like one still loading.
                    Picasso.get().load("https://api.example/stickerv2/api/api_v48.php" + "?req=thumbload" + "&filename=" + getFileName(imgName) + "&filepath=" + getDirectoryPath(imgName))
                            .placeholder(R.drawable.ic_thumb_placeholder)
                            .error(R.drawable.ic_thumb_placeholder)
                            .into(stickerViewHolder.binding.stickerImage);
                    stickerViewHolder.binding.itemLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Premium users download any sticker; others download only items not
                            // marked "1", and a marked item opens GetPremiumActivity when
                            // connected or shows a toast when not.
                            if (AppConstants.isPremium) {
                               new DownloadTask(languageCategory.getId(), languageCategory.getFilePath(), getResources().getString(R.string.please_wait)).execute();
                            } else {
                                if (languageCategory.getPremium().equals("1")) {
                                    if (NetworkUtils.isConnected(context)) {
                                        Intent iPremium = new Intent(context, GetPremiumActivity.class);
                                        startActivity(iPremium);
                                    } else {
                                        Toast.makeText(context, getResources().getString(R.string.no_internet_toast), Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    new DownloadTask(languageCategory.getId(), languageCategory.getFilePath(),getResources().getString(R.string.please_wait)).execute();
                                }
                            }
                        }
                    });

                    stickerViewHolder.binding.moreButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Every item of the report menu opens the report dialog for this
                            // sticker's id.
                            PopupMenu popup = new PopupMenu(TagandDownloadActivity.this, view);
                            MenuInflater inflater = popup.getMenuInflater();
                            inflater.inflate(R.menu.menu_report, popup.getMenu());
                            popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                                @Override
                                public boolean onMenuItemClick(MenuItem menuItem) {
                                    StickerUtils.showReportDialog(((Activity) context), languageCategory.getId());
                                    return true;
                                }
                            });
                            popup.show();
                        }
                    });

                    break;
                case TYPE_PROGRESS:

                    break;
            }
        }

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // getItemViewType returns only the two types handled here, so the null fallback is not
            // reached through it.
            switch (viewType) {
                case TYPE_STICKER:
                    ItemStickerBinding view = DataBindingUtil.inflate(
                            LayoutInflater.from(parent.getContext()), R.layout.item_sticker, parent, false);
                    return new StickerViewHolder(view);
                case TYPE_PROGRESS:
                    BottomScreenProgressBinding progressItemBinding = DataBindingUtil.inflate(
                            LayoutInflater.from(parent.getContext()), R.layout.bottom_screen_progress, parent, false);
                    return new ProgressViewHolder(progressItemBinding);
            }
            return null;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Only LanguageCategory entries are stickers; null footers and every other class map
            // to the progress row.
            if (items.get(position) instanceof LanguageCategory) return TYPE_STICKER;
            return TYPE_PROGRESS;
        }


        /**
         * Holds the footer row's binding; onBindViewHolder leaves it untouched.
         */
        public class ProgressViewHolder extends BaseViewHolder {
            public BottomScreenProgressBinding binding;

            public ProgressViewHolder(BottomScreenProgressBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }


        /**
         * Holds the sticker card binding that onBindViewHolder fills.
         */
        public class StickerViewHolder extends BaseViewHolder {
            public ItemStickerBinding binding;


            public StickerViewHolder(ItemStickerBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        public class BaseViewHolder extends RecyclerView.ViewHolder {

            public BaseViewHolder(View view) {
                super(view);
            }
        }

    }

    /**
     * Shows the downloaded files in the shared sticker card layout; tapping one returns its name
     * as the result.
     */
    public class DownloadAdapter extends RecyclerView.Adapter<DownloadAdapter.DownloadViewHolder> {
        public ArrayList<DownloadItem> files;
        public Context context;
        public List<String> tagNames;

        public DownloadAdapter(Context ctx, ArrayList<DownloadItem> files) {
            this.context = ctx;
            this.files = files;
            this.tagNames = new ArrayList<>();

        }

        @Override
        public DownloadAdapter.DownloadViewHolder onCreateViewHolder(ViewGroup v, int i) {
            ItemStickerBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(v.getContext()), R.layout.item_sticker, v, false);
            return new DownloadAdapter.DownloadViewHolder(binding);

        }

        @Override
        public void onBindViewHolder(final DownloadAdapter.DownloadViewHolder holder, final int position) {
            final DownloadItem photo = files.get(position);
            // Loads the local file from its path, centre-cropped, with the same placeholder for
            // loading and error.
            com.bumptech.glide.Glide.with(context).load(files.get(position).getPath()).placeholder(R.drawable.ic_thumb_placeholder).error(R.drawable.ic_thumb_placeholder).centerCrop().into(holder.binding.stickerImage);
            holder.binding.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    // Every ".png" in the name is removed, so "123.png" returns "123", matching
                    // the id-based name DownloadTask saves under.
                    intent.putExtra("imgname", files.get(position).getName().replace(".png",""));
                    setResult(ImageID, intent);
                    finish();
                }
            });
        }

        @Override
        public int getItemCount() {
            return files.size();
        }

        public class DownloadViewHolder extends RecyclerView.ViewHolder {
            public ItemStickerBinding binding;

            public DownloadViewHolder(final ItemStickerBinding binding) {
                super(binding.getRoot());
                this.binding = binding;

            }
        }

    }
}
