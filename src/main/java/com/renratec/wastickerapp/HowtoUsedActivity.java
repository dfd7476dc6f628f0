/*
 * Shows a how-to-use screen with a titled toolbar whose up arrow closes it, and a button that
 * opens a fixed YouTube video, preferring an app that handles the vnd.youtube scheme and falling
 * back to the web watch page.
 */
package com.renratec.wastickerapp;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import unnamed.ActivityHowtoUsedBinding;
import unnamed.AppConstants;
import unnamed.DataBindingUtil;

public class HowtoUsedActivity extends AppCompatActivity {
    public Button videoButton;
    public ActivityHowtoUsedBinding binding;

    /**
     * From API 23 only, ORs the light-status-bar flag into the view's existing flags and paints
     * the status bar white; older versions are left as they are.
     */
    public static void setLightStatusBar(View view, Activity activity) {
        int flags = view.getSystemUiVisibility();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            view.setSystemUiVisibility(flags);
            activity.getWindow().setStatusBarColor(Color.WHITE);
        }
    }

    /**
     * ActivityNotFoundException from the app intent means nothing handles the vnd.youtube scheme,
     * so the web intent is tried; a failure there is not caught and reaches the caller.
     */
    public static void openYoutubeVideo(Context context,String id) {
        Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + id));
        Intent webIntent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://www.youtube.com/watch?v=" + id));
        try {
            context.startActivity(appIntent);
        } catch (ActivityNotFoundException ex) {
            context.startActivity(webIntent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any layout is set, as in the premium screen.
        AppConstants.init(this);
        setContentView(R.layout.activity_howto_used);

        // The toolbar and button below are read from this binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_howto_used);

        Toolbar toolbar = binding.toolbar;
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();

        actionBar.setTitle(getResources().getString(R.string.how_to_use));
        actionBar.setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        finish();
                    }
                });

        // API 26+ sets the navigation bar colour and light flag before setLightStatusBar ORs in
        // the status flag; API 21 to 25 only colours the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.bottom_navigation));
            toolbar.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            setLightStatusBar(toolbar, this);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }


        videoButton = binding.guideContent.watchVideoButton;
        videoButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The video id is a fixed literal passed to both the app and the web URL.
                openYoutubeVideo(HowtoUsedActivity.this,"Hkspaj1z1PE");
            }
        });

    }

}
