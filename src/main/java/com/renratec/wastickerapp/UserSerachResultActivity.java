/*
 * Shows a two-column grid of stickers matching a search tag from the launching intent, fetched
 * page by page with Volley POST requests and appended to a list the activity shares with its inner
 * adapter. In that list a trailing null stands for a full-width loading row: loadStickers appends
 * it before a later page is requested, and the response handler removes the last entry. An
 * endless-scroll listener asks for the next page while the server's total count exceeds rec_limit
 * times the current page, and isLoading keeps requests from overlapping. Tapping a sticker either
 * opens the premium screen or runs DownloadStickerTask, which saves the PNG into the download
 * folder on a background thread, rescales it to a 512x512 WebP temp file and opens
 * AddToWAppActivity.
 */
package com.renratec.wastickerapp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActivityUserSerachResultBinding;
import unnamed.AppConstants;
import unnamed.AppLog;
import unnamed.BottomScreenProgressBinding;
import unnamed.EndlessScrollListener;
import unnamed.ItemStickerBinding;
import unnamed.NetworkUtils;
import unnamed.StickerItem;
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

public class UserSerachResultActivity extends androidx.appcompat.app.AppCompatActivity {
    /**
     * searchTag starts empty and is replaced by the "searchtag" intent extra; it becomes the
     * toolbar title and the search_tag request parameter.
     */
    public ActivityUserSerachResultBinding binding; public String searchTag = "";

    /**
     * Shared by reference with StickerAdapter: holds StickerItem entries plus at most one trailing
     * null while a later page loads, so every change here must be followed by an adapter
     * notification.
     */
    public ArrayList<Object> items = new ArrayList<>();
    public StickerAdapter adapter;
    public RecyclerView recyclerView;
    public GridLayoutManager gridLayoutManager;
    public ShimmerFrameLayout shimmerLayout;
    public RelativeLayout errorLayout, emptyLayout;
    public RelativeLayout noInternetLayout;
    public Button retryButton;
    public TextView emptyText;
    /**
     * totalCount and recLimit come from the last successful response, and page is the 1-based page
     * last requested. With totalCount 45 and recLimit 20, page 2 is followed by page 3 because 45
     * > 40, and paging stops after page 3 because 45 > 60 is false.
     */
    public int totalCount = 0; public int page = 1; public int recLimit = 0;
    /**
     * Set just before a request is queued and cleared in both the success and error callbacks;
     * onLoadMore returns early while it is true.
     */
    public Boolean isLoading = false;
    public AdView adView;
    /**
     * Created on the first request that actually goes out and stopped in onDestroy.
     */
    private RequestQueue requestQueue;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppConstants.init(UserSerachResultActivity.this);
        binding = (ActivityUserSerachResultBinding)DataBindingUtil.setContentView(UserSerachResultActivity.this, R.layout.activity_user_serach_result);

        Toolbar toolbar = binding.toolbar;
        setSupportActionBar(toolbar);
        adView = NetworkUtils.loadBanner(this,binding.content.adContainer, binding.content.adLayout);
        NetworkUtils.initAds(UserSerachResultActivity.this);

