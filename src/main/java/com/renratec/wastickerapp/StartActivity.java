/*
 * Runs the app's home screen: a two-column grid of ten feature tiles, a panel that either asks for
 * storage access or shows up to ten stickers and ten statuses found on the device, and the ad,
 * consent and exit flows. onCreate wires the views, then calls setupCloseDialog,
 * updatePremiumBadge, checkPrivacyAndNotifications and updatePermissionState in that order.
 * Accepting the privacy dialog leads to the notification permission request, and that result (code
 * 101) leads to the consent check and a single ads initialisation. A POST to a remote endpoint
 * fills shared AppConstants and AppPreferences values that the grid adapter reads when it rebinds,
 * and stores notification stickers. Back press goes through the close dialog, an optional
 * interstitial and a short exit screen before the activity finishes.
 */
package com.renratec.wastickerapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.UriPermission;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.storage.StorageManager;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.appbar.MaterialToolbar;
import com.renratec.wastickerapp.devicesticker.AllDeviceStickerActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.core.app.ActivityCompat;
import unnamed.ActivityStartBinding;
import unnamed.AdError;
import unnamed.AdListener;
import unnamed.AdLoadError;
import unnamed.AdLoader;
import unnamed.AdManager;
import com.google.android.gms.ads.AdRequest;
import unnamed.AdState;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import unnamed.Analytics;
import unnamed.AppConstants;
import unnamed.AppPreferences;
import unnamed.CategoryItem;
import unnamed.ConsentDebugSettings;
import unnamed.ConsentInformation;
import unnamed.ConsentRequestParameters;
import unnamed.CustomTabsIntent;
import unnamed.DataBindingUtil;
import com.android.volley.DefaultRetryPolicy;
import unnamed.DialogCloaseAppBinding;
import unnamed.DialogPrivacyPolicyBinding;
import unnamed.FileSaver;
import unnamed.FormError;
import unnamed.FullScreenCallback;
import unnamed.ItemMainPageBinding;
import unnamed.ItemPhoneStickerBinding;
import unnamed.MediaScanner;
import unnamed.NativeAd;
import unnamed.NetworkUtils;
import unnamed.NotiSticker;
import unnamed.NotificationDatabase;
import unnamed.NotificationHelper;
import androidx.core.content.PermissionChecker;
import unnamed.PhoneStatusAdapter;
import unnamed.RateTestBinding;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import androidx.core.content.res.ResourcesCompat;
import com.android.volley.Response;
import unnamed.ScanListener;
import unnamed.SpacingItemDecoration;
import unnamed.StartupTask;
import unnamed.StatusItem;
import unnamed.Sticker;
import unnamed.StickerDatabaseHelper;
import unnamed.PhoneSticker;
import unnamed.StickerPack;
import unnamed.StickerUtils;
import com.android.volley.toolbox.StringRequest;
import unnamed.UserMessagingPlatform;
import com.android.volley.toolbox.Volley;
import com.android.volley.VolleyError;
import unnamed.WhatsAppPackages;

public class StartActivity extends AppCompatActivity {

    public LottieAnimationView premiumButton;
    public Button grantButton;
    public ImageView permissionIcon;
    public ImageView downloadButton;
    public TextView permissionTitle;
    public TextView permissionDescription;
    public LinearLayout permissionLayout;
    public LinearLayout scanningLayout;
    public LinearLayout scanStatusLayout;
    public Button settingsButton;
    public RecyclerView mainRecycler;
    public MainPageAdapter mainAdapter;
    public GridLayoutManager mainLayoutManager;
    public StickerDatabaseHelper storageHelper;
    public PhoneStickerAdapter phoneStickerAdapter;
    public RecyclerView phoneStickerRecycler;
    public ShimmerFrameLayout phoneStickerShimmer;
    public ShimmerFrameLayout phoneStatusShimmer;
    public Context appContext;
    public LinearLayout directChatLayout;
    public AlertDialog closeDialog;
    public FrameLayout exitAdContainer;
    public TextView phoneStatusLabel;
    public TextView phoneStickerLabel;
    public LinearLayout homeAdLayout;
    public FrameLayout homeAdContainer;
    public View homeNativeView;
    public ConsentInformation consentForm;
    public NativeAd nativeAd;
    public NativeAd homeNativeAd;
    public ActivityStartBinding binding;
    /**
     * Tiles are added in onCreate, and their order fixes the positions that MainPageAdapter's
     * hard-coded branches match for icons and click targets. Reordering these strings without
     * updating those branches pairs titles with the wrong screens.
     */
    public ArrayList<CategoryItem> mainItems = new ArrayList<>();
    public int initialIndex = -1;
    /**
     * On devices below Android R both permissions are requested together under request code 1, and
     * onRequestPermissionsResult checks all of them again.
     */
    public String[] requiredPermissions = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    public ArrayList<Object> phoneStickers = new ArrayList<>();
    /**
     * Holds the privacy acceptance flag and the rating status. It must exist before
     * setupCloseDialog and checkPrivacyAndNotifications run, because both read it.
     */
    public AdManager prefs;
    public NotificationDatabase stickerDatabase;
    /**
     * Static, so the privacy dialog stays reachable from the listeners created in
     * checkPrivacyAndNotifications.
     */
    public static AlertDialog privacyDialog;

