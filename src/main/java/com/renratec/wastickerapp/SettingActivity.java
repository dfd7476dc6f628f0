/*
 * Runs the settings screen: a toolbar, a language row and a notification row, all backed by
 * AppPreferences. The language row opens a dialog with three options, and picking one stores the
 * language id (1, 2 or 3) with its code ("en", "fr" or "es"), updates the label, then reopens
 * StartActivity and finishes this screen. The notification row and the switch both go through
 * toggleNotification, which flips the stored flag and the switch together. The ids 1–3 must stay
 * matched across updateLanguageText, selectLanguageRadio and the dialog listeners.
 */
package com.renratec.wastickerapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import unnamed.ActivitySettingBinding;
import unnamed.AlertLaguageItemBinding;
import unnamed.AppConstants;
import unnamed.AppPreferences;
import unnamed.DataBindingUtil;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * The activity is itself the click listener for both rows, and onClick tells them apart by the id
 * of the view that was clicked.
 */
public class SettingActivity extends AppCompatActivity implements View.OnClickListener {
    public ActivitySettingBinding binding;
    public LinearLayout languageLayout, notificationLayout;
    public TextView languageText;
    public SwitchCompat notificationSwitch;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppConstants.init(this);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        setupToolbar();
        this.languageText = this.binding.content.languageText;
        this.languageLayout = this.binding.content.languageLayout;
        this.languageLayout.setOnClickListener(this);
        this.notificationLayout = this.binding.content.notificationLayout;
        this.notificationLayout.setOnClickListener(this);
        this.notificationSwitch = this.binding.content.notificationSwitch;
        // The switch is set from the stored value before its listener is attached, so this first
        // setChecked does not trigger a toggle.
        this.notificationSwitch.setChecked(AppPreferences.getNotificationSwitch(this).booleanValue());
        this.notificationSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The listener acts only when the new checked state differs from the stored one; a
                // setChecked that already matches the preference stops here, so the switch is not
                // toggled over and over.
                if (b != AppPreferences.getNotificationSwitch(SettingActivity.this).booleanValue()) {
                    SettingActivity.this.toggleNotification();
                }
            }
        });
        // The label is filled once at creation from the stored language id.
        updateLanguageText();
    }

    /**
     * Makes the toolbar the action bar with an up arrow, and sends taps on that arrow to
     * onBackPressed so that up behaves like back.
     */
    public final void setupToolbar() {
        Toolbar toolbar = this.binding.toolbar;
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle(getResources().getString(R.string.settings));
        ab.setTitle(getResources().getString(R.string.settings));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SettingActivity.this.onBackPressed();
            }
        });
        // From O on, the navigation bar is coloured and given light icons, and the status bar is
        // then made light; from Lollipop up to O, only the status bar is coloured; below Lollipop,
        // nothing is changed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Window window = getWindow();
            window.setNavigationBarColor(getResources().getColor(R.color.bottom_navigation));
            // This call replaces the flags, so it must run before setLightStatusBar ORs in the
            // status-bar flag.
            toolbar.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            setLightStatusBar(toolbar, this);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window2 = getWindow();
            // setStatusBarColor needs FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS in order to take effect.
            window2.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window2.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }
    }

    /**
     * Reads the view's current system UI flags and ORs the new flag into them, so flags that are
     * already set stay in place; below M the method does nothing.
     */
    public static void setLightStatusBar(View view, Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            view.setSystemUiVisibility(view.getSystemUiVisibility() | 8192);
            activity.getWindow().setStatusBarColor(-1);
        }
    }

    /**
     * Maps id 1, 2 and 3 to the English, French and Spanish strings; any other id leaves the label
     * as it was.
     */
    public final void updateLanguageText() {
        if (AppPreferences.getLanguageId(this) == 1) {
            this.languageText.setText(getString(R.string.english));
        } else if (AppPreferences.getLanguageId(this) == 2) {
            this.languageText.setText(getString(R.string.french));
        } else if (AppPreferences.getLanguageId(this) == 3) {
            this.languageText.setText(getString(R.string.spanish));
        }
    }

    /**
     * Flips the stored flag: the switch is set first and the preference written after. For
     * example, a stored true makes the switch unchecked and then stores false.
     */
    public void toggleNotification() {
        if (AppPreferences.getNotificationSwitch(this).booleanValue()) {
            this.notificationSwitch.setChecked(false);
            AppPreferences.setNotificationSwitch(this, Boolean.valueOf(false));
            return;
        }
        this.notificationSwitch.setChecked(true);
        AppPreferences.setNotificationSwitch(this, Boolean.valueOf(true));
    }

    @Override
    public void onClick(View v) {
        // LLselectlaunge opens the language dialog, LLnotification toggles notifications, and any
        // other id is ignored.
        switch (v.getId()) {
            case R.id.LLselectlaunge:
                final MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(this);
                // The dialog layout is inflated with no parent and attached to the dialog through
                // setView.
                AlertLaguageItemBinding alertLaunageItemBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.alert_launage_item, null, false);
                alertDialogBuilder.setView(alertLaunageItemBinding.getRoot());
                // One intent is shared by all six listeners; with CLEAR_TOP, if StartActivity is
                // already in the task, the activities above it are removed.
                final Intent intent = new Intent(this, StartActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                final LinearLayout llEnglish = alertLaunageItemBinding.englishLayout;
                final LinearLayout llFrench = alertLaunageItemBinding.frenchLayout;
                final LinearLayout llSpanish = alertLaunageItemBinding.spanishLayout;
                final RadioButton rbEnglish = alertLaunageItemBinding.englishRadio;
                final RadioButton rbFrench = alertLaunageItemBinding.frenchRadio;
                final RadioButton rbSpanish = alertLaunageItemBinding.spanishRadio;
                // Marks the stored language's radio button before the dialog is shown.
                selectLanguageRadio(AppPreferences.getLanguageId(this), rbEnglish, rbFrench, rbSpanish);
                // The dialog is created before the listeners so that each listener can capture it
                // and dismiss it.
                final AlertDialog dialog = alertDialogBuilder.create();
                // Each language has a row and a radio button, and both run the same steps: store
                // the id and code, refresh the label, dismiss, start StartActivity, finish.
                llEnglish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppPreferences.setLanguageId(SettingActivity.this, 1);
                        AppPreferences.setLanguageCode(SettingActivity.this, "en");
                        SettingActivity.refreshLanguage(SettingActivity.this);
                        dialog.dismiss();
                        SettingActivity.this.startActivity(intent);
                        SettingActivity.this.finish();
                    }
                });
                rbEnglish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppPreferences.setLanguageId(SettingActivity.this, 1);
                        AppPreferences.setLanguageCode(SettingActivity.this, "en");
                        SettingActivity.refreshLanguage(SettingActivity.this);
                        dialog.dismiss();
                        SettingActivity.this.startActivity(intent);
                        SettingActivity.this.finish();
                    }
                });
                llFrench.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppPreferences.setLanguageId(SettingActivity.this, 2);
                        AppPreferences.setLanguageCode(SettingActivity.this, "fr");
                        SettingActivity.refreshLanguage(SettingActivity.this);
                        dialog.dismiss();
                        SettingActivity.this.startActivity(intent);
                        SettingActivity.this.finish();
                    }
                });
                rbFrench.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppPreferences.setLanguageId(SettingActivity.this, 2);
                        AppPreferences.setLanguageCode(SettingActivity.this, "fr");
                        SettingActivity.refreshLanguage(SettingActivity.this);
                        dialog.dismiss();
                        SettingActivity.this.startActivity(intent);
                        SettingActivity.this.finish();
                    }
                });
                llSpanish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppPreferences.setLanguageId(SettingActivity.this, 3);
                        AppPreferences.setLanguageCode(SettingActivity.this, "es");
                        SettingActivity.refreshLanguage(SettingActivity.this);
                        dialog.dismiss();
                        SettingActivity.this.startActivity(intent);
                        SettingActivity.this.finish();
                    }
                });
                rbSpanish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppPreferences.setLanguageId(SettingActivity.this, 3);
                        AppPreferences.setLanguageCode(SettingActivity.this, "es");
                        SettingActivity.refreshLanguage(SettingActivity.this);
                        dialog.dismiss();
                        SettingActivity.this.startActivity(intent);
                        SettingActivity.this.finish();
                    }
                });
                // A tap outside the dialog closes it without changing the language.
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
                return;
            case R.id.LLnotification:
                toggleNotification();
                return;
            default:
                return;
        }
    }

    /**
     * Checks the radio button for the given id and unchecks the other two. For example, with
     * position 2 English is unchecked, French is checked, and the code then falls through to
     * uncheck Spanish.
     */
    public final void selectLanguageRadio(int position, RadioButton english, RadioButton french, RadioButton spanish) {
        if (position == 1) {
            english.setChecked(true);
            french.setChecked(false);
        } else if (position == 2) {
            english.setChecked(false);
            french.setChecked(true);
        } else {
            // Unknown positions leave all radio buttons untouched
            if (position == 3) {
                english.setChecked(false);
                french.setChecked(false);
                spanish.setChecked(true);
            }
            return;
        }
        spanish.setChecked(false);
    }

    /**
     * Only refreshes the label from the stored id; the restart into StartActivity is started by
     * the dialog listeners.
     */
    public static void refreshLanguage(SettingActivity settingActivity) {
        settingActivity.updateLanguageText();
    }


}
