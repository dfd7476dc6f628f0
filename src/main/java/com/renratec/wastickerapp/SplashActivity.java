/*
 * Shows a splash screen, logs whether the app was opened directly or from a notification, sets up
 * StartupState, and after a delay opens StartActivity and finishes itself. The handler field is
 * non-null only while the delayed launch is pending. onPause cancels the launch and clears the
 * field, and onResume schedules a new full delay whenever the field is null.
 */
package com.renratec.wastickerapp;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.ActivitySplashBinding;
import unnamed.AppConstants;
import unnamed.Analytics;
import unnamed.StartupState;
import unnamed.DataBindingUtil;

public class SplashActivity extends AppCompatActivity {
    public Handler handler;
    public Runnable navigationRunnable;
    public ConstraintLayout rootLayout;
    public ActivitySplashBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppConstants.init(this);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        this.rootLayout = this.binding.rootLayout;
        // No extras or no "OpenLocation" key logs "Direct", the value "Notification" logs
        // "Notification", and any other value logs nothing.
        if (getIntent().getExtras() == null || !getIntent().getExtras().containsKey("OpenLocation")) {
            Analytics.logOpenLocation(this, "Direct");
        } else if (getIntent().getExtras().getString("OpenLocation").equals("Notification")) {
            Analytics.logOpenLocation(this, "Notification");
        }
        // Reset the counter to 0 once it is 26, otherwise set it to 25
        StartupState.counter = StartupState.counter == 26 ? 0 : 25;
        StartupState.prepare(this);
        // onResume runs right after onCreate, sees that handler is already set, and so does not
        // schedule a second launch.
        scheduleNavigation();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancelling here keeps StartActivity from being launched while the splash is in the
        // background. onResume schedules the full delay again.
        if (this.handler != null) {
            this.handler.removeCallbacks(this.navigationRunnable);
            // Passing null removes every callback and message posted to this handler, not only the
            // navigation runnable.
            this.handler.removeCallbacksAndMessages(null);
            this.navigationRunnable = null;
            this.handler = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.handler == null) {
            scheduleNavigation();
        }
    }

    public void scheduleNavigation() {
        // The delay is 1500 ms when AppConstants.fastSplash is set and 3000 ms otherwise.
        long splashDuration = AppConstants.fastSplash ? 1500 : 3000;
        this.handler = new Handler();
        this.navigationRunnable = new Runnable() {
            @Override
            public void run() {
                SplashActivity.this.openStartActivity();
            }
        };
        this.handler.postDelayed(this.navigationRunnable, splashDuration);
    }

    public void openStartActivity() {
        startActivity(new Intent(this, StartActivity.class));
        // Finishing the splash removes it from the back stack, so pressing back in StartActivity
        // does not return to it.
        finish();
    }


}
