/*
 * Shows a screen where the user types a phone number and picks a country code, then either opens a
 * chat with that number in WhatsApp or WhatsApp Business, or shares a wa.me link through the
 * system share sheet. onCreate binds the layout and wires the toolbar. It colours the system bars
 * according to the API level, starts a banner ad and registers the activity as click listener for
 * both buttons. The pause, resume and destroy callbacks pass through to that ad view. onClick
 * picks the action by view id, and each action checks that the number field is not blank before
 * building its URL.
 */
package com.renratec.wastickerapp;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdView;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

import unnamed.ActivityWhatDirectChatActivtiyBinding;
import unnamed.AppConstants;
import unnamed.CountryPickerBinding;
import unnamed.NetworkUtils;
import unnamed.DataBindingUtil;

public class WhatDirectChatActivtiy extends AppCompatActivity implements View.OnClickListener {
    // Light status bar icons on a white status bar (Marshmallow and later)
    public static void setLightStatusBar(View view, Activity activity) {
        // Below API 23 the call does nothing. The flag is OR'ed into the view's current visibility
        // bits, so flags set earlier stay in place.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            view.setSystemUiVisibility(view.getSystemUiVisibility() | 8192);
            activity.getWindow().setStatusBarColor(-1);
        }
    }

    public ActivityWhatDirectChatActivtiyBinding binding;
    public EditText phoneField;
    public Button sendButton, shareLinkButton;
    public RadioButton whatsappRadio, businessRadio;
    public CountryCodePicker countryCodePicker;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppConstants.init(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_what_direct_chat_activtiy);

        Toolbar toolbar = binding.toolbar;
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar is non-null here because the toolbar was installed as the action bar
        // on the line above.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(getResources().getString(R.string.w_direct_message));

        toolbar.setNavigationOnClickListener(view -> finish());

        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.O) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.bottom_navigation));
            // This replaces the toolbar's visibility bits with only the light-navigation flag.
            // setLightStatusBar then reads those bits back and adds its own flag, so both end up
            // set, but only if these two calls run in this order.
            toolbar.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            setLightStatusBar(toolbar, WhatDirectChatActivtiy.this);
        } else if (sdkInt >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // This flag must be set for setStatusBarColor to take effect on API 21 to 25.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }

        CountryPickerBinding layout = binding.countryPickerLayout;
        // The view is kept in a field so the lifecycle callbacks can reach it, and each of them
        // checks for null first.
        adView = NetworkUtils.loadBanner(this, layout.titleText,
                layout.adsContainer);
        NetworkUtils.initAds(this);

        phoneField = layout.phoneEditText;
        whatsappRadio = layout.radioFirst;
        businessRadio = layout.radioSecond;

        sendButton = layout.nextButton;
        sendButton.setOnClickListener(this);

        shareLinkButton = binding.countryPickerLayout.backButton;
        shareLinkButton.setOnClickListener(this);

        countryCodePicker = binding.countryPickerLayout.countryCodePicker;
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * Returns true when the package manager has an entry for the name and false when it throws
     * NameNotFoundException. The GET_ACTIVITIES flag only adds detail that the check ignores.
     */
    public final boolean isPackageInstalled(String packageName) {
        PackageManager packageManager = getPackageManager();
        try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnsend:
                // Only the emptiness test trims the text, so a field with just spaces counts as
                // empty. The URL below still uses the untrimmed text, so spaces inside the number
                // reach it unchanged.
                if (!phoneField.getText().toString().trim().equals("")) {
                    if (whatsappRadio.isChecked()) {
                        String packageName = "com.whatsapp";
                        if (isPackageInstalled(packageName)) {
                            if (!whatsappRadio.isChecked()) {
                                return;
                            }
                            String url = "https://api.whatsapp.com/send?phone=" +
                                    countryCodePicker.getSelectedCountryCode() +
                                    phoneField.getText().toString();
                            Intent intent = new Intent("android.intent.action.VIEW");
                            // Fixing the package makes the VIEW intent open in that app rather
                            // than in a browser or a chooser.
                            intent.setPackage(packageName);
                            intent.setData(Uri.parse(url));
                            startActivity(intent);
                        } else {
                            Toast.makeText(WhatDirectChatActivtiy.this, getResources().getText(R.string.no_install_whatsapp), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // This branch runs whenever the first radio is not checked, which includes
                        // the case where neither radio is checked.
                        String packageName2 = "com.whatsapp.w4b";
                        if (isPackageInstalled(packageName2)) {
                            String url2 = "https://api.whatsapp.com/send?phone=" +
                                    countryCodePicker.getSelectedCountryCode() +
                                    phoneField.getText().toString();
                            Intent intent2 = new Intent("android.intent.action.VIEW");
                            intent2.setPackage(packageName2);
                            intent2.setData(Uri.parse(url2));
                            startActivity(intent2);
                        } else {
                            Toast.makeText(WhatDirectChatActivtiy.this, getResources().getString(R.string.no_install_whatsapp_bussiness), Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    // Shows the error on the field and moves focus there so the user can correct
                    // the number in place.
                    phoneField.setError(getResources().getString(R.string.enter_a_valid_number));
                    phoneField.requestFocus();
                }
                break;

            case R.id.btnsharelink:
                if (!phoneField.getText().toString().trim().equals("")) {
                    // Builds the same code-plus-number string as the send branch, but as a short
                    // wa.me link that is shared as text rather than opened.
                    String shareText = "https://wa.me/" +
                            countryCodePicker.getSelectedCountryCode() +
                            phoneField.getText().toString();

                    Intent sendIntent = new Intent("android.intent.action.SEND");
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra("android.intent.extra.TEXT", shareText);
                    // The chooser lists every app that accepts plain-text SEND intents.
                    startActivity(Intent.createChooser(sendIntent, ""));
                } else {
                    phoneField.setError(getResources().getString(R.string.enter_a_valid_number));
                    phoneField.requestFocus();
                }
                break;
        }
    }
}