        // Created up front because downloadUrlToFile opens a FileOutputStream directly inside this
        // folder and does not create it.
        File f = new File(AppConstants.downloadPath);
        if(!f.exists()){
            f.mkdirs();
        }
        // Oreo and later get a light navigation bar in the bottom_navigation colour plus a light
        // status bar; Lollipop to Nougat only get the status bar colour; older versions keep the
        // theme defaults.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.bottom_navigation));
            toolbar.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            setLightStatusBar(toolbar, this);
        }
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }
        // Bundle Data
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("searchtag")) {
            searchTag = getIntent().getExtras().getString("searchtag");
        }

        // Tool Bar Setup
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        // Concatenating with "" means a null extra value would show as the text "null" instead of
        // throwing.
        actionBar.setTitle(""+searchTag);
        actionBar.setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        shimmerLayout = binding.content.shimmerLayout;
        errorLayout = binding.content.errorView.loadingLayout;
        emptyLayout = binding.content.emptyView.rootLayout;
        noInternetLayout = binding.content.noInternetView.noInternetLayout;
        retryButton = binding.content.noInternetView.retryButton;
        emptyText = binding.content.emptyView.textView;
        emptyText.setText("No any record for your search keyword");

        // Runs before recyclerView and adapter are assigned below; this works because items is
        // still empty, so loadStickers takes the shimmer branch and never touches them.
        loadStickers(page, searchTag);

        recyclerView = binding.content.recyclerView;
        adapter = new StickerAdapter(this, items);
        gridLayoutManager = new GridLayoutManager(this, 2);
        // Sticker cards take one of the two columns, while the null loading row takes both so the
        // spinner sits on its own line.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if(items.get(position) != null){
                    return 1;
                }
                else{
                    return 2;
                }
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);


        // Retry restarts from page 1 with an empty list, so the response refills the grid from
        // scratch through the first-page path of loadStickers.
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                page = 1;
                items.clear();
                adapter.notifyDataSetChanged();
                loadStickers(page, searchTag);
            }
        });

        recyclerView.setOnScrollListener(new EndlessScrollListener(gridLayoutManager) {
            @Override
            public void onLoadMore(int position) {
                if(isLoading){
                    return;
                }
                else{
                    // Before the first successful response both totalCount and recLimit are 0, so
                    // 0 > 0 fails and no further page is requested.
                    if(totalCount > (recLimit * page)){
                        // page is incremented only when a request will be sent; the check only
                        // asks whether an active network object exists.
                        if(isNetworkAvailable()){
                            page ++;
                            loadStickers(page, searchTag);
                        }else{
                            Toast.makeText(UserSerachResultActivity.this, getResources().getString(R.string.no_internet_toast), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onScrolled(int state) {

            }
        });



    }

    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
        // The shimmer animation is stopped on pause and restarted on resume, even after
        // hideShimmer has hidden the layout.
        shimmerLayout.stopShimmer();
    }
    @Override
    public void onResume() {
        super.onResume();
        // finish() does not return from this method, so the ad resume and shimmer start below
        // still run during this pass.
        if(AppConstants.pickupDone)
        {
            finish();
        }
        if (adView != null) {
            adView.resume();
        }
        shimmerLayout.startShimmer();
    }

    /**
     * Returns true whenever the connectivity manager reports any active network; onLoadMore uses
     * this, while loadStickers uses NetworkUtils.isConnected instead.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) UserSerachResultActivity.this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }

    /**
     * The final parameters shadow the fields of the same name; page here is the page captured by
     * getParams and by the error rollback, not the live field.
     */
    public void loadStickers(final int page, final String searchTag){
        // When offline only the no-internet view is shown: isLoading stays false and no loading
        // row is added, so a later scroll or the retry button can try again.
        if (!NetworkUtils.isConnected(UserSerachResultActivity.this)) {
            noInternetLayout.setVisibility(View.VISIBLE);
        } else {
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(UserSerachResultActivity.this);
            }
            // The first page shows the shimmer placeholder; later pages refresh the last row
            // through post so the notification runs after the current RecyclerView pass rather
            // than inside the scroll callback.
            if(items.size() == 0){
                showShimmer();
                noInternetLayout.setVisibility(View.GONE);
            }else{
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        adapter.notifyItemChanged(items.size() - 1);
                    }
                });
            }
            // A null loading row is appended only when the last entry is a real sticker, so
            // repeated calls leave at most one.
            if(items.size() > 0){
                if(items.get(items.size() - 1) != null) {
                    items.add(null);
                    adapter.notifyItemInserted(items.size() - 1);
                }
            }
            isLoading = true;

            String url = "https://host.example/stickerv2/api/api_v48.php";
            StringRequest jObjRequest = new StringRequest(Request.Method.POST, url,
                    new Response.Listener<String>()
            {
                @Override
                public void onResponse(String response) {
                    // Cleared before parsing so a malformed response cannot block further paging.
                    isLoading = false;
                    try
                    {
                        JSONObject jsonObject = new JSONObject(response);
                        String status = jsonObject.getString("status");
                        // The value is discarded, but the call still requires the key: getString
                        // throws JSONException when it is absent, which sends the response to the
                        // catch branch.
                        jsonObject.getString("message");

                        // On later pages this removes the null loading row added before the
                        // request; on a first page the list is empty and nothing is removed.
                        if(items.size() > 0){
                            items.remove(items.size() -1);
                        }

                        if(status.equals("success"))
                        {
                            // parseStickerItems receives the raw response string, and the parsed
                            // stickers are appended after those already shown.
                            items.addAll(StickerUtils.parseStickerItems(response));
                            hideShimmer();
                            if(items.isEmpty()){
                                emptyLayout.setVisibility(View.VISIBLE);
                            }else{
                                emptyLayout.setVisibility(View.GONE);
                            }
                            // Both counts arrive as JSON strings and feed the totalCount >
                            // recLimit * page check in onLoadMore.
                            totalCount = Integer.parseInt(jsonObject.getString("sticker_total_count"));
                            recLimit = Integer.parseInt(jsonObject.getString("rec_limit"));

                            adapter.notifyDataSetChanged();
                        }
                        else
                        {
                            // Any status other than success adds nothing; the empty view appears
                            // only if no sticker was loaded earlier.
                            hideShimmer();
                            if(items.isEmpty()){
                                emptyLayout.setVisibility(View.VISIBLE);
                            }else{
                                emptyLayout.setVisibility(View.GONE);
                            }
                        }
                    }
                    catch (JSONException e) {
                        // isLoading was already cleared at the top of onResponse, so scrolling can
                        // request again after a parse error.
                        e.printStackTrace();
                        hideShimmer();
                        Toast.makeText(UserSerachResultActivity.this, getResources().getString(R.string.parse_error), Toast.LENGTH_SHORT).show();
                    }
                }
            },
                    new Response.ErrorListener()
                    {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // The field page rolls back to the page before this request so the
                            // next onLoadMore asks for the same page again: a failed page 3 sets
                            // page to 2, and the next scroll requests 3. this.page is needed
                            // because the parameter shadows the field.
                            isLoading = false;
                            hideShimmer();
                            if (page > 1) {
                                UserSerachResultActivity.this.page = page - 1;
                            }
                            // The full-screen no-internet view is shown only when nothing has been
                            // loaded; otherwise the toast alone reports the failure.
                            noInternetLayout.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
                            Toast.makeText(UserSerachResultActivity.this, getResources().getString(R.string.no_internet_toast), Toast.LENGTH_SHORT).show();
                        }
                    }
            )
            {
                @Override
                public Map<String, String> getParams() {
                    Map<String, String> param = new HashMap<>();
                    param.put("req", "sticker_list_by_tag");
                    param.put("search_tag", searchTag);
                    param.put("page", String.valueOf(page));
                    param.put("lng", AppConstants.language);
                    return param;
                }
            };
            // A 30-second timeout, one retry and a backoff multiplier of 1.0, so the retry also
            // waits up to 30 seconds.
            jObjRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
            requestQueue.add(jObjRequest);
        }
    }

    /**
     * On Marshmallow and later adds the light-status-bar flag to the existing flags, giving dark
     * icons, and sets a white status bar; earlier versions are left unchanged.
     */
    public static void setLightStatusBar(View view, Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            view.setSystemUiVisibility(view.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            activity.getWindow().setStatusBarColor(Color.WHITE);
        }
    }

    /**
     * Chooses between a sticker card and a loading row based on whether the list entry is null.
     */
    public class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.BaseViewHolder> {
        public final int VIEW_TYPE_ITEM = 0;
        public final int VIEW_TYPE_PROGRESS = 1;

        public ArrayList<Object> items;
        public Context context;
        public Activity activity;

        /**
         * context must be an Activity because it is cast here; any other Context throws
         * ClassCastException at construction.
         */
        public StickerAdapter(Context context, ArrayList<Object> postHeadings){
            this.context = context;
            this.items = postHeadings;
            activity = (Activity) context;
        }

        public class BaseViewHolder extends RecyclerView.ViewHolder {
            public BaseViewHolder(View v) {
                super(v);
            }
        }

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int type) {
            RecyclerView.ViewHolder holder = null;
            switch (type){
                case VIEW_TYPE_ITEM:
                    ItemStickerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_sticker, parent, false);
                    holder = new StickerViewHolder(binding);
                    break;
                case VIEW_TYPE_PROGRESS:
                    BottomScreenProgressBinding progressBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.bottom_screen_progress, parent, false);
                    holder = new ProgressViewHolder(progressBinding);
                    break;
            }
            return (BaseViewHolder) holder;
        }

        @Override
        public void onBindViewHolder(final BaseViewHolder holder, int position) {
            switch (holder.getItemViewType()) {
                case VIEW_TYPE_ITEM:
                    final StickerItem sticker = ((StickerItem) items.get(position));
                    StickerViewHolder stickerViewHolder = (StickerViewHolder) holder;
                    // Only spaces in the image path are percent-encoded before the URL is built;
                    // other characters are passed through unchanged.
                    String tagImage = sticker.getImage().replace(" ", "%20");
                    // Each bind sets the premium icon explicitly, so a recycled holder never keeps
                    // the icon from the sticker it showed before.
                    stickerViewHolder.binding.premiumIcon.setVisibility(View.GONE);
                    if(!AppConstants.isPremium && sticker.getPremium().equals("1")){
                        stickerViewHolder.binding.premiumIcon.setVisibility(View.VISIBLE);
                    } else {
                        stickerViewHolder.binding.premiumIcon.setVisibility(View.GONE);
                    }
                    // The same placeholder drawable is used while loading and when loading fails.
                    Picasso.get()
                            .load("https://host.example/stickerv2//"+tagImage)
                            .placeholder(R.drawable.ic_thumb_placeholder)
                            .error(R.drawable.ic_thumb_placeholder)
                            .into(stickerViewHolder.binding.stickerImage);

                    // Premium users always download; for other users a sticker whose premium flag
                    // is "1" opens GetPremiumActivity when online, and every other sticker
                    // downloads.
                    stickerViewHolder.binding.itemLayout.setOnClickListener(new View.OnClickListener(){
                        @Override
                        public void onClick(View view) {
                            if(AppConstants.isPremium)
                            {
                                // The progress dialog appears as the task is constructed, before
                                // execute queues the background work.
                                new DownloadStickerTask(sticker.getStickerId(),sticker.getImage(),getResources().getString(R.string.please_wait)).execute();
                            }else
                            {
                                if (sticker.getPremium().equals("1"))
                                {
                                    if (!NetworkUtils.isConnected(context))
                                    {
                                        Toast.makeText(context, getResources().getString(R.string.no_internet_toast), Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    Intent GoPremiumIntent = new Intent(context, GetPremiumActivity.class);
                                    startActivity(GoPremiumIntent);
                                }else
                                {
                                    new DownloadStickerTask(sticker.getStickerId(),sticker.getImage(),getResources().getString(R.string.please_wait)).execute();
                                }
                            }


                        }
                    });

                    stickerViewHolder.binding.nameText.setText(sticker.getUsersName());
                    // Every entry in the report menu opens the report dialog for this sticker,
                    // whichever item was chosen.
                    stickerViewHolder.binding.moreButton.setOnClickListener(new View.OnClickListener(){
                        @Override
                        public void onClick(View view) {
                            PopupMenu popup = new PopupMenu(UserSerachResultActivity.this, view);
                            MenuInflater inflater = popup.getMenuInflater();
                            inflater.inflate(R.menu.menu_report, popup.getMenu());
                            popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                                public boolean onMenuItemClick(MenuItem item){
                                    StickerUtils.showReportDialog((Activity) context,sticker.getStickerId());
                                    return true;
                                }
                            });
                            popup.show();
                        }
                    });

                    break;
                case VIEW_TYPE_PROGRESS:
                    break;
            }
        }




        @Override
        public int getItemViewType(int position) {
            // A null entry is the loading row placed by loadStickers.
            if (items.get(position) == null)
                return VIEW_TYPE_PROGRESS;

            else
                return VIEW_TYPE_ITEM;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public class ProgressViewHolder extends BaseViewHolder{
            public BottomScreenProgressBinding binding;
            public ProgressViewHolder(BottomScreenProgressBinding v) {
                super(v.getRoot());
                this.binding = v;
            }
        }

        public class StickerViewHolder extends BaseViewHolder {
            public ItemStickerBinding binding;
            public StickerViewHolder(ItemStickerBinding v) {
                super(v.getRoot());
                this.binding = v;
                // The name views are made visible once per holder; onBindViewHolder only sets the
                // text.
                this.binding.infoLayout.setVisibility(View.VISIBLE);
                this.binding.nameLayout.setVisibility(View.VISIBLE);
                this.binding.nameText.setVisibility(View.VISIBLE);

            }
        }
    }

    public void hideShimmer()
    {
        shimmerLayout.stopShimmer();
        shimmerLayout.setVisibility(View.GONE);
    }

    public void showShimmer()
    {
        // Only restarts the animation and does not change the layout's visibility.
        shimmerLayout.startShimmer();
    }




    /**
     * The first argument is passed on as the full download URL, not a bare id.
     */
    public static void downloadFile(String stickerId, File f)
    {
        downloadUrlToFile(stickerId,f);
    }
    /**
     * Streams the HTTP GET body into the file in 1 KB chunks. Any exception is logged and the
     * partial file is deleted, so a later exists() check only finds fully written files.
     */
    public static void downloadUrlToFile(String stickerId, File file) {

        HttpURLConnection connection = null;
        FileOutputStream fileOutput = null;
        InputStream inputStream = null;
        boolean complete = false;
        try
        {
            connection = (HttpURLConnection) new URL(stickerId).openConnection();
            connection.setRequestMethod("GET");
            connection.setDoOutput(false);
            connection.connect();


            // The output file is opened before the body is read; an HTTP error status makes
            // getInputStream throw IOException, and the finally block then deletes the empty file.
            fileOutput = new FileOutputStream(new File(file.toString()));

            inputStream = connection.getInputStream();

            byte[] buffer = new byte[1024];
            int bufferLength = 0;
            while ((bufferLength = inputStream.read(buffer)) > 0)
            {
                fileOutput.write(buffer, 0, bufferLength);
            }

            // The stream is closed here and again in finally; closing an already closed
            // FileOutputStream has no effect.
            fileOutput.close();
            complete = true;
            return;

        }
        catch (MalformedURLException e)
        {
            e.printStackTrace();

        }
        catch (IOException e)
        {
            e.printStackTrace();

        }
        finally
        {
            if (inputStream != null) {
                try { inputStream.close(); } catch (IOException e) { e.printStackTrace(); }
            }
            if (fileOutput != null) {
                try { fileOutput.close(); } catch (IOException e) { e.printStackTrace(); }
            }
            if (connection != null) {
                connection.disconnect();
            }
            // complete is set only after the whole body has been copied, so every early exit
            // removes the file.
            if (!complete) {
                file.delete();
            }
        }

    }

    /**
     * Constructed and executed on the UI thread: the constructor shows a blocking dialog,
     * doInBackground downloads if needed, and onPostExecute dismisses the dialog and builds the
     * WebP.
     */
    public class DownloadStickerTask extends AsyncTask<String, Integer, String> {
        public String stickerImage;
        public ProgressDialog progressDialog;
        public String stickerId;


        public DownloadStickerTask(String stickerId, String stickerImage, String messae)
        {
            this.stickerId = stickerId;
            this.stickerImage = stickerImage;
            progressDialog = new ProgressDialog(UserSerachResultActivity.this);
            progressDialog.setMessage(messae);
            // Neither back nor an outside touch dismisses the dialog; only onPostExecute does.
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public String doInBackground(String... strings)
        {
            // A PNG already present in the download folder skips the network, so each sticker is
            // fetched once.
            File checkfile = new File(AppConstants.downloadPath + "/"+stickerId+".png");
            if(!checkfile.exists()){
                String path = "https://host.example/stickerv2/api/api_v48.php?req=get_sticker&sticker_id="+stickerId;
                File destination = new File(AppConstants.downloadPath + "/"+stickerId+".png");
                downloadFile(path,destination);
            }
            return "You are at PostExecut";
        }

        @SuppressLint("WrongThread")
        @Override
        public void onPostExecute(String result)
        {
            progressDialog.dismiss();

            // BitmapFactory.decodeFile returns null when the file is missing or undecodable; the
            // getWidth call below then throws, the catch logs it and no screen opens.
            Bitmap downloadedImage = BitmapFactory.decodeFile(AppConstants.downloadPath + "/"+stickerId+".png");
            try{
                final File dir = UserSerachResultActivity.this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);

                // A single temp.webp in the app's external Downloads folder is replaced on every
                // tap.
                final File tempFileName = new File(dir, "temp.webp");
                if (tempFileName.exists()){
                    tempFileName.delete();
                }

                Bitmap bm = Bitmap.createBitmap(downloadedImage.getWidth(), downloadedImage.getWidth(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bm);
                canvas.drawBitmap(downloadedImage, 0, 0, null);

                FileOutputStream fOut = null;
                try
                {
                    fOut = new FileOutputStream(tempFileName.toString());
                    // Scaled to exactly 512x512 whatever the source aspect ratio, then written as
                    // WebP at quality 100.
                    Bitmap scaleImage =Bitmap.createScaledBitmap(downloadedImage,512,512,true);
                    scaleImage.compress(Bitmap.CompressFormat.WEBP, 100, fOut);
                    fOut.close();
                }
                catch (IOException e)
                {
                }
                // The next screen opens only when temp.webp exists, with type "search" and the
                // sticker id as extras.
                if (tempFileName.exists()){
                    Intent intent = new Intent(UserSerachResultActivity.this, AddToWAppActivity.class);
                    intent.putExtra("type","search");
                    intent.putExtra("stickerID",stickerId);
                    startActivity(intent);
                }
            }
            catch (Exception e)
            {
                AppLog.log("Log", "ERROR "+e.getMessage());
                e.printStackTrace();
            }

            super.onPostExecute(result);
        }

        @Override
        public void onProgressUpdate(Integer... values) {
            // Switches the dialog to a determinate 0–100 bar showing the first published value.
            progressDialog.setIndeterminate(false);
            progressDialog.setMax(100);
            progressDialog.setProgress(values[0]);
            super.onProgressUpdate(values);
        }
    }

}
