/*
 * Shows a home list of sticker tag groups and a search box. onCreate sets up the window bars, the
 * banner ad and the download folder, then initViews wires the views and, when online, calls
 * loadStickers. loadStickers sends a Volley POST and refills the shared suggestions list in place,
 * then notifies the adapter; StickerSuggestionAdapter reads that list and gives each group its own
 * horizontal StickerImageAdapter. Tapping a thumbnail either opens the premium screen or runs
 * StickerDownloadTask, which fetches the PNG through downloadFile, writes a 512x512 WEBP and
 * starts AddToWAppActivity. The shimmer fields are assigned in initViews, which onCreate must
 * reach before onResume, onPause, startShimmers or hideShimmers touch them.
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
import android.graphics.PorterDuff;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppConstants;
import unnamed.AppPreferences;
import androidx.core.content.ContextCompat;
import unnamed.DataBindingUtil;
import com.android.volley.DefaultRetryPolicy;
import unnamed.AppLog;
import com.squareup.picasso.Picasso;
import unnamed.ItemSearchSuggestionBinding;
import unnamed.ItemSearchSuggestionImageBinding;
import unnamed.NetworkUtils;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import unnamed.ActivitySearchUserStickerBinding;
import unnamed.StickerUtils;
import com.android.volley.toolbox.StringRequest;
import unnamed.TagGroup;
import unnamed.TagSticker;
import com.android.volley.toolbox.Volley;
import com.android.volley.VolleyError;

public class UserSearchStickerActivity extends AppCompatActivity {

    /**
     * noInternetLayout is shown when there is no network at startup or when the list request
     * fails, and hidden again by the retry button. emptyLayout is shown when a response leaves the
     * list empty.
     */
    public RelativeLayout suggestionLayout,noInternetLayout,emptyLayout;
    public RecyclerView stickerList;
    public ActivitySearchUserStickerBinding binding;
    public TextView emptyText;
    public EditText searchInput;
    public ImageView clearButton;
    /**
     * initViews replaces this list once and passes that same instance to StickerSuggestionAdapter.
     * After that, loadStickers only clears and refills it in place, so the adapter keeps seeing it
     * through notifyDataSetChanged. Assigning a new list after the adapter is built would leave
     * the adapter showing the old one.
     */
    public ArrayList<TagGroup> suggestions = new ArrayList<TagGroup>();

    public RecyclerView.Adapter adapter;
    public int retryCount = 0;
    public String lastQuery = "";
    public Button retryButton;

    public int attempts = 0;
    /**
     * Built the first time loadStickers needs it, and stopped in onDestroy.
     */
    private RequestQueue requestQueue;
    /**
     * ORs the light-status-bar flag into the view's current flags, so flags already set, such as
     * the light navigation bar set just before it on Android O+, stay in place. The white status
     * bar then shows dark icons. It does nothing below API 23.
     */
    public static void setLightStatusBar(View view, Activity activity){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            int flags = view.getSystemUiVisibility();
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            view.setSystemUiVisibility(flags);
            activity.getWindow().setStatusBarColor(Color.WHITE);
        }
    }
    /**
     * Twenty placeholder rows, each handled by name. onPause, onResume, startShimmers and
     * hideShimmers each list all twenty, so adding or removing a frame means editing all four
     * methods.
     */
    public ShimmerFrameLayout shimmerFrame1,shimmerFrame2,shimmerFrame3,shimmerFrame4,shimmerFrame5,shimmerFrame6,shimmerFrame7,shimmerFrame8,shimmerFrame9,shimmerFrame10,shimmerFrame11,
            shimmerFrame12,shimmerFrame13,shimmerFrame14,shimmerFrame15,shimmerFrame16,shimmerFrame17,shimmerFrame18,shimmerFrame19,shimmerFrame20;

    /**
     * Returned by NetworkUtils.loadBanner and can be null, which is why each lifecycle method
     * checks it first.
     */
    public AdView adView;
    public String pendingTag = "";
    public int tagIndex = 0;
    public int lastPosition = 0;
    public boolean loading = false;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called first, ahead of the reads of AppConstants.downloadPath below.
        AppConstants.init(this);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_user_sticker);
        Toolbar toolbar = binding.toolbar;
        setSupportActionBar(toolbar);
        // On O and later the toolbar first sets the light navigation bar flag, then
        // setLightStatusBar adds the light status flag on top, so both apply. From Lollipop up to
        // N only the status bar colour is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.bottom_navigation));
            toolbar.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            setLightStatusBar(toolbar,UserSearchStickerActivity.this);
        }else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }

        // setSupportActionBar has just been called, so this is expected to be non-null here.
        final ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setTitle(getResources().getString(R.string.image_sticker));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        adView = NetworkUtils.loadBanner(this, binding.content.adContainer, binding.content.adPlaceholder);

        NetworkUtils.initAds(this);

        // Creates the folder before any StickerDownloadTask can write a PNG into it. The result of
        // mkdirs is not checked.
        File stickerFolder = new File(AppConstants.downloadPath);
        if (!stickerFolder.exists()) {
            stickerFolder.mkdirs();
        }
        // Runs last because it reads binding and the shimmer views bound above.
        initViews();
    }

    /**
     * Downloads one sticker's PNG into AppConstants.downloadPath, then converts and hands it on in
     * onPostExecute. The constructor shows the dialog, so the task has to be built on the UI
     * thread. The dialog can't be cancelled by back or an outside touch.
     */
    public class StickerDownloadTask extends AsyncTask<String, Integer, String> {
        /**
         * stickerId names the cached file <downloadPath>/<id>.png and is the extra passed on to
         * AddToWAppActivity.
         */
        public String stickerId,stickerName;
        public ProgressDialog progressDialog;
        public StickerDownloadTask(String id,String name,String message){
            this.stickerId = id;
            this.stickerName = name;
            progressDialog = new ProgressDialog(UserSearchStickerActivity.this);
            progressDialog.setMessage(message);
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }

        /**
         * Runs on a worker thread. An existing PNG is reused with no network call. Offline, the
         * toast is posted through runOnUiThread because a Toast has to be shown from the main
         * thread. The returned string is only passed on to super in onPostExecute.
         */
        @Override
        public String doInBackground(String... arg0) {
            File sticker = new File(AppConstants.downloadPath+"/"+stickerId+".png");
            if(!sticker.exists()) {
                if(isInternetAvailable()) {
                    downloadSticker("https://media-host.example/stickerv2/api/api_v48.php?req=get_sticker&sticker_id=" + stickerId, new File(AppConstants.downloadPath+"/"+stickerId+".png"));

                } else
                {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(UserSearchStickerActivity.this, getResources().getString(R.string.no_internet_toast), Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
            return "You are at PostExecut";
        }

        @SuppressLint("WrongThread")
        @Override
        public void onPostExecute(String result) {
            // Runs on the UI thread and dismisses the dialog first, so it closes whatever the
            // outcome. decodeFile returns null when the PNG is missing or can't be decoded.
            // bm1.getWidth then throws, and the catch below only logs it, with no toast and no new
            // activity.
            progressDialog.dismiss();
            Bitmap bm1 = BitmapFactory.decodeFile(AppConstants.downloadPath+"/"+stickerId+".png");


            try{
                File cacheDir = UserSearchStickerActivity.this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                File webp_file = new File(cacheDir, "temp.webp");
                // Removes any earlier temp.webp so that the exists check further down only sees a
                // file written by this conversion.
                if (webp_file.exists()) {
                    webp_file.delete();
                }
                Bitmap resizedBitmap1= Bitmap.createBitmap(bm1.getWidth(), bm1.getWidth(), Bitmap.Config.ARGB_8888);
                Canvas canvas1 = new Canvas(resizedBitmap1);
                canvas1.drawBitmap(bm1, 0,0, null);
                try {
                    OutputStream outputStream = new FileOutputStream(webp_file.toString());
                    // Scales to exactly 512x512 whatever the source aspect ratio, so a 300x200 PNG
                    // comes out stretched to 512x512. It is then written as WEBP at quality 100.
                    Bitmap bmpSticker = Bitmap.createScaledBitmap(bm1, 512, 512, true);
                    bmpSticker.compress(Bitmap.CompressFormat.WEBP, 100, outputStream);
                    outputStream.close();
                } catch (IOException ignored) {
                    Toast.makeText(UserSearchStickerActivity.this, getResources().getString(R.string.save_error), Toast.LENGTH_SHORT).show();
                }

                // AddToWAppActivity is started only when the WEBP file exists, with type "search"
                // and the sticker id.
                if (webp_file.exists()) {
                    Intent save = new Intent(UserSearchStickerActivity.this, AddToWAppActivity.class);
                    save.putExtra("type","search");
                    save.putExtra("stickerID", stickerId);
                    startActivity(save);
                }
            }catch (Exception e){
                AppLog.log("Log","ERROR "+e.getMessage());
                e.printStackTrace();
            }
            super.onPostExecute(result);

        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();

        }


        @Override
        public void onProgressUpdate(Integer... values) {
            progressDialog.setIndeterminate(false);
            progressDialog.setMax(100);
            progressDialog.setProgress(values[0]);
            super.onProgressUpdate(values);
        }

    }

    /**
     * Delegates straight to downloadFile with the same URL and target file.
     */
    public static void downloadSticker(String DownloadUrl, File fileName) {
        downloadFile(DownloadUrl,fileName);
    }
    /**
     * Blocking network and file I/O, so it must not run on the main thread. Errors are printed and
     * swallowed, and the caller learns the outcome only by decoding the file afterwards. The
     * output file is created before the response stream is opened, and deleted if the download
     * fails, so a later tap downloads it again.
     */
    public static void downloadFile(String DownloadUrl, File fileName) {
        HttpURLConnection connection = null;
        FileOutputStream fos = null;
        InputStream is = null;
        try {
            URL url = new URL(DownloadUrl);
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            // No request body is sent, so this stays a plain GET.
            connection.setDoOutput(false);
            connection.connect();
            File outputFile = new File(String.valueOf(fileName));
            // The target file is created before the response is read, which is why the IOException
            // branch deletes it.
            fos = new FileOutputStream(outputFile);
            is = connection.getInputStream();
            byte[] buffer = new byte[1024];
            int len1 = 0;
            // Copies in 1 KB chunks until read returns -1 at end of stream.
            while ((len1 = is.read(buffer)) > 0) {
                fos.write(buffer, 0, len1);
            }
            fos.close();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
            // Also covers HTTP error statuses, because getInputStream throws IOException for them,
            // so no partial or error-body file is left behind.
            fileName.delete();
        } finally {
            // Each close has its own try so that a failure closing one stream still lets the other
            // stream close and the connection disconnect. Closing fos a second time after the
            // close in the try block has no effect.
            try {
                if (is != null) {
                    is.close();
                }
            } catch (IOException ignored) {
            }
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException ignored) {
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
    @Override
    public void onDestroy() {
        if(adView != null){
            adView.destroy();
        }
        if(requestQueue != null){
            // Stops the queue's dispatchers, so no further requests are processed once the
            // activity is being destroyed.
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if(adView != null){
            adView.pause();
        }
        super.onPause();
        // Safe to dereference because initViews, called from onCreate, assigned every frame before
        // the first pause.
        shimmerFrame1.stopShimmer();
        shimmerFrame11.stopShimmer();
        shimmerFrame2.stopShimmer();
        shimmerFrame12.stopShimmer();
        shimmerFrame3.stopShimmer();
        shimmerFrame13.stopShimmer();
        shimmerFrame4.stopShimmer();
        shimmerFrame14.stopShimmer();
        shimmerFrame5.stopShimmer();
        shimmerFrame15.stopShimmer();
        shimmerFrame6.stopShimmer();
        shimmerFrame16.stopShimmer();
        shimmerFrame7.stopShimmer();
        shimmerFrame17.stopShimmer();
        shimmerFrame8.stopShimmer();
        shimmerFrame18.stopShimmer();
        shimmerFrame9.stopShimmer();
        shimmerFrame19.stopShimmer();
        shimmerFrame10.stopShimmer();
        shimmerFrame20.stopShimmer();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts all twenty animations even after hideShimmers has set them GONE, in which case
        // they run out of sight.
        shimmerFrame1.startShimmer();
        shimmerFrame11.startShimmer();
        shimmerFrame2.startShimmer();
        shimmerFrame12.startShimmer();
        shimmerFrame3.startShimmer();
        shimmerFrame13.startShimmer();
        shimmerFrame4.startShimmer();
        shimmerFrame14.startShimmer();
        shimmerFrame5.startShimmer();
        shimmerFrame15.startShimmer();
        shimmerFrame6.startShimmer();
        shimmerFrame16.startShimmer();
        shimmerFrame7.startShimmer();
        shimmerFrame17.startShimmer();
        shimmerFrame8.startShimmer();
        shimmerFrame18.startShimmer();
        shimmerFrame9.startShimmer();
        shimmerFrame19.startShimmer();
        shimmerFrame10.startShimmer();
        shimmerFrame20.startShimmer();
        // When this flag is true, coming back to this screen closes it at once.
        if(AppConstants.pickupDone) {
            finish();
        }
        if(adView != null){
            adView.resume();
        }
    }
    @Override
    public void onStart() {
        super.onStart();
        // Clears the search box each time the activity becomes visible, for example on returning
        // from the results screen.
        searchInput.setText("");
    }

    public final void initViews(){
        // A fresh list is made here, before the adapter is created below, so the adapter holds
        // this instance.
        suggestions = new ArrayList<>();
        shimmerFrame1 = binding.content.shimmerFrame1;
        shimmerFrame11 = binding.content.shimmerFrame11;

        shimmerFrame2 = binding.content.shimmerFrame2;
        shimmerFrame12 = binding.content.shimmerFrame12;

        shimmerFrame3 = binding.content.shimmerFrame3;
        shimmerFrame13 = binding.content.shimmerFrame13;

        shimmerFrame4 = binding.content.shimmerFrame4;
        shimmerFrame14 = binding.content.shimmerFrame14;

        shimmerFrame5 = binding.content.shimmerFrame5;
        shimmerFrame15 = binding.content.shimmerFrame15;

        shimmerFrame6 = binding.content.shimmerFrame6;
        shimmerFrame16 = binding.content.shimmerFrame16;

        shimmerFrame7 = binding.content.shimmerFrame7;
        shimmerFrame17 = binding.content.shimmerFrame17;

        shimmerFrame8 = binding.content.shimmerFrame8;
        shimmerFrame18 = binding.content.shimmerFrame18;

        shimmerFrame9 = binding.content.shimmerFrame9;
        shimmerFrame19 = binding.content.shimmerFrame19;

        shimmerFrame10 = binding.content.shimmerFrame10;
        shimmerFrame20 = binding.content.shimmerFrame20;


        suggestionLayout = binding.content.layoutCenterLoader.loadingLayout;
        noInternetLayout = binding.content.layoutNoInternet.noInternetLayout;
        searchInput = binding.searchText;
        clearButton = binding.clearImage;
        emptyLayout = binding.content.layoutNoRecord.rootLayout;
        emptyText = binding.content.layoutNoRecord.textView;
        emptyText.setText("No any sticker found");
        // loadStickers runs before the RecyclerView and adapter are assigned further down. This
        // works because Volley delivers its response on the main thread only after initViews has
        // returned, by which point the adapter is set.
        if(isInternetAvailable()){
            loadStickers();
        } else {
            noInternetLayout.setVisibility(View.VISIBLE);
        }
        searchInput.setText("");
        stickerList = binding.content.stickerList;


        stickerList.setHasFixedSize(true);

        RecyclerView.LayoutManager lManager = new LinearLayoutManager(this);
        stickerList.setLayoutManager(lManager);
        adapter = new StickerSuggestionAdapter(this, suggestions);
        stickerList.setAdapter(adapter);

        retryButton = binding.content.layoutNoInternet.retryButton;
        // Retries only when a network is present. loadStickers itself also hides the no-internet
        // layout when the list is still empty.
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(isInternetAvailable()){
                    loadStickers();
                    noInternetLayout.setVisibility(View.GONE);
                } else {
                    Toast.makeText(UserSearchStickerActivity.this,getResources().getString(R.string.no_internet_toast),Toast.LENGTH_SHORT).show();
                }
            }
        });

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchInput.setText("");
                view.startAnimation(AnimationUtils.loadAnimation(UserSearchStickerActivity.this, R.anim.image_click));
            }
        });

        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Tints the clear icon by whether the box has text: enabled colour for one or more
                // characters, disabled colour when empty.
                if(editable.length() > 0){
                    clearButton.setColorFilter(ContextCompat.getColor(UserSearchStickerActivity.this,R.color.style_button_enabel), PorterDuff.Mode.SRC_ATOP);
                } else {
                    clearButton.setColorFilter(ContextCompat.getColor(UserSearchStickerActivity.this,R.color.style_button_disabel), PorterDuff.Mode.SRC_ATOP);
                }
            }

        });
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId,
                                          KeyEvent event) {
                // Only the keyboard's search action is consumed, by returning true. Other actions
                // return false and fall through to default handling. Only an exactly empty string
                // is rejected, so input such as "  " still opens the results screen with that
                // text.
                if (actionId == EditorInfo.IME_ACTION_SEARCH){

                    if ((v.getText().toString()).equals("")){
                        Toast.makeText(UserSearchStickerActivity.this, getResources().getString(R.string.enter_a_text), Toast.LENGTH_SHORT).show();
                    }else{
                        Intent i = new Intent(UserSearchStickerActivity.this,UserSerachResultActivity.class);
                        i.putExtra("searchtag", "" + v.getText().toString());
                        startActivity(i);
                    }

                    return true;
                }
                return false;
            }
        });
    }
    /**
     * True whenever any active network exists, whether or not it can actually reach the internet.
     */
    public boolean isInternetAvailable() {
        ConnectivityManager cm = (ConnectivityManager) this.getSystemService(CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null;
    }

    public void loadStickers(){
        // Without a connection this returns quietly and leaves every layout as it is.
        if (!NetworkUtils.isConnected(this)) {
            return;
        }

        // The request queue is built once and reused by later calls.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }

        // Placeholders appear only while there is nothing to show. A reload over existing content
        // keeps the old rows visible until the response arrives.
        if(suggestions.size() == 0) {
            startShimmers();
            noInternetLayout.setVisibility(View.GONE);
        }
        // request method 1 is POST
        Request<String> stringRequest = new StringRequest(Request.Method.POST, "https://media-host.example/stickerv2/api/api_v48.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jData = new JSONObject(response);
                            // If either key is missing, getString throws JSONException. The catch
                            // then hides the placeholders, shows a parse-error toast and leaves
                            // the list unchanged.
                            String status = jData.getString("status");
                            String message = jData.getString("message");
                            if(status.equals("success")){

                                // Refills the same list instance the adapter holds, rather than
                                // assigning a new one.
                                suggestions.clear();
                                suggestions.addAll(StickerUtils.parseTagGroups(response));
                                hideShimmers();
                                if(!suggestions.isEmpty()){
                                    emptyLayout.setVisibility(View.GONE);
                                } else {
                                    emptyLayout.setVisibility(View.VISIBLE);
                                }
                            } else {
                                hideShimmers();
                                if(!suggestions.isEmpty()){
                                    emptyLayout.setVisibility(View.GONE);
                                } else {
                                    emptyLayout.setVisibility(View.VISIBLE);
                                }
                            }
                            adapter.notifyDataSetChanged();

                        } catch (JSONException e) {
                            e.printStackTrace();
                            hideShimmers();
                            Toast.makeText(UserSearchStickerActivity.this, getResources().getString(R.string.parse_error), Toast.LENGTH_SHORT).show();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On any Volley error, including a timeout after the retry, the list is
                        // left untouched and the no-internet layout is shown over it.
                        hideShimmers();
                        noInternetLayout.setVisibility(View.VISIBLE);

                    }
                }) {

            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("req", "sticker_list_home");
                params.put("last_visit_tag_id", AppPreferences.getLoginInfo(UserSearchStickerActivity.this));
                params.put("lng", AppConstants.language);
                return params;
            }
        };
        // 30 s initial timeout, 1 retry, backoff multiplier 1. Volley adds timeout × multiplier
        // before the retry, so the second attempt waits 60 s, and the worst case is about 90 s
        // before the error listener runs.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1,1));
        requestQueue.add(stringRequest);

    }
    /**
     * Called on every response path: success, a non-success status, a parse error and a network
     * error.
     */
    public void hideShimmers(){
        shimmerFrame1.stopShimmer();
        shimmerFrame1.setVisibility(View.GONE);
        shimmerFrame11.setVisibility(View.GONE);
        shimmerFrame2.setVisibility(View.GONE);
        shimmerFrame12.setVisibility(View.GONE);
        shimmerFrame3.setVisibility(View.GONE);
        shimmerFrame13.setVisibility(View.GONE);
        shimmerFrame4.setVisibility(View.GONE);
        shimmerFrame14.setVisibility(View.GONE);
        shimmerFrame5.setVisibility(View.GONE);
        shimmerFrame15.setVisibility(View.GONE);
        shimmerFrame6.setVisibility(View.GONE);
        shimmerFrame16.setVisibility(View.GONE);
        shimmerFrame7.setVisibility(View.GONE);
        shimmerFrame17.setVisibility(View.GONE);
        shimmerFrame8.setVisibility(View.GONE);
        shimmerFrame18.setVisibility(View.GONE);
        shimmerFrame9.setVisibility(View.GONE);
        shimmerFrame19.setVisibility(View.GONE);
        shimmerFrame10.setVisibility(View.GONE);
        shimmerFrame20.setVisibility(View.GONE);

    }
    /**
     * Makes every frame visible again, since hideShimmers left them GONE, then starts their
     * animations.
     */
    public void startShimmers(){
        for (ShimmerFrameLayout frame : new ShimmerFrameLayout[]{shimmerFrame1, shimmerFrame2, shimmerFrame3, shimmerFrame4, shimmerFrame5,
                shimmerFrame6, shimmerFrame7, shimmerFrame8, shimmerFrame9, shimmerFrame10, shimmerFrame11, shimmerFrame12, shimmerFrame13,
                shimmerFrame14, shimmerFrame15, shimmerFrame16, shimmerFrame17, shimmerFrame18, shimmerFrame19, shimmerFrame20}) {
            frame.setVisibility(View.VISIBLE);
        }
        shimmerFrame1.startShimmer();
        shimmerFrame11.startShimmer();
        shimmerFrame2.startShimmer();
        shimmerFrame12.startShimmer();
        shimmerFrame3.startShimmer();
        shimmerFrame13.startShimmer();
        shimmerFrame4.startShimmer();
        shimmerFrame14.startShimmer();
        shimmerFrame5.startShimmer();
        shimmerFrame15.startShimmer();
        shimmerFrame6.startShimmer();
        shimmerFrame16.startShimmer();
        shimmerFrame7.startShimmer();
        shimmerFrame17.startShimmer();
        shimmerFrame8.startShimmer();
        shimmerFrame18.startShimmer();
        shimmerFrame9.startShimmer();
        shimmerFrame19.startShimmer();
        shimmerFrame10.startShimmer();
        shimmerFrame20.startShimmer();
    }
    /**
     * One row per TagGroup. items is the activity's suggestions list itself, not a copy.
     */
    public class StickerSuggestionAdapter extends RecyclerView.Adapter<StickerSuggestionAdapter.SuggestionBaseHolder> {

        public final int suggestionViewType;
        public Context context;
        public ArrayList<TagGroup> items;
        public Activity activity;

        public StickerSuggestionAdapter(Context context, ArrayList<TagGroup> arrayList){
            this.suggestionViewType = 0;
            this.context = context;
            this.items = arrayList;
            this.activity = (Activity) context;
        }

        @Override
        public StickerSuggestionAdapter.SuggestionBaseHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // getItemViewType returns 0 for every TagGroup item, so case 0 is the branch that
            // builds holders.
            switch (viewType){

                case 0 : {
                    ItemSearchSuggestionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_search_suggestion,viewGroup,false);
                    return new SuggestionHolder(binding);
                }
            }
            return null;
        }

        @Override
        public void onBindViewHolder(@NonNull StickerSuggestionAdapter.SuggestionBaseHolder suggestionBaseHolder, final int position) {
            switch (suggestionBaseHolder.getItemViewType()){
                case 0 : {
                    final TagGroup tagGroup = (TagGroup) items.get(position);

                    SuggestionHolder holder =  (SuggestionHolder) suggestionBaseHolder;
                    holder.binding.titleText.setText(tagGroup.getTagsName());
                    // A group with no stickers shows only its title, with no strip and no "more"
                    // control.
                    if(tagGroup.getStickers().isEmpty()){
                        holder.binding.stickerContainer.setVisibility(View.GONE);
                        holder.binding.moreLayout.setVisibility(View.GONE);
                    } else {
                        holder.binding.stickerContainer.setVisibility(View.VISIBLE);
                        holder.binding.moreLayout.setVisibility(View.VISIBLE);
                    }

                    // Opens the results screen with the group's tag name under the same
                    // "searchtag" extra the search box uses.
                    holder.binding.moreButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent i = new Intent(UserSearchStickerActivity.this,UserSerachResultActivity.class);
                            i.putExtra("searchtag", "" + tagGroup.getTagsName());
                            startActivity(i);
                        }
                    });

                    // Each bind gives the row a new layout manager and a new inner adapter for
                    // this group, so a recycled row never shows the stickers of the group it held
                    // before.
                    RecyclerView.LayoutManager lManager = new LinearLayoutManager(UserSearchStickerActivity.this,RecyclerView.HORIZONTAL,false);
                    holder.binding.stickerRecycler.setLayoutManager(lManager);
                    StickerImageAdapter adapter = new StickerImageAdapter(UserSearchStickerActivity.this,tagGroup.getStickers());
                    holder.binding.stickerRecycler.setItemAnimator(new DefaultItemAnimator());
                    holder.binding.stickerRecycler.setAdapter(adapter);

                }
            }
        }

        @Override
        public int getItemViewType(int position) {
            if ((items.get(position)) instanceof TagGroup){
                return 0;
            }
            return position;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }



        public class SuggestionBaseHolder extends RecyclerView.ViewHolder{



            public SuggestionBaseHolder(@NonNull View itemView) {
                super(itemView);

            }
        }
        public class SuggestionHolder extends SuggestionBaseHolder{

            public ItemSearchSuggestionBinding binding;
            public SuggestionHolder(@NonNull ItemSearchSuggestionBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }


    }

    /**
     * Holds the stickers of one TagGroup and turns a thumbnail tap into either a download or the
     * premium screen.
     */
    public class StickerImageAdapter extends RecyclerView.Adapter<StickerImageAdapter.ImageHolder>{
        public Context context;
        public ArrayList<TagSticker> items;
        public Activity activity;

        public StickerImageAdapter(Context contxt,ArrayList<TagSticker> data){
            this.context = contxt;
            this.items = data;
            this.activity = (Activity) contxt;

        }

        @NonNull
        @Override
        public ImageHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            ItemSearchSuggestionImageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_search_suggestion_image,viewGroup,false);
            return new ImageHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull ImageHolder imageHolder, int position) {
            final TagSticker item = (TagSticker) items.get(position);
            String work = item.getImagePath();
            // Only spaces are encoded for the URL: "a b.png" becomes "a%20b.png".
            work = work.replace(" ", "%20");
            // The badge starts hidden. Premium users never see it; other users see it only when
            // the premium flag is exactly "1".
            imageHolder.binding.premiumBadge.setVisibility(View.GONE);
            if(AppConstants.isPremium){
                imageHolder.binding.premiumBadge.setVisibility(View.GONE);
            } else {
                if(item.getPremiumFlag().equals("1")) {
                    imageHolder.binding.premiumBadge.setVisibility(View.VISIBLE);
                } else {
                    imageHolder.binding.premiumBadge.setVisibility(View.GONE);
                }
            }

            // Thumbnails are loaded from the media host by relative path, with the placeholder
            // used both while loading and on error.
            if(!work.equals("")){
                Picasso.get().load("https://media-host.example/stickerv2/" + work)
                        .placeholder(R.drawable.ic_thumb_placeholder)
                        .error(R.drawable.ic_thumb_placeholder)
                        .into(imageHolder.binding.thumbnail);
            }

            imageHolder.binding.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tag id is saved on every tap, before the premium checks run.
                    AppPreferences.saveParsedId(context,""+item.getTagsId());
                    // Premium users can download any sticker. Other users get the download only
                    // for stickers not flagged "1"; a flagged sticker opens GetPremiumActivity
                    // when online, or shows a toast when offline. The task is created inside this
                    // click handler, on the UI thread, as its constructor requires.
                    if(AppConstants.isPremium) {
                        new StickerDownloadTask(item.getStickerId(),item.getImagePath(),getResources().getString(R.string.please_wait)).execute();
                    } else {
                        if(item.getPremiumFlag().equals("1")) {
                            if (NetworkUtils.isConnected(context)) {
                                Intent i = new Intent(context, GetPremiumActivity.class);
                                startActivity(i);
                            } else {
                                Toast.makeText(context, getResources().getString(R.string.no_internet_toast), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            new StickerDownloadTask(item.getStickerId(),item.getImagePath(),getResources().getString(R.string.please_wait)).execute();
                        }
                    }
                }
            });


        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public class ImageHolder extends RecyclerView.ViewHolder{

            public ItemSearchSuggestionImageBinding binding;

            public ImageHolder(@NonNull ItemSearchSuggestionImageBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }

}