    /**
     * Request code for the document tree picker started in showStorageAccessDialog;
     * onActivityResult handles only results that carry this code.
     */
    public static int permissionRequestCode = 500;
    /**
     * Created lazily by the first checkSpecialStatus call and shared by later calls; onDestroy
     * stops it.
     */
    private RequestQueue requestQueue;
    /**
     * Makes initMobileAds run its body at most once per activity instance, even though both the
     * immediate consent check and the consent form callback can call it.
     */
    public final AtomicBoolean adsInitialized = new AtomicBoolean(false);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is bound and before any of the AppConstants fields read later in
        // this method.
        AppConstants.init(this);
        ActivityStartBinding bind = DataBindingUtil.setContentView(this, R.layout.activity_start);
        this.binding = bind;
        this.appContext = this;
        MaterialToolbar materialToolbar = bind.toolbar;
        setSupportActionBar(materialToolbar);
        getSupportActionBar().setTitle(getString(R.string.app_name));
        // Ten tiles are added and every one is non-null, so the span lookup below gives each tile
        // one column: five rows of two.
        this.mainItems.add(createCategory(getResources().getString(R.string.start_box_one)));
        this.mainItems.add(createCategory(getResources().getString(R.string.start_box_four)));
        this.mainItems.add(createCategory(getResources().getString(R.string.start_box_two)));
        this.mainItems.add(createCategory(getResources().getString(R.string.start_box_three)));
        this.mainItems.add(createCategory(getResources().getString(R.string.start_box_seven)));
        this.mainItems.add(createCategory(getResources().getString(R.string.start_box_five)));
        this.mainItems.add(createCategory(getResources().getString(R.string.start_box_eight)));
        this.mainItems.add(createCategory(getResources().getString(R.string.start_box_nine)));
        this.mainItems.add(createCategory(getResources().getString(R.string.play_game_home)));
        this.mainItems.add(createCategory(getResources().getString(R.string.play_quiz)));
        RecyclerView recyclerView = bind.content.recyclerMain;
        this.mainRecycler = recyclerView;
        this.mainAdapter = new MainPageAdapter(this, this.mainItems);
        this.mainLayoutManager = new GridLayoutManager(this, 2);
        // A null entry would span both columns of the two-column grid, and any non-null entry
        // takes one column.
        this.mainLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return StartActivity.this.mainItems.get(position) != null ? 1 : 2;
            }
        });
        this.mainRecycler.setLayoutManager(this.mainLayoutManager);
        this.mainRecycler.setItemAnimator(new DefaultItemAnimator());
        this.mainRecycler.setAdapter(this.mainAdapter);
        // The helper has to exist before migrateLegacyPreferences runs near the end of onCreate,
        // because the migration writes packs and stickers through it.
        this.storageHelper = new StickerDatabaseHelper(this);
        this.homeAdLayout = bind.content.layoutHomeAd;
        this.permissionIcon = bind.content.layoutPermission.imgPermission;
        this.permissionTitle = bind.content.layoutPermission.txtPermissionTitle;
        this.permissionDescription = bind.content.layoutPermission.txtPermissionDesc;
        this.homeNativeView = findViewById(R.id.home_native);
        this.phoneStickerShimmer = bind.content.shimmerPhoneSticker;
        this.phoneStatusShimmer = bind.content.shimmerPhoneStatus;
        this.grantButton = bind.content.layoutPermission.btnGrant;
        this.permissionLayout = bind.content.layoutPermissionContainer;
        this.scanningLayout = bind.content.layoutStickers;
        this.scanStatusLayout = bind.content.layoutStatus;
        this.settingsButton = bind.content.layoutPermission.btnSettings;
        this.downloadButton = bind.imgDownload;
        this.phoneStatusLabel = bind.content.txtPhoneStatus;
        this.phoneStickerLabel = bind.content.txtPhoneSticker;
        this.premiumButton = bind.animPremium;
        this.homeAdContainer = bind.content.frameHomeAd;
        this.stickerDatabase = new NotificationDatabase(this);
        // prefs is assigned before the calls below because setupCloseDialog and
        // checkPrivacyAndNotifications read it immediately, and updatePremiumBadge returns early
        // while it is null.
        this.prefs = new AdManager(this);
        // Assigns exitAdContainer from the close dialog's layout; loadExitNativeAd, called later
        // from the home ad callback, writes into that container.
        setupCloseDialog();
        updatePremiumBadge();
        checkPrivacyAndNotifications();
        // Chooses between the permission panel and the delayed device sticker scan, depending on
        // current storage access.
        updatePermissionState();
        // On Android O and above the navigation bar gets a colour and the toolbar's visibility
        // flags are replaced; setLightStatusBar then ORs its own flag onto those flags, so this
        // order keeps both.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.bottom_navigation));
            materialToolbar.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            setLightStatusBar(materialToolbar, this);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // Without FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, setStatusBarColor has no effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }
        this.premiumButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The premium screen is opened only when NetworkUtils reports a connection;
                // otherwise a toast is shown and nothing starts.
                if (!NetworkUtils.isConnected(StartActivity.this)) {
                    Toast.makeText(StartActivity.this, StartActivity.this.getResources().getString(R.string.no_internet_toast), Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(StartActivity.this, GetPremiumActivity.class);
                intent.putExtra("backactivity", "start");
                StartActivity.this.startActivity(intent);
            }
        });
        this.downloadButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(StartActivity.this, PickFromMySticker.class);
                intent.putExtra("type", "download");
                StartActivity.this.startActivity(intent);
            }
        });
        this.phoneStatusLabel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                StartActivity.this.startActivity(new Intent(StartActivity.this, PhoneStatusActivity.class));
            }
        });
        this.settingsButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // Opens this app's details page in system settings, where a user who denied the
                // storage permission can grant it by hand.
                intent.setData(Uri.fromParts("package", StartActivity.this.getPackageName(), (String) null));
                StartActivity.this.startActivity(intent);
            }
        });
        this.grantButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The boolean result is ignored; updates to the screen come through
                // onRequestPermissionsResult or onActivityResult.
                StartActivity.this.checkPermissionsAndRequest();
            }
        });
        this.directChatLayout = bind.content.layoutDirectChat;
        this.directChatLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(StartActivity.this, WhatDirectChatActivtiy.class);
                StartActivity.this.startActivity(intent);
                Analytics.logEvent(StartActivity.this, "adddirectchat");
            }
        });
        // The flag is set in onRequestPermissionsResult after a denial, so later launches show
        // only the Settings button and the no-permission text in place of the grant prompt.
        if (AppPreferences.isPermissionAsked(this)) {
            this.settingsButton.setVisibility(View.VISIBLE);
            this.grantButton.setVisibility(View.GONE);
            this.permissionIcon.setImageResource(R.drawable.ic_no_permission);
            this.permissionTitle.setText(getResources().getString(R.string.home_permission_title_one));
            this.permissionDescription.setText(getResources().getString(R.string.home_permission_title_two));
        } else {
            this.settingsButton.setVisibility(View.GONE);
            this.grantButton.setVisibility(View.VISIBLE);
            this.permissionIcon.setImageResource(R.drawable.ic_permission);
            this.permissionTitle.setText(getResources().getString(R.string.home_permission_organize));
            this.permissionDescription.setText(getResources().getString(R.string.home_permission_organize_desc));
        }
        try {
            // Each signature's hashCode overwrites AppConstants.signatureHash and then triggers
            // checkSpecialStatus, which sends that value as the lng parameter. A package with one
            // signature therefore sends one request, and with more signatures each request sends
            // the value set at that point in the loop.
            for (Signature signature : getPackageManager().getPackageInfo(getPackageName(), 64).signatures) {
                AppConstants.signatureHash = String.valueOf(signature.hashCode());
                checkSpecialStatus();
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The home native ad is requested only when online and not premium; in the other case all
        // three home ad views are hidden.
        if (NetworkUtils.isConnected(this) && !AppConstants.isPremium) {
            new AdLoader.Builder(this, getResources().getString(R.string.admob_ad_native_home)).forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAppInstallAd) {
                    StartActivity.this.homeNativeAd = nativeAppInstallAd;
                    // Premium status is checked again because it can change between the request
                    // and the load callback.
                    if (nativeAppInstallAd != null && !AppConstants.isPremium) {
                        NativeAdView adView = (NativeAdView) StartActivity.this.getLayoutInflater().inflate(R.layout.native_home_page, (ViewGroup) null);
                        // The hierarchy listener sets adjustViewBounds on every ImageView the
                        // media view adds, so ad images keep their aspect ratio inside the
                        // container.
                        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
                        ((MediaView) adView.findViewById(R.id.ad_media)).setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
                            public void onChildViewAdded(View parent, View child) {
                                if (child instanceof ImageView) {
                                    ((ImageView) child).setAdjustViewBounds(true);
                                }
                            }

                            public void onChildViewRemoved(View parent, View child) {
                            }
                        });
                        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
                        adView.setBodyView(adView.findViewById(R.id.ad_body));
                        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
                        adView.setIconView(adView.findViewById(R.id.ad_icon));
                        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
                        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
                        // The minimal fill hides the star rating and advertiser views even when
                        // the ad has them.
                        StartActivity.this.fillNativeAdViewMinimal(StartActivity.this.homeNativeAd, adView);
                        StartActivity.this.homeAdContainer.removeAllViews();
                        StartActivity.this.homeAdContainer.addView(adView);
                        // The exit dialog's ad is requested only after the home ad has loaded, so
                        // if the home ad never loads, the exit dialog's ad container keeps no ad
                        // view.
                        StartActivity.this.loadExitNativeAd();
                        StartActivity.this.homeNativeView.setVisibility(View.GONE);
                        StartActivity.this.homeAdContainer.setVisibility(View.VISIBLE);
                    }
                }
            }).withAdListener(new AdListener() {
                @Override
                public void onAdClicked() {
                }

                @Override
                public void onAdFailedToLoad(AdLoadError adError) {
                }
            }).build().loadAd(new AdRequest.Builder().build());
        } else {
            this.homeAdContainer.setVisibility(View.GONE);
            this.homeNativeView.setVisibility(View.GONE);
            this.homeAdLayout.setVisibility(View.GONE);
        }
        // Runs on every create, but after the first run it only writes the converted flag again.
        migrateLegacyPreferences();
        if (!StartupTask.isDone(this)) {
            StartupTask.run(this);
        }
        // Shows a toast when neither of the two checked packages is installed; the screen still
        // loads in that case.
        boolean isAppInstalled = WhatsAppPackages.isPackageInstalled(this, WhatsAppPackages.whatsAppPackage);
        boolean isBusinessAppInstalled = WhatsAppPackages.isPackageInstalled(this, WhatsAppPackages.whatsAppBusinessPackage);
        if (!isAppInstalled && !isBusinessAppInstalled) {
            Toast.makeText(this, getResources().getString(R.string.no_install_whatsapp), Toast.LENGTH_SHORT).show();
        }
        // Preloads the interstitial that showExitAdThenFinish shows on exit.
        NetworkUtils.loadInterstitialAd(this);
    }

    /**
     * Does nothing below Android M. On M and above it ORs a flag into the view's current
     * visibility bits, so flags set earlier are kept, and then gives the window a fixed status bar
     * colour.
     */
    public static void setLightStatusBar(View view, Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            view.setSystemUiVisibility(view.getSystemUiVisibility() | 8192);
            activity.getWindow().setStatusBarColor(-1);
        }
    }

    /**
     * Shows the rate dialog.
     */
    public void showRateDialog() {
        MaterialAlertDialogBuilder localBuilder = new MaterialAlertDialogBuilder(this);
        RateTestBinding localrate_test = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.rate_test, null, false);
        localBuilder.setView(localrate_test.getRoot());
        final ImageView close = localrate_test.imgClose;
        final ImageView rate = localrate_test.imgRate;
        final ImageView later = localrate_test.imgLater;
        final AlertDialog dialog = localBuilder.create();
        close.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        rate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                // AppConstants.usePlayStore chooses between opening the store listing with a VIEW
                // intent and handing the request to AdState.launchReview.
                if (AppConstants.usePlayStore) {
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse(new StringBuilder().append("http://play.google.com/store/apps/details?id=").append(getPackageName()).toString())));
                } else {
                    AdState.launchReview(StartActivity.this);
                }
            }
        });
        later.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The third button opens the feedback email chooser before closing the dialog.
                sendFeedbackEmail();
                dialog.dismiss();
            }
        });
        // With cancelling and outside taps both disabled, only the three image buttons can close
        // this dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * When privacy is already accepted, Android 13 and above first requests the notification
     * permission if it is missing, and the consent check then runs from onRequestPermissionsResult
     * with code 101. In all other accepted cases the consent check runs directly. When privacy has
     * not been accepted, the policy dialog is shown instead.
     */
    public final void checkPrivacyAndNotifications() {
        if (prefs.isPrivacyAccepted()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionChecker.checkSelfPermission(StartActivity.this, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(StartActivity.this, new String[]{"android.permission.POST_NOTIFICATIONS"}, 101);
                } else {
                    showConsentFormIfNeeded();
                }
            } else {
                showConsentFormIfNeeded();
            }
        } else {
            final MaterialAlertDialogBuilder localBuilder = new MaterialAlertDialogBuilder(this);
            DialogPrivacyPolicyBinding privacyBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_privacy_policy, null, false);
            localBuilder.setView(privacyBinding.getRoot());
            final TextView btnContinue = privacyBinding.txtContinue;
            final TextView btnCancel = privacyBinding.txtCancel;
            final LinearLayout llContinue = privacyBinding.layoutAgree;
            final CheckBox chkAgree = privacyBinding.checkAgree;
            WebView webView = privacyBinding.webPolicy;
            final ProgressBar progressBar = privacyBinding.progressLoading;
            privacyDialog = localBuilder.create();
            privacyDialog.show();
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    progressBar.setVisibility(View.VISIBLE);
                }
            });
            // The policy page is loaded from a bundled asset, and the WebViewClient above shows
            // the progress bar from page start to page finish.
            webView.loadUrl("file:///android_asset/privacy_policy.html");
            privacyDialog.setCanceledOnTouchOutside(false);
            // Back press cancels the dialog and ends the activity, so the home screen cannot be
            // used without accepting; outside touches are disabled just above.
            privacyDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                public void onCancel(DialogInterface paramDialogInterface) {
                    finish();
                }
            });
            // Sets the starting colours from the checkbox's initial state: the active colour goes
            // to Continue when checked, and to Cancel otherwise.
            if (chkAgree.isChecked()) {
                btnContinue.setTextColor(getResources().getColor(R.color.color1100));
                btnCancel.setTextColor(Color.parseColor("#9d9d9d"));
            } else {
                btnContinue.setTextColor(Color.parseColor("#9d9d9d"));
                btnCancel.setTextColor(getResources().getColor(R.color.color1100));
            }
            // Each check change moves the highlight colour between Continue and Cancel to match
            // the new state.
            chkAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (chkAgree.isChecked()) {
                        btnContinue.setTextColor(Color.parseColor("#21484A"));
                        btnCancel.setTextColor(Color.parseColor("#9d9d9d"));
                    } else {
                        btnContinue.setTextColor(Color.parseColor("#9d9d9d"));
                        btnCancel.setTextColor(Color.parseColor("#21484A"));
                    }
                }
            });
            // Tapping the agree row flips the checkbox, and the colours are set again here as well
            // as in the change listener, giving the same result.
            llContinue.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    updatePremiumBadge();

                    chkAgree.setChecked(!chkAgree.isChecked());
                    if (chkAgree.isChecked()) {
                        btnContinue.setTextColor(Color.parseColor("#21484A"));
                        btnCancel.setTextColor(Color.parseColor("#9d9d9d"));
                    } else {
                        btnContinue.setTextColor(Color.parseColor("#9d9d9d"));
                        btnCancel.setTextColor(Color.parseColor("#21484A"));
                    }

                }
            });
            // Declining closes the activity without storing anything, so the dialog appears again
            // on the next launch.
            btnCancel.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    finish();
                }
            });
            // Continue does nothing while the box is unchecked. When checked, it stores acceptance
            // and dismisses the dialog, and on Android 13 and above it requests the notification
            // permission if missing, whose result then runs the consent check. Below Android 13,
            // or when the permission is already held, no consent check runs from this click, so it
            // waits for the next onCreate.
            btnContinue.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    if (chkAgree.isChecked()) {
                        prefs.setPrivacyAccepted(Boolean.valueOf(true));
                    }
                    if (chkAgree.isChecked()) {
                        privacyDialog.dismiss();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && PermissionChecker.checkSelfPermission(StartActivity.this, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(StartActivity.this, new String[]{"android.permission.POST_NOTIFICATIONS"}, 101);
                        }
                    }
                }
            });
        }
    }

    /**
     * Returns the persisted tree permission that points at the media folder, if any.
     */
    public static Uri getPersistedMediaUri(Context context) {
        // Returns the first persisted grant whose URI string ends in "media"; a null list, an
        // empty list or no match gives null. For example, a tree URI ending in
        // primary%3AAndroid%2Fmedia matches, while one ending in primary%3ADownload does not.
        List<UriPermission> persistedUriPermissions = context.getContentResolver().getPersistedUriPermissions();
        if (persistedUriPermissions == null) {
            return null;
        }
        for (UriPermission permission : persistedUriPermissions) {
            if (permission.getUri() != null && permission.getUri().toString().endsWith("media")) {
                return permission.getUri();
            }
        }
        return null;
    }

    /**
     * On Android R and above, access means a persisted tree grant on the media folder; below R it
     * means the write storage permission is granted.
     */
    public final boolean hasStorageAccess() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return getPersistedMediaUri(this) != null;
        }
        return checkCallingOrSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Moves sticker records kept in default SharedPreferences into the database once. "identifier"
     * holds the pack count, and key "k" holds a counter whose stickers are numbered 1 to counter
     * minus one.
     */
    public void migrateLegacyPreferences() {
        SharedPreferences sh = PreferenceManager.getDefaultSharedPreferences(this);
        boolean isConverted = sh.getBoolean("convertPreferenceToDatabase", false);
        if (!isConverted) {
            // With no stored values both defaults are 1, so the inner loop runs zero times and
            // nothing is inserted.
            int addedStickerPacks = sh.getInt("identifier", 1);
            for (int k = 1; k <= addedStickerPacks; ++k) {

                // Example: identifier 2 and key "1" equal to 4 give files 1-1.webp, 1-2.webp and
                // 1-3.webp for pack 1, and pack 2 with no counter gives no files.
                int countCards = sh.getInt("" + k, 1);
                for (int c = 1; c <= countCards - 1; c++) {
                    String deletedKey = k + "-" + c + ".webp";

                    String key = "deletedsticker" + deletedKey;
                    String deletedStickers = sh.getString(key, "no");
                    // Only stickers without a stored "deletedsticker" entry (default "no") are
                    // migrated.
                    if (deletedStickers.equals("no")) {

                        // A pack row is created only once, the first time one of its stickers is
                        // migrated, using the legacy number as its id and a numbered name.
                        if (!storageHelper.hasPack(k)) {
                            StickerPack sticker_pack = new StickerPack();
                            sticker_pack.setId(k);
                            sticker_pack.setName("Sticker Maker " + k);
                            storageHelper.insertPackWithId(sticker_pack);
                        }

                        Sticker sticker = new Sticker();
                        sticker.setFileName(deletedKey);
                        sticker.setPath("Sticker Maker");
                        sticker.setStatus(1);
                        sticker.setPackId(k);
                        storageHelper.insertSticker(k, sticker);
                    }
                }
            }
        }
        // The flag is written after the loops, and also on runs where it was already true. commit
        // writes synchronously, so the flag is stored before onCreate continues.
        SharedPreferences.Editor editor = sh.edit();
        editor.putBoolean("convertPreferenceToDatabase", true);
        editor.commit();
    }

    public final CategoryItem createCategory(String title) {
        CategoryItem category = new CategoryItem();
        category.setTitle(title);
        return category;
    }

    /**
     * Asks the user to grant access to the Android/media folder through the document tree picker.
     */
    public final void showStorageAccessDialog() {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
        builder.setTitle(getString(R.string.elev_permission_title));
        builder.setMessage(Html.fromHtml(getString(R.string.elev_permission_message)));
        builder.setPositiveButton(getString(R.string.btn_continues), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                try {
                    StorageManager sm = (StorageManager) getSystemService(Context.STORAGE_SERVICE);
                    // getPrimaryStorageVolume and createOpenDocumentTreeIntent need Android Q or
                    // later; this dialog is opened only from code paths that run on Android R and
                    // above.
                    Intent intent = sm.getPrimaryStorageVolume().createOpenDocumentTreeIntent();
                    Uri uri = intent.getParcelableExtra("android.provider.extra.INITIAL_URI");
                    String scheme = uri.toString();
                    // Turns the picker's root URI into a document URI for the Android/media
                    // folder, so the picker opens there. For example, a value ending in
                    // /root/primary becomes /document/primary%3AAndroid%2Fmedia.
                    scheme = scheme.replace("/root/", "/document/");
                    scheme += "%3AAndroid%2Fmedia"; // For Media folder
                    uri = Uri.parse(scheme);
                    intent.putExtra("android.provider.extra.INITIAL_URI", uri);
                    // The chosen folder returns in onActivityResult under permissionRequestCode,
                    // where its grant is persisted and checked.
                    startActivityForResult(intent, permissionRequestCode);
                } catch (Exception e) {
                    Toast.makeText(StartActivity.this, getString(R.string.elev_permission_error), Toast.LENGTH_LONG).show();
                }
            }
        });
        builder.setNegativeButton(getString(R.string.btn_cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        builder.show();
    }


    /**
     * closeDialog is built once by setupCloseDialog during onCreate, so this must not run before
     * that call.
     */
    public void showExitDialog() {
        closeDialog.show();
    }

    /**
     * Shows the preloaded interstitial when one exists; otherwise it falls straight to the
     * superclass's back handling.
     */
    public void showExitAdThenFinish() {
        if (NetworkUtils.interstitialAd != null) {
            NetworkUtils.interstitialAd.setFullScreenContentCallback(new FullScreenCallback() {

                @Override
                public void onAdShowedFullScreenContent() {
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    // After the ad is dismissed, the shared counter and ad reference are cleared,
                    // so the next screen that needs an interstitial must load a new one.
                    NetworkUtils.adCounter = 0;
                    NetworkUtils.interstitialAd = null;
                    showExitScreen();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // Calls the superclass's back handling directly, because this class's
                    // onBackPressed override would open the close dialog again instead of leaving.
                    StartActivity.super.onBackPressed();
                    NetworkUtils.interstitialAd = null;
                }
            });
            NetworkUtils.interstitialAd.show(this);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Shows a full-screen, non-cancellable dialog using the app theme, then finishes the activity
     * 1200 ms later through a main-thread Handler.
     */
    public void showExitScreen() {
        final Dialog dialog = new Dialog(this, R.style.AppTheme);
        dialog.setContentView(R.layout.exit_lay);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        try {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    finish();
                }
            }, 1200);
        } catch (Exception e) {
        }


    }


    /**
     * Fills the close dialog's ad container when online and not premium; otherwise it hides the
     * container, so the exit dialog shows no ad area.
     */
    public void loadExitNativeAd() {

        if (NetworkUtils.isConnected(StartActivity.this) && !AppConstants.isPremium) {

            new AdLoader.Builder(StartActivity.this, getResources().getString(R.string.admob_native_ads_id))
                    .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                        @Override
                        public void onNativeAdLoaded(NativeAd unifiedNativeAd) {

                            nativeAd = unifiedNativeAd;

                            if (nativeAd != null && !AppConstants.isPremium) {
                                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.item_feed_file_view_ads, null);

                                adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
                                adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
                                adView.setBodyView(adView.findViewById(R.id.ad_body));
                                adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
                                adView.setIconView(adView.findViewById(R.id.ad_icon));
                                adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
                                adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
                                // Uses the full fill, so star rating and advertiser are shown
                                // whenever the ad supplies them.
                                fillNativeAdView(nativeAd, adView);
                                exitAdContainer.removeAllViews();
                                exitAdContainer.addView(adView);

                            }
                        }
                    }).withAdListener(new AdListener() {
                @Override
                public void onAdClicked() {
                }

                @Override
                public void onAdFailedToLoad(AdLoadError adError) {
                }
            }).build().loadAd(new AdRequest.Builder().build());
        } else {
            exitAdContainer.setVisibility(View.GONE);
        }

    }

    public final void initMobileAds() {

        // getAndSet returns the previous value: the first call sees false, stores true and goes on
        // to initialise, and every later call sees true and returns.
        if (adsInitialized.getAndSet(true)) {
            return;

        }
        MobileAds.initialize(this);
    }

    /**
     * Counts any non-null active network as available. The grid adapter uses this to enable or
     * disable tile 5.
     */
    public boolean isNetworkAvailable() {
        return ((ConnectivityManager) getSystemService("connectivity")).getActiveNetworkInfo() != null;
    }

    /**
     * Checks the live permission state of each name rather than the grant results array; an empty
     * array gives true.
     */
    public boolean hasAllPermissions(String[] permissions) {
        for (String permission : permissions) if (PermissionChecker.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED)
            return false;
        return true;
    }


    /**
     * On Android R and above it opens the folder picker dialog and returns true before any grant
     * exists. Below R it requests both permissions under code 1 and returns false as soon as one
     * is missing, and returns true when all are held.
     */
    public boolean checkPermissionsAndRequest() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            showStorageAccessDialog();
        } else {
            for (String permission : requiredPermissions) {
                if (PermissionChecker.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {

                    ActivityCompat.requestPermissions(this, requiredPermissions, 1);
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Headline, body and call to action are always set; icon, star rating and advertiser are shown
     * only when the ad supplies them and hidden otherwise. setNativeAd comes last, after the asset
     * views are filled.
     */
    public final void fillNativeAdView(NativeAd nativeAppInstallAd, NativeAdView adView) {
        ((TextView) adView.getHeadlineView()).setText(nativeAppInstallAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAppInstallAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAppInstallAd.getCallToAction());
        NativeAd.Image icon = nativeAppInstallAd.getIcon();

        if (icon == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(icon.getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAppInstallAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.GONE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAppInstallAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAppInstallAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAppInstallAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        adView.setNativeAd(nativeAppInstallAd);
    }

    /**
     * Same as fillNativeAdView except that rating and advertiser text are filled when present but
     * their views are always hidden. The home ad uses this version.
     */
    public final void fillNativeAdViewMinimal(NativeAd nativeAppInstallAd, NativeAdView adView) {
        ((TextView) adView.getHeadlineView()).setText(nativeAppInstallAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAppInstallAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAppInstallAd.getCallToAction());
        NativeAd.Image icon = nativeAppInstallAd.getIcon();

        if (icon == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(icon.getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAppInstallAd.getStarRating() != null)
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAppInstallAd.getStarRating().floatValue());

        adView.getStarRatingView().setVisibility(View.GONE);

        if (nativeAppInstallAd.getAdvertiser() != null)
            ((TextView) adView.getAdvertiserView()).setText(nativeAppInstallAd.getAdvertiser());

        adView.getAdvertiserView().setVisibility(View.GONE);

        adView.setNativeAd(nativeAppInstallAd);
    }

    /**
     * Builds the close dialog once and keeps its ad frame in exitAdContainer for loadExitNativeAd.
     */
    public void setupCloseDialog() {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(StartActivity.this);
        DialogCloaseAppBinding localdialog_close = DataBindingUtil.inflate(LayoutInflater.from(StartActivity.this), R.layout.dialog_cloase_app, null, false);
        builder.setView(localdialog_close.getRoot());
        exitAdContainer = localdialog_close.frameAd;
        final Button ok = localdialog_close.btnExit;
        final TextView cancel = localdialog_close.txtCancel;

        // A rating status of 1 relabels the second button as a plain cancel; with any other status
        // the same button closes the dialog and opens the rate dialog.
        if (prefs.getRatingStatus() == 1) {
            cancel.setText(getResources().getString(R.string.cancel));
        }
        cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (prefs.getRatingStatus() == 1) {
                    closeDialog.dismiss();
                } else {
                    closeDialog.dismiss();
                    showRateDialog();
                }
            }
        });
        // Exit closes this dialog first, then starts the interstitial or back-press path.
        ok.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                closeDialog.dismiss();
                showExitAdThenFinish();
            }
        });
        // The click listeners read closeDialog only when clicked, and it is assigned here before
        // the dialog can be shown.
        closeDialog = builder.create();
        closeDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface dialog) {
            }
        });
    }

    /**
     * The SENDTO mailto intent is the selector, so only email apps are offered, while the SEND
     * intent carries address, subject and a body with app version, maker, model, OS release and
     * screen size. If the package lookup fails, nothing is sent.
     */
    public void sendFeedbackEmail() {
        PackageManager manager = getPackageManager();
        String version = "";
        try {
            PackageInfo info = manager.getPackageInfo(getPackageName(), 1);
            version = info.versionName;
            Intent emailIntent = new Intent("android.intent.action.SENDTO");
            emailIntent.setData(Uri.parse("mailto:"));
            Intent selectorIntent = new Intent("android.intent.action.SEND");
            selectorIntent.putExtra("android.intent.extra.EMAIL", new String[]{"feedback@stickers.example"});
            selectorIntent.putExtra("android.intent.extra.SUBJECT", "Sticker Maker - Make Personal Stickers Application Feedback");
            WindowManager windowManager = getWindowManager();
            Display display = windowManager.getDefaultDisplay();
            selectorIntent.putExtra("android.intent.extra.TEXT", "\nDEVICE INFORMTION (Device information is useful for application improvement and development)\n\nApplication Version : " + version + "\nManufacture : " + Build.MANUFACTURER + "\nModel : " + Build.MODEL + "\nOS Version : " + Build.VERSION.RELEASE + "\nScreen Size : " + display.getWidth() + "x" + display.getHeight());
            selectorIntent.setSelector(emailIntent);
            try {
                // Without any email app, the chooser launch throws and a toast is shown instead.
                startActivity(Intent.createChooser(selectorIntent, "Send email..."));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, "" + getString(R.string.error_no_mail), Toast.LENGTH_SHORT).show();
            }
        } catch (PackageManager.NameNotFoundException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Returns without doing anything until privacy is accepted, and also once the consent message
     * has been recorded as shown, so the consent flow runs on each launch until it succeeds.
     */
    public void showConsentFormIfNeeded() {
        if (!prefs.isPrivacyAccepted()) return;

        boolean gdprShown = AppPreferences.getGdprMessageShown(StartActivity.this);
        if (gdprShown) {
            return;
        }

        ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(StartActivity.this)
                .build();
        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setConsentDebugSettings(debugSettings)
                .setTagForUnderAgeOfConsent(false)
                .build();

        consentForm = UserMessagingPlatform.getConsentInformation(StartActivity.this);
        // On a successful update requestConsentInfo loads and shows the form if required, which
        // ends in onConsentInfoUpdated; failures are only logged.
        consentForm.requestConsentInfoUpdate(StartActivity.this, params,
                this::requestConsentInfo,
                StartActivity::logConsentError);
        // Checked right after the update is requested, not in its callback, so ads can start from
        // the state available at this moment; initMobileAds ignores a second call.
        if (consentForm.canRequestAds()) {
            initMobileAds();
        }
    }

    private void requestConsentInfo() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(StartActivity.this,
                this::onConsentInfoUpdated);
    }

    public static void logConsentError(FormError ce) {
        Log.w("TAG", String.format("%s: %s", ce.getErrorCode(), ce.getMessage()));
    }

    /**
     * Logs a form error if there is one. When ads may be requested, it records the message as
     * shown, so showConsentFormIfNeeded returns early on later launches, and initialises ads. When
     * ads may not be requested, the flag stays unset and the flow runs again on the next launch.
     */
    private void onConsentInfoUpdated(FormError formError) {
        if (formError != null) {
            Log.w("TAG", String.format("%s: %s",
                    formError.getErrorCode(), formError.getMessage()));
        }
        if (consentForm.canRequestAds()) {
            AppPreferences.setGdprMessageShown(StartActivity.this, true);
            initMobileAds();
        }
    }

    /**
     * Posts the stored update time and signature value to the remote endpoint, then stores the
     * returned mode, time and quiz URL and saves the notification stickers it returns.
     */
    public void checkSpecialStatus() {
        if (!NetworkUtils.isConnected(this)) return;
        // Nothing is sent when AdState does not allow loading. All calls share one request
        // queue.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        String url = "https://api.stickers.example/stickerv2/api/api_v48.php";

        StringRequest request = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            final JSONObject object = new JSONObject(response);
                            // status and mode_status are required: if either is missing,
                            // JSONException is thrown and caught, and the sticker parsing below is
                            // skipped for this response.
                            String status = object.getString("status");
                            AppConstants.modeStatus = object.getString("mode_status");

                            if (object.has("time")) {
                                String updateTime = object.getString("time");
                                AppPreferences.setNotificationStickerUpdateTime(StartActivity.this, updateTime);
                            }
                            if (object.has("quiz")) {
                                String updateTime = object.getString("quiz");
                                AppPreferences.setQuizUrl(StartActivity.this, updateTime);
                            }

                            // A "success" status rebinds the grid, so tile 5 picks up the new
                            // AppConstants.modeStatus.
                            if (status.equals("success")) {
                                mainAdapter.notifyDataSetChanged();
                            }

                            ArrayList<NotiSticker> notiStickers = StickerUtils.parseNotiStickers(response);

                            for (int i = 0; i < notiStickers.size(); i++) {
                                stickerDatabase.saveSticker(notiStickers.get(i));
                            }

                            // Any stored sticker not yet triggered, including ones saved earlier,
                            // leads to a new-sticker notification.
                            int unseen = stickerDatabase.countUntriggered();

                            if (unseen > 0) {
                                NotificationHelper.notifyNewStickers(StartActivity.this);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }
                }) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("req", "check_special_status");
                params.put("update_time", AppPreferences.getNotificationStickerUpdateTime(StartActivity.this));
                params.put("lng", AppConstants.signatureHash);
                return params;
            }
        };

        // A 30000 ms timeout with one retry and multiplier 1.0: the retry's timeout becomes 30000
        // plus 30000 times 1.0, that is 60000 ms.
        request.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                1,
                1.0f));
        requestQueue.add(request);
    }

    /**
     * The badge is shown only for non-premium users. Visibility changes only between VISIBLE and
     * GONE, so a badge set INVISIBLE elsewhere is left as it is.
     */
    public void updatePremiumBadge() {
        if (premiumButton == null || prefs == null) return;
        boolean showBadge = AppConstants.isPremium;
        int badgeVisibility = premiumButton.getVisibility();
        if (showBadge) {
            if (badgeVisibility == View.VISIBLE) {
                premiumButton.setVisibility(View.GONE);
            }
        } else {
            if (badgeVisibility == View.GONE) {
                premiumButton.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Hides both section labels while MediaScanner runs; the finish callback rebuilds both lists
     * and shows each label only if its list is non-empty.
     */
    public final void loadStickers() {
        this.phoneStatusLabel.setVisibility(View.GONE);
        this.phoneStickerLabel.setVisibility(View.GONE);
        new MediaScanner(this, Boolean.valueOf(true), Boolean.valueOf(true), new ScanListener() {
            @Override
            public void onScanStarted() {
            }

            @Override
            public void onScanFinished(ArrayList<Object> stickers, ArrayList<StatusItem> status) {
                ArrayList<Object> firstStickers = new ArrayList<>();
                // Takes at most the first ten stickers: 23 found gives 10 shown, and 4 found gives
                // 4.
                for (int i = 0; i < (stickers.size() <= 10 ? stickers.size() : 10); i++) {
                    firstStickers.add(stickers.get(i));
                }
                StartActivity.this.phoneStickerAdapter = new PhoneStickerAdapter(StartActivity.this, firstStickers);
                StartActivity startActivity = StartActivity.this;
                startActivity.phoneStickerRecycler = (RecyclerView) startActivity.findViewById(R.id.recycleView_phone_sticker);
                StartActivity.this.phoneStickerRecycler.setLayoutManager(new LinearLayoutManager(StartActivity.this, 0, false));
                // Each call adds another spacing decoration to the same RecyclerView.
                StartActivity.this.phoneStickerRecycler.addItemDecoration(new SpacingItemDecoration(25));
                StartActivity.this.phoneStickerRecycler.setAdapter(StartActivity.this.phoneStickerAdapter);
                if (stickers.isEmpty() || stickers.size() == 0) {
                    StartActivity.this.phoneStickerLabel.setVisibility(View.GONE);
                } else {
                    StartActivity.this.phoneStickerLabel.setVisibility(View.VISIBLE);
                }
                ArrayList<StatusItem> phoneStatus = new ArrayList<>();
                // Statuses are capped at ten the same way; PhoneStatusAdapter also receives the
                // full list as its third argument.
                for (int i2 = 0; i2 < (status.size() <= 10 ? status.size() : 10); i2++) {
                    phoneStatus.add(status.get(i2));
                }
                RecyclerView recyclerView = (RecyclerView) StartActivity.this.findViewById(R.id.recycleView_phone_status);
                StartActivity.this.phoneStickerLabel.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        Intent i = new Intent(appContext, AllDeviceStickerActivity.class);
                        startActivity(i);
                    }
                });

                recyclerView.setLayoutManager(new LinearLayoutManager(StartActivity.this, 0, false));
                recyclerView.addItemDecoration(new SpacingItemDecoration(12));
                recyclerView.setAdapter(new PhoneStatusAdapter(appContext, phoneStatus, status));
                if (status.isEmpty() || status.size() == 0) {
                    StartActivity.this.phoneStatusLabel.setVisibility(View.GONE);
                } else {
                    StartActivity.this.phoneStatusLabel.setVisibility(View.VISIBLE);
                }
                // Shimmers stop only after both lists are in place.
                StartActivity.this.hideShimmerLoading();
            }
        });
    }

    /**
     * Shows the permission panel first and keeps it when storage access is missing, stopping the
     * shimmers. With access it shows the sticker and status sections and their shimmers, then
     * starts the scan 2000 ms later on the main thread.
     */
    public void updatePermissionState() {
        this.permissionLayout.setVisibility(View.VISIBLE);
        this.scanningLayout.setVisibility(View.GONE);
        this.scanStatusLayout.setVisibility(View.GONE);
        if (!hasStorageAccess()) {
            this.permissionLayout.setVisibility(View.VISIBLE);
            this.scanningLayout.setVisibility(View.GONE);
            this.scanStatusLayout.setVisibility(View.GONE);
            hideShimmerLoading();
            return;
        }
        showShimmerLoading();
        this.permissionLayout.setVisibility(View.GONE);
        this.scanningLayout.setVisibility(View.VISIBLE);
        this.scanStatusLayout.setVisibility(View.VISIBLE);
        new Handler().postDelayed(new Runnable() {
            public void run() {
                StartActivity.this.loadStickers();
            }
        }, 2000);
    }

    public void hideShimmerLoading() {
        this.phoneStatusShimmer.stopShimmer();
        this.phoneStickerShimmer.stopShimmer();
        this.phoneStickerShimmer.setVisibility(View.GONE);
        this.phoneStatusShimmer.setVisibility(View.GONE);
    }

    public void showShimmerLoading() {
        this.phoneStatusShimmer.startShimmer();
        this.phoneStickerShimmer.startShimmer();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only a successful result from the folder picker started in
        // showStorageAccessDialog.
        if (resultCode == RESULT_OK && requestCode == permissionRequestCode) {
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= Build.VERSION_CODES.KITKAT) {
                // Persists the read and write grants carried by the returned intent, so
                // getPersistedMediaUri can find the tree on later launches.
                getContentResolver().takePersistableUriPermission(data.getData(), data.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
                // On Android R and above, a chosen folder whose URI does not end in "media" leaves
                // no matching grant, so the picker dialog opens again with a toast.
                if (sdkInt >= Build.VERSION_CODES.R && getPersistedMediaUri(this) == null) {
                    showStorageAccessDialog();
                    Toast.makeText(this, "" + getResources().getString(R.string.choose_valid_path), Toast.LENGTH_LONG).show();
                } else {
                    // A valid choice restarts this screen without animation, so onCreate runs
                    // again and the scan starts.
                    startActivity(new Intent(this, StartActivity.class));
                    overridePendingTransition(0, 0);
                    // The fresh screen replaces this one, so that two home screens do not stack.
                    finish();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Premium users leave at once, with no close dialog or interstitial.
        if (AppConstants.isPremium) {
            finishAffinity();
        } else {
            showExitDialog();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_start_activity, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        if (requestQueue != null) {
            // Stops the shared Volley queue's dispatchers before the activity is destroyed.
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The first three items form one else-if chain and the rest are separate checks; since
        // every item id differs, one tap matches at most one branch.
        if (item.getItemId() == R.id.action_download) {
            Intent intent = new Intent(this, PickFromMySticker.class);
            intent.putExtra("type", "download");
            startActivity(intent);
            Analytics.logEvent(this, "download");
        } else if (item.getItemId() == R.id.action_moreapp) {
            Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Apps+Studio");
            startActivity(new Intent("android.intent.action.VIEW", uri));
        } else if (item.getItemId() == R.id.action_pp) {
            Uri uri = Uri.parse("http://app.stickers.example/app/Privacy%20Policy.html");
            startActivity(new Intent("android.intent.action.VIEW", uri));
        }
        // Unlike sendFeedbackEmail, this menu path sends no device information in the body.
        if (item.getItemId() == R.id.action_feedback) {
            Intent emailIntent = new Intent("android.intent.action.SENDTO");
            emailIntent.setData(Uri.parse("mailto:"));
            Intent sendIntent = new Intent("android.intent.action.SEND");
            sendIntent.putExtra("android.intent.extra.EMAIL", new String[]{"feedback@stickers.example"});
            sendIntent.putExtra("android.intent.extra.SUBJECT", "Sticker Maker - Make Personal Stickers Application Feedback");
            sendIntent.setSelector(emailIntent);
            try {
                startActivity(Intent.createChooser(sendIntent, "Send email..."));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, "" + getString(R.string.error_no_mail), Toast.LENGTH_SHORT).show();
            }
        }
        if (item.getItemId() == R.id.action_share) {
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            // The shared text is the share_app string followed directly by the package name.
            intent.putExtra("android.intent.extra.TEXT", getResources().getString(R.string.share_app) + getPackageName());
            startActivity(Intent.createChooser(intent, "Share via"));
        }
        if (item.getItemId() == R.id.action_rate) {
            showRateDialog();
        }
        if (item.getItemId() == R.id.action_htu) {
            startActivity(new Intent(this, HowtoUsedActivity.class));
        }
        if (item.getItemId() == R.id.action_settings) {
            startActivity(new Intent(this, SettingActivity.class));
        }
        // The superclass result is returned for every item, including the ones handled above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Shimmers pause with the activity and start again in onResume, even when
        // hideShimmerLoading has already hidden them.
        this.phoneStatusShimmer.stopShimmer();
        this.phoneStickerShimmer.stopShimmer();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 is the storage request from checkPermissionsAndRequest. Permissions are checked
        // again live: if all are granted the scan starts, otherwise the denial is recorded and the
        // panel switches to the settings prompt, which onCreate also shows on later launches.
        if (requestCode == 1) {
            if (hasAllPermissions(permissions)) {
                updatePermissionState();
            } else {
                this.settingsButton.setVisibility(View.VISIBLE);
                this.grantButton.setVisibility(View.GONE);
                AppPreferences.setPermissionAsked(this, Boolean.TRUE);
                this.permissionIcon.setImageResource(R.drawable.ic_no_permission);
                this.permissionTitle.setText(getResources().getString(R.string.home_permission_title_one));
                this.permissionDescription.setText(getResources().getString(R.string.home_permission_title_two));
            }
        }
        // Code 101 is the notification request; the consent check runs whether it was granted or
        // not.
        if (requestCode == 101) {
            showConsentFormIfNeeded();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.phoneStatusShimmer.startShimmer();
        this.phoneStickerShimmer.startShimmer();
    }

    /**
     * Lists device stickers in one horizontal row. Each tap copies the chosen file to a temporary
     * webp and opens the add screen.
     */
    public class PhoneStickerAdapter extends RecyclerView.Adapter<PhoneStickerAdapter.BaseViewHolder> {

        public final int viewType;
        public ArrayList<Object> stickers;
        public Context context;

        public PhoneStickerAdapter(Context context, ArrayList<Object> data) {
            this.stickers = data;
            this.context = context;
            // Every item uses view type 1, so onCreateViewHolder's null branch is never reached
            // through getItemViewType.
            this.viewType = 1;
        }

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType != 1) {
                return null;
            }
            ItemPhoneStickerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_phone_sticker, parent, false);
            return new PhoneStickerViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position) {
            if (holder.getItemViewType() == viewType) {
                // Every item must be a PhoneSticker; anything else throws ClassCastException here.
                final PhoneSticker sticker = (PhoneSticker) stickers.get(position);
                final PhoneStickerViewHolder underlyingElement = (PhoneStickerViewHolder) holder;

                // A non-empty content URI string is preferred for loading; otherwise the plain
                // file path is loaded.
                if (!TextUtils.isEmpty(sticker.getUriString())) {
                    Uri stickerPath = Uri.parse(sticker.getUriString());
                    Glide.with(context).load(stickerPath).into(underlyingElement.binding.imgSticker);
                } else {
                    Glide.with(context).load(sticker.getFilePath()).into(underlyingElement.binding.imgSticker);
                }

                underlyingElement.binding.itemContainer.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        // Copies the sticker to temp.webp in this app's external Downloads folder;
                        // the add screen is opened only when the copy reports success, with empty
                        // type and sticker id extras.
                        boolean isCopied = FileSaver.copyAndScanAlt(appContext, sticker.getFilePath(), sticker.getUriString(), "temp.webp", getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString());
                        if (isCopied) {
                            Intent intent = new Intent(StartActivity.this, AddToWAppActivity.class);
                            intent.putExtra("type", "");
                            intent.putExtra("stickerID", "");
                            startActivity(intent);
                        } else {
                            Toast.makeText(PhoneStickerAdapter.this.context, "" + getString(R.string.file_copy_error), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }


        }

        @Override
        public int getItemCount() {
            return stickers.size();
        }

        @Override
        public int getItemViewType(int position) {
            return viewType;
        }


        /**
         * Common holder type, so the adapter's generic type can cover any future item layout.
         */
        public class BaseViewHolder extends RecyclerView.ViewHolder {

            public BaseViewHolder(View itemView) {
                super(itemView);
            }
        }

        public class PhoneStickerViewHolder extends BaseViewHolder {
            public ItemPhoneStickerBinding binding;

            public PhoneStickerViewHolder(ItemPhoneStickerBinding item) {
                super(item.getRoot());
                this.binding = item;
            }
        }
    }

    /**
     * Binds the ten home tiles by position: the icon, the card colour and the screen opened on tap
     * all depend on the index in mainItems.
     */
    public class MainPageAdapter extends RecyclerView.Adapter<MainPageAdapter.MainPageViewHolder> {

        public List<CategoryItem> items;
        public Context context;
        public Typeface typeface;

        public MainPageAdapter(Context context, List<CategoryItem> data) {
            this.items = data;
            this.context = context;
            this.typeface = ResourcesCompat.getFont(context, R.font.googlesans_bold);
        }

        @Override
        public MainPageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemMainPageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_main_page, parent, false);
            return new MainPageViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(MainPageViewHolder holder, final int position) {
            CategoryItem mainItem = this.items.get(position);
            holder.binding.txtTitle.setText(mainItem.getTitle());

            if (position == 0) {
                // Position 5 has no branch here; its icon is set in the mode check below for both
                // outcomes.
                holder.binding.imgIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_personal));
            } else if (position == 1) {
                holder.binding.imgIcon.setImageDrawable(getResources().getDrawable(R.drawable.img_sticker));
            } else if (position == 2) {
                holder.binding.imgIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_shape_sticker));
            } else if (position == 3) {
                holder.binding.imgIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_text));
            } else if (position == 4) {
                holder.binding.imgIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_search));
            } else if (position == 6) {
                holder.binding.imgIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_pack));
            } else if (position == 7) {
                holder.binding.imgIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_style));
            } else if (position == 8) {
                holder.binding.imgIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_game));
            } else if (position == 9) {
                holder.binding.imgIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_quiz));
            }
            // The colour is reset on every bind because holders are recycled, so a greyed tile-5
            // holder reused at another position gets the normal colour back.
            holder.binding.cardItem.setCardBackgroundColor(getResources().getColor(R.color.color200));

            // Tile 5 looks active only when the server mode is "yes" and a network is present;
            // otherwise its card is greyed.
            if (AppConstants.modeStatus.equals("yes") && isNetworkAvailable()) {
                if (position == 5) {
                    holder.binding.imgIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_web_search));

                    holder.binding.cardItem.setClickable(true);
                    holder.binding.cardItem.setEnabled(true);
                    holder.binding.cardItem.setCardBackgroundColor(getResources().getColor(R.color.color200));
                }
            } else {
                if (position == 5) {
                    holder.binding.imgIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_web_search));

                    holder.binding.cardItem.setCardBackgroundColor(Color.parseColor("#CCCCCC"));
                }
            }

            holder.binding.cardItem.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    if (position == 0) {
                        Intent intent = new Intent(StartActivity.this, Home.class);
                        intent.setAction("android.intent.action.MAIN");
                        startActivity(intent);
                        Analytics.logEvent(StartActivity.this, "personalsticker");
                    } else if (position == 1) {
                        startActivity(new Intent(StartActivity.this, ImageStickerActivity.class));
                        Analytics.logEvent(StartActivity.this, "imagesticker");
                    } else if (position == 2) {
                        Intent intent = new Intent(StartActivity.this, StickerShapeBlurActivity.class);
                        intent.putExtra("type", "start");
                        intent.putExtra("path", "");
                        startActivity(intent);
                        Analytics.logEvent(StartActivity.this, "shapesticker");
                    } else if (position == 3) {
                        Intent intent = new Intent(StartActivity.this, TextStickerActivity.class);
                        intent.putExtra("type", "start");
                        intent.putExtra("text", "" + getResources().getString(R.string.app_name));
                        startActivity(intent);
                        Analytics.logEvent(StartActivity.this, "textsticker");
                    } else if (position == 4) {
                        startActivity(new Intent(StartActivity.this, WebStickerBrowseActivity.class));
                        Analytics.logEvent(StartActivity.this, "websearchsticker");
                    } else if (position == 5) {
                        // The mode and network are checked again on tap, so a greyed tile still
                        // reacts by showing a "disabled" toast instead of opening the search
                        // screen.
                        if (AppConstants.modeStatus.equals("yes") && isNetworkAvailable()) {
                            startActivity(new Intent(StartActivity.this, UserSearchStickerActivity.class));
                            Analytics.logEvent(StartActivity.this, "searchsticker");
                        } else {
                            Toast.makeText(context, getResources().getString(R.string.disabel), Toast.LENGTH_SHORT).show();
                        }
                    } else if (position == 6) {
                        startActivity(new Intent(StartActivity.this, WStickerPackList.class));
                        Analytics.logEvent(StartActivity.this, "stickerpack");
                    } else if (position == 7) {
                        startActivity(new Intent(StartActivity.this, StylishTextActivity.class));
                        Analytics.logEvent(StartActivity.this, "stylishtext");
                    } else if (position == 8) {
                        startActivity(new Intent(StartActivity.this, GameZopActivity.class));
                        Analytics.logEvent(StartActivity.this, "playgame");
                    } else if (position == 9) {
                        try {
                            // The custom tab is tied to one browser package. If that package is
                            // missing, ActivityNotFoundException leads to the in-app PlayActivity
                            // with the same stored quiz URL.
                            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                            customTabsIntent.intent.setPackage("com.android.chrome");
                            customTabsIntent.launchUrl(StartActivity.this, Uri.parse(AppPreferences.getQuizUrl(StartActivity.this)));
                            Analytics.logEvent(StartActivity.this, "playquiz");
                        } catch (ActivityNotFoundException ex) {
                            Intent intent = new Intent(StartActivity.this, PlayActivity.class);
                            intent.putExtra("gameurl", AppPreferences.getQuizUrl(StartActivity.this));
                            startActivity(intent);
                            Analytics.logEvent(StartActivity.this, "playquiz");
                        }
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        public class MainPageViewHolder extends RecyclerView.ViewHolder {
            public ItemMainPageBinding binding;

            public MainPageViewHolder(ItemMainPageBinding item) {
                super(item.getRoot());
                this.binding = item;
            }
        }
    }
}
