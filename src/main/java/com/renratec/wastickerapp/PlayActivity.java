/*
 * Shows a full-screen WebView that loads the address passed in the "gameurl" intent extra, with a
 * progress bar above it that follows page loading. PageViewClient shows and hides the bar as pages
 * start and finish, and ChromeViewClient feeds it the load percentage; both write to the outer
 * activity's progressBar. The page is loaded only on a fresh start, because on recreation the
 * WebView's history and page come back through onSaveInstanceState and onRestoreInstanceState. The
 * activity lifecycle is passed on to the WebView as pause, resume and destroy calls, and the back
 * button moves back through page history before it leaves the activity.
 */
package com.renratec.wastickerapp;

import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

import unnamed.ActivityPlayBinding;
import unnamed.DataBindingUtil;

public class PlayActivity extends AppCompatActivity {
    /**
     * Built in code rather than inflated from the layout, then placed into container; the
     * lifecycle methods check it for null before using it.
     */
    public WebView webView;
    public ActivityPlayBinding binding;
    public ProgressBar progressBar;
    public FrameLayout container;

    /**
     * Returns a new builder that starts with url; onCreate appends an empty string and converts it
     * back, so the text loaded is exactly url.
     */
    public static StringBuilder toStringBuilder(String url) {
        return new StringBuilder()
                .append(url);
    }

    @Override
    public void onBackPressed() {
        // Back steps through the WebView's page history first, and the activity's default back
        // handling runs only once there is no earlier page.
        if (webView != null) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before content is set, so this stays ahead of the
        // layout binding.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Requests full-screen mode so the page gets the whole display, with no title bar and no
        // status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_play);
        this.progressBar = binding.content.progressBar;
        // Tints the progress drawable with default_color; SRC_IN keeps the drawable's shape and
        // replaces its colour.
        this.progressBar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.default_color), PorterDuff.Mode.SRC_IN);
        this.container = binding.content.webContainer;
        this.webView = new WebView(this);
        String ua = "Mozilla/5.0 (Linux; Android 4.1.1; Galaxy Nexus Build/JRO03C) AppleWebKit/535.19 (KHTML, like Gecko) Chrome/18.0.1025.166 Mobile Safari/535.19";
        this.webView.getSettings().setUserAgentString(ua);
        String url = getIntent().getStringExtra("gameurl");
        this.container.addView(this.webView);
        // The two clients are what show, hide and fill progressBar while pages load.
        this.webView.setWebViewClient(new PageViewClient(this));
        this.webView.setWebChromeClient(new ChromeViewClient(this));
        this.webView.setDrawingCacheBackgroundColor(-1);
        this.webView.setFocusableInTouchMode(true);
        this.webView.setFocusable(true);
        this.webView.setDrawingCacheEnabled(false);
        this.webView.setWillNotCacheDrawing(true);
        // These drawing-cache calls are made only on versions below M.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            this.webView.setAnimationCacheEnabled(false);
            this.webView.setAlwaysDrawnWithCacheEnabled(false);
        }
        this.webView.setOverScrollMode(2);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.webView.setImportantForAutofill(1);
        }
        this.webView.setScrollbarFadingEnabled(true);
        this.webView.setNetworkAvailable(true);
        // CookieManager is a process-wide singleton, so this accepts cookies for every WebView in
        // the app, not only this one.
        CookieManager.getInstance().setAcceptCookie(true);
        WebSettings settings = this.webView.getSettings();
        // JavaScript, the database API and DOM storage are all switched on so that page scripts
        // can run and keep data on the device.
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(-1);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setMediaPlaybackRequiresUserGesture(true);
        settings.setMixedContentMode(2);
        settings.setSupportZoom(true);
        // Pinch zoom works through the built-in controls, while the on-screen zoom buttons stay
        // hidden.
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setAllowContentAccess(true);
        // File access is allowed, but pages loaded from file URLs may not read other files or
        // reach other origins.
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        // Together these lay the page out at its own viewport width and then zoom it out so that
        // it fits the screen.
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        // On recreation the URL is not loaded again, because onRestoreInstanceState restores the
        // saved page and its history, and a new load would replace them.
        if (savedInstanceState == null) {
            this.webView.loadUrl(toStringBuilder(url).append("").toString());
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // This runs after onCreate, so webView already exists when the saved history is put back
        // into it.
        this.webView.restoreState(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Objects.requireNonNull(outState);
        super.onSaveInstanceState(outState);
        // Stores the WebView's back/forward history in the same bundle so that
        // onRestoreInstanceState can rebuild it.
        this.webView.saveState(outState);
    }

    @Override
    public void onDestroy() {
        if (this.webView != null) {
            // Tears down in a set order: the running page is replaced by a blank one, history is
            // cleared, the view is hidden and paused and its children are removed, and destroy
            // comes last because a destroyed WebView must not be called again.
            this.webView.loadUrl("about:blank");
            this.webView.clearHistory();
            this.webView.setVisibility(View.GONE);
            this.webView.onPause();
            this.webView.removeAllViews();
            this.webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        if (this.webView != null) {
            this.webView.onResume();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.webView != null) {
            this.webView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the WebView while the activity is paused; onResume resumes it again.
        if (this.webView != null) {
            this.webView.onPause();
        }
    }


    /**
     * Turns page navigation into visibility changes for the outer activity's progressBar, which
     * reappears each time a new page starts loading.
     */
    public final class PageViewClient extends WebViewClient {
        public final PlayActivity activity;

        public PageViewClient(PlayActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            PlayActivity.this.progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            PlayActivity.this.progressBar.setVisibility(View.VISIBLE);
        }
    }

    public final class ChromeViewClient extends WebChromeClient {
        public final PlayActivity activity;

        public ChromeViewClient(PlayActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // WebView reports progress from 0 to 100, and the value is passed to the bar
            // unchanged.
            PlayActivity.this.progressBar.setProgress(newProgress);
        }


    }
}
