package com.renratec.wastickerapp;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;

import unnamed.AdState;
import unnamed.DataBindingUtil;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import unnamed.ActivityWebStickerBrowseBinding;
import unnamed.AppConstants;
import unnamed.DialogWebDownloadImgPreviewBinding;

public class WebStickerBrowseActivity extends AppCompatActivity implements View.OnClickListener {

    public WebView webView;
    public ProgressDialog progressDialog;
    public Button searchButton;
    public Button retryButton;
    public EditText searchEditText;
    public LinearLayout initialLayout;
    public LinearLayout noInternetLayout;
    /**
     * Starts empty so the equals("web") checks work when the intent carries no type extra.
     */
    public String type = "";
    public ActivityWebStickerBrowseBinding binding;

    /**
     * On API 23 and up, adds the light-status-bar flag to the view's existing flags and paints the
     * status bar white. Older versions are left unchanged.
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
     * Counts any active network as available; it does not test whether that network actually
     * reaches a server.
     */
    public boolean isNetworkAvailable() {
        return ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppConstants.init(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_sticker_browse);

        Toolbar toolbar = binding.toolbar;
        setSupportActionBar(toolbar);

        // Permits every kind of operation on the main thread. This includes the file deletes done
        // in shouldOverrideUrlLoading.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        // The type extra decides where a chosen image goes: the value web returns it as an
        // activity result, and anything else opens Home.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("type")) {
            type = getIntent().getExtras().getString("type");
        }

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.please_wait));
        // The user cannot close the dialog. It is dismissed only by onPageFinished, the no-network
        // paths, or the download's onPostExecute.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);

        // Makes sure the download directory, with any missing parents, exists before a download
        // writes into it.
        File filerecived = new File(AppConstants.downloadDir);
        if (!filerecived.exists()) {
            filerecived.mkdirs();
        }

        ActionBar ab = getSupportActionBar();
        ab.setTitle(getResources().getString(R.string.websearch));
        ab.setDisplayHomeAsUpEnabled(true);

        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        searchEditText = binding.content.searchInput;

        searchButton = binding.content.searchButton;
        searchButton.setOnClickListener(this);

        initialLayout = binding.content.initialLayout;

        webView = binding.content.webView;
        webView.getSettings().setJavaScriptEnabled(false);

        noInternetLayout = binding.content.noInternetLayout;

        retryButton = binding.content.noInternetView.retryButton;
        retryButton.setOnClickListener(this);

        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Handles only this one editor action id; any other action returns false and gets
                // default handling.
                if (actionId == 3) {
                    // An empty query shows a toast but still consumes the action. The network
                    // check for this path happens inside searchImages.
                    if (v.getText().toString().equals("")) {
                        Toast.makeText(WebStickerBrowseActivity.this, getResources().getString(R.string.enter_a_text), Toast.LENGTH_SHORT).show();
                    } else {
                        InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                        progressDialog.show();
                        initialLayout.setVisibility(View.GONE);
                        webView.setVisibility(View.VISIBLE);
                        searchImages(webView, searchEditText.getText().toString());
                    }
                    return true;
                }
                return false;
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Ends the wait dialog shown before a search or link load, once the page is done.
                progressDialog.dismiss();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // With no network, the no-internet layout replaces both other views. Returning
                // false leaves the WebView to handle the URL itself.
                if (!isNetworkAvailable()) {
                    noInternetLayout.setVisibility(View.VISIBLE);
                    initialLayout.setVisibility(View.GONE);
                    webView.setVisibility(View.GONE);
                    progressDialog.dismiss();
                    return false;
                }
                try {
                    String host = new URL(url).getHost();
                    // Returning true for any other host cancels the navigation, so taps on outside
                    // links do nothing.
                    if (!host.equals("www.google.com")) {
                        return true;
                    }
                    // Image result links carry the original image address in the imgurl parameter
                    if (url.indexOf("imgurl") > 0) {
                        // Cuts from imgurl up to the next &, then drops imgurl=. For example,
                        // ...imgurl=https%3A%2F%2Fx.org%2Fa.png&w=1 gives
                        // https%3A%2F%2Fx.org%2Fa.png, still encoded until the decode below. If no
                        // & follows, substring throws and the catch returns false.
                        String imageURL = url.substring(url.indexOf("imgurl"), url.indexOf("&", url.indexOf("imgurl"))).replace("imgurl=", "");
                        // The type test is a substring match anywhere after the first character of
                        // the lowercased address, not a check of the suffix.
                        if (imageURL.toLowerCase().indexOf("jpg") > 0 || imageURL.toLowerCase().indexOf("jpeg") > 0 || imageURL.toLowerCase().indexOf("png") > 0) {
                            // Takes the text after the position lastIndexOf(47) returns. When
                            // nothing is found, -1 + 1 keeps the whole string.
                            String filename = imageURL.substring(imageURL.lastIndexOf(47) + 1);
                            // Removes any existing file of that name in downloadDir. If it
                            // survives, it retries on the canonical path and then through
                            // Context.deleteFile.
                            File fdelete = new File(AppConstants.downloadDir + "/" + filename);
                            fdelete.delete();
                            if (fdelete.exists()) {
                                fdelete.delete();
                                fdelete.getCanonicalFile().delete();
                                if (fdelete.exists()) {
                                    getApplicationContext().deleteFile(fdelete.getName());
                                }
                            }
                            // The task gets the decoded address to fetch. The still-encoded
                            // filename is used only for its extension.
                            new DownloadImageTask(filename).execute(URLDecoder.decode(imageURL, "UTF-8"));
                        } else {
                            Toast.makeText(WebStickerBrowseActivity.this, getResources().getString(R.string.error_to_image_fetch), Toast.LENGTH_SHORT).show();
                        }
                        // Returning true stops the WebView from following the result link after
                        // the download starts.
                        return true;
                    }
                    view.loadUrl(url);
                    return false;
                } catch (Exception e) {
                    return false;
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // An exception from stopLoading is ignored so the later recovery steps still run.
                try {
                    view.stopLoading();
                } catch (Exception e) {
                }
                if (view.canGoBack()) {
                    view.goBack();
                }
                view.loadUrl("about:blank");
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        });

        // A second WebView loads a fixed search once when the screen is created. It is never added
        // to the layout or kept in a field, and its client is set only after loadUrl is called.
        WebView preloadView = new WebView(WebStickerBrowseActivity.this);
        preloadView.loadUrl("https://google.com/search?tbm=isch&q=love");
        preloadView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 4 is KEYCODE_BACK, which is routed to onBackPressed. Any other key goes to the default
        // handling.
        if (keyCode == 4) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // Back steps inward in this order: first through WebView history, then by hiding the
        // WebView to show the initial layout, and then, when type is web, by returning an empty
        // result. Any case not handled here falls to default back handling, which closes the
        // activity.
        if (noInternetLayout.getVisibility() != 0 && initialLayout.getVisibility() != 0) {
            if (webView.canGoBack()) {
                webView.goBack();
                return;
            } else if (webView.getVisibility() == 0) {
                webView.setVisibility(View.GONE);
                initialLayout.setVisibility(View.VISIBLE);
                return;
            } else if (type.equals("web")) {
                Intent mIntent = new Intent();
                mIntent.putExtra("MESSAGE", "");
                // Uses the same result code as a chosen image, but with an empty MESSAGE.
                setResult(15, mIntent);
                finish();
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // This id hides the no-internet layout and then breaks to the shared search steps
            // below, searching again with the current text without the empty check.
            case R.id.btnRefresh:
                noInternetLayout.setVisibility(View.GONE);
                break;
            case R.id.btnsearch:
                if (searchEditText.getText().toString().equals("")) {
                    Toast.makeText(this, getResources().getString(R.string.enter_a_text), Toast.LENGTH_SHORT).show();
                    return;
                } else if (!isNetworkAvailable()) {
                    Toast.makeText(this, getResources().getString(R.string.no_internet_toast), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    ((InputMethodManager) getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
                    break;
                }
            // Clicks from any other view do nothing.
            default:
                return;
        }
        // Runs for btnRefresh and for a valid btnsearch click: it shows the wait dialog, swaps the
        // initial layout for the WebView and starts the search.
        progressDialog.show();
        initialLayout.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
        searchImages(webView, searchEditText.getText().toString());
    }

    /**
     * The query is URI-encoded before it is appended, so red cat becomes red%20cat. Without a
     * network it shows the no-internet layout and closes the dialog the caller opened.
     */
    public void searchImages(WebView webView, String images) {
        if (isNetworkAvailable()) {
            webView.loadUrl("https://google.com/search?tbm=isch&q=" + Uri.encode(images));
            return;
        }
        noInternetLayout.setVisibility(View.VISIBLE);
        initialLayout.setVisibility(View.GONE);
        webView.setVisibility(View.GONE);
        progressDialog.dismiss();
    }

    /**
     * Downloads one image into downloadDir. The given name is replaced by AdState.generateName()
     * plus the original extension, so "a.png" becomes "<random>.png".
     */
    public class DownloadImageTask extends AsyncTask<String, String, String> {
        public String extension;
        public String fileName;

        public DownloadImageTask(String fileName) {
            this.fileName = fileName;
            // The extension is the text after the last dot. With no dot, lastIndexOf gives -1, so
            // the whole name becomes the extension.
            extension = fileName.substring(fileName.lastIndexOf(".") + 1);
            this.fileName = AdState.generateName() + "." + extension;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Skips showing the dialog when the activity is already finishing.
            if (!WebStickerBrowseActivity.this.isFinishing()) {
                progressDialog.show();
            }
        }

        @Override
        public String doInBackground(String... params) {
            int count;
            InputStream input = null;
            OutputStream output = null;
            try {
                // One connection is opened only to read the content length; the data is then read
                // from a second stream opened on the same URL.
                URLConnection connection = new URL(params[0]).openConnection();
                connection.connect();
                int lenghtOfFile = connection.getContentLength();
                input = new BufferedInputStream(new URL(params[0]).openStream(), 8192);
                output = new FileOutputStream(new File(AppConstants.downloadDir + "/" + fileName));
                byte[] data = new byte[1024];
                long total = 0;
                while (true) {
                    count = input.read(data);
                    if (count == -1) {
                        break;
                    }
                    total += (long) count;
                    // The percentage is computed in long, so 100 * total cannot overflow int. For
                    // example, 512 of 2048 bytes gives 25.
                    publishProgress(new String[]{"" + ((int) ((100 * total) / ((long) lenghtOfFile)))});
                    output.write(data, 0, count);
                }
                output.flush();
                output.close();
                input.close();
                // Both paths return null. Success is judged in onPostExecute only by whether the
                // file exists.
                return null;
            } catch (Exception e) {
                try {
                    if (output != null) {
                        output.close();
                    }
                } catch (Exception ignored) {
                }
                try {
                    if (input != null) {
                        input.close();
                    }
                } catch (Exception ignored) {
                }
                // Deletes any partial file, so onPostExecute finds no file and shows the download
                // error toast.
                new File(AppConstants.downloadDir + "/" + fileName).delete();
                return null;
            }
        }

        @Override
        public void onProgressUpdate(String... progress) {
            super.onProgressUpdate(progress);
        }

        @Override
        public void onPostExecute(String file_url) {
            // Runs on the UI thread after the download. It closes the wait dialog before building
            // the preview.
            progressDialog.dismiss();

            final MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(WebStickerBrowseActivity.this);

            DialogWebDownloadImgPreviewBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(WebStickerBrowseActivity.this), R.layout.dialog_web_download_img_preview, null, false);
            builder.setView(dialogBinding.getRoot());
            final ImageView previewImage = dialogBinding.previewImage;
            final Button useButton = dialogBinding.useButton;
            final Button cancelButton = dialogBinding.cancelButton;

            useButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The use button checks the network again before it passes the local path on.
                    if (WebStickerBrowseActivity.this.isNetworkAvailable()) {
                        // With type web, the path goes back as MESSAGE with result code 15 and
                        // this activity finishes. Otherwise Home is started with the path in
                        // directaddimage, and this activity stays on the back stack.
                        if (type.equals("web")) {
                            Intent returnIntent = new Intent();
                            returnIntent.putExtra("MESSAGE", AppConstants.downloadDir + "/" + fileName);
                            setResult(15, returnIntent);
                            finish();
                            return;
                        }
                        Intent webIntent = new Intent(WebStickerBrowseActivity.this, Home.class);
                        webIntent.putExtra("directaddimage", AppConstants.downloadDir + "/" + fileName);
                        webIntent.setAction("android.intent.action.MAIN");
                        startActivity(webIntent);
                        return;
                    }
                    Toast.makeText(WebStickerBrowseActivity.this, getResources().getString(R.string.no_internet_toast), Toast.LENGTH_SHORT).show();
                }
            });

            // Whether the file exists decides between the preview dialog and the error toast.
            if (new File(AppConstants.downloadDir + "/" + fileName).exists()) {

                final androidx.appcompat.app.AlertDialog dialog = builder.create();

                // Glide loads the saved file into the preview by its path string.
                Glide.with(getApplicationContext()).load(new File(AppConstants.downloadDir + "/" + fileName).toString()).into(previewImage);

                // The preview is not shown when the activity is finishing, but the file stays in
                // downloadDir.
                if (!WebStickerBrowseActivity.this.isFinishing()) {
                    dialog.show();
                }

                // Cancel only closes the dialog; the downloaded file is not deleted.
                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });

                return;
            }
            Toast.makeText(WebStickerBrowseActivity.this, getResources().getString(R.string.error_download_image), Toast.LENGTH_SHORT).show();
        }
    }
}
