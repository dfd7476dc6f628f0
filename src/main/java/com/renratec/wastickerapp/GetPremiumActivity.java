/*
 * Runs a premium-upgrade screen on top of Google Play Billing for one in-app product,
 * AppConstants.premiumSkuId. onCreate builds the views, shows a layout from the cached
 * AppConstants.isPremium flag, then connects the billing client; on a successful connection it
 * restores owned purchases and loads the price. Tapping the buy text queries the product and
 * launches the purchase flow, and the result arrives in the purchase listener built in onCreate. A
 * purchase counts only if its signature verifies and it holds the premium SKU; then the static
 * flag and premiumPrefs are set and showPremium swaps the layouts.
 */
package com.renratec.wastickerapp;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityGetPremiumBinding;
import unnamed.AcknowledgeListener;
import unnamed.AcknowledgeParams;
import unnamed.AdManager;
import unnamed.AppConstants;
import unnamed.BillingStateListener;
import unnamed.DataBindingUtil;
import unnamed.NetworkUtils;
import unnamed.PlayBillingClient;
import unnamed.PurchaseFlowParams;
import unnamed.PurchaseUpdateListener;
import unnamed.PurchasesListener;
import unnamed.Security;
import unnamed.SkuDetailsListener;
import unnamed.SkuQueryParams;

public class GetPremiumActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Built once in onCreate and used by every billing call here; its callbacks arrive
     * asynchronously, after onCreate has returned.
     */
    public PlayBillingClient billingClient;
    public String tag = GetPremiumActivity.class.getSimpleName();
    public ActivityGetPremiumBinding binding;
    public TextView premiumLabel, premiumDescription, priceText, buyButton;
    public AdManager premiumPrefs;
    public ConstraintLayout promoLayout;
    public LinearLayout premiumLayout, nonPremiumLayout;
    /**
     * billingReady turns true only after setup reports code 0, so buy taps before then are
     * ignored.
     */
    public Boolean billingReady = false, noInternet = false;
    public LottieAnimationView animationView;
    public TextView privacyLink, termsLink;

    // Verify Purchase
    public static boolean checkPurchaseSignature(GetPremiumActivity getPremiumActivity, String signedData, String signature) {
        // Lets the anonymous listener classes reach the instance check through the outer activity
        // reference.
        return getPremiumActivity.verifySignature(signedData, signature);
    }

    /**
     * Available only from API 23: ORs the light-status-bar flag into the view's current flags
     * rather than replacing them, then paints the status bar white; on older versions it does
     * nothing.
     */
    public static void setLightStatusBar(View view, Activity activity) {
        int flags = view.getSystemUiVisibility();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            view.setSystemUiVisibility(flags);
            activity.getWindow().setStatusBarColor(Color.WHITE);
        }
    }

    @Override
    public void onBackPressed() {
        // The connection is ended before either branch, including the one that returns and keeps
        // the screen open.
        billingClient.endConnection();
        // Without a "backactivity" extra, a non-premium user's back press is consumed and the
        // screen stays, while a premium user gets SplashActivity started before this activity
        // finishes; with the extra, back behaves normally.
        if (getIntent().getExtras() == null || !getIntent().getExtras().containsKey("backactivity")) {
            if (!AppConstants.isPremium) {
                return;
            }
            startActivity(new Intent(this, SplashActivity.class));
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        Intent intent;

        switch (view.getId()) {
            case R.id.txtGetPreminum:

                if (!NetworkUtils.isConnected(GetPremiumActivity.this)) {
                    Toast.makeText(GetPremiumActivity.this, getResources().getString(R.string.no_internet_toast), Toast.LENGTH_SHORT).show();

                    return;
                }

                // A tap before billing setup succeeds is dropped silently, with no message.
                if (!billingReady) {
                    return;
                }

                // Fetch product details from Play Store
                List<String> list = new ArrayList<>();
                // The query names exactly one SKU of type "inapp", the same one loadPrice asks
                // for.
                list.add(AppConstants.premiumSkuId);
                SkuQueryParams.Builder param = SkuQueryParams.newBuilder();
                param.setSkusList(list).setType("inapp");

                billingClient.querySkuDetailsAsync(param.build(), new SkuDetailsListener() {
                    @Override
                    public void onSkuDetailsResponse(BillingResult result, List<SkuDetails> skuDetailsList) {
                        // A null list ends the tap with no feedback; the result code itself is not
                        // checked.
                        if (skuDetailsList == null) {
                            return;
                        }

                        for (SkuDetails details : skuDetailsList) {
                            // Only the entry matching the premium SKU launches a flow, and the
                            // break stops after the first match.
                            if (details.getSku().equals(AppConstants.premiumSkuId)) {

                                PurchaseFlowParams billingParams = PurchaseFlowParams.newBuilder().setSkuDetails(details).build();
                                // This result only says whether the flow could start; the purchase
                                // outcome is delivered later to onPurchasesUpdated.
                                BillingResult responseCode = billingClient.launchBillingFlow(GetPremiumActivity.this, billingParams);


                                // 7: item already owned
                                if (responseCode.getResponseCode() == 7) {
                                    restorePurchases();

                                } else {
                                    // Any other launch result, success included, shows the
                                    // non-premium layout; the switch to premium happens only in
                                    // the purchase listener.
                                    showNonPremium();
                                }
                                break;
                            }
                        }
                    }
                });

                break;

            case R.id.txtpp:
                intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("http://appsite.example/app/Privacy%20Policy.html"));
                startActivity(intent);
                break;

            case R.id.txtterms:
                intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://appsite.example/app/Terms%20and%20Conditions.html"));
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before isPremium, premiumSkuId or base64PublicKey are read below.
        AppConstants.init(this);

        // The binding has to exist before setupToolbar and initViews read from it, and initViews
        // must precede showPremium/showNonPremium, which use the fields it fills.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_get_premium);
        setupToolbar();

        initViews();

        // Starts from the cached flag; restorePurchases later corrects the layout once billing
        // connects.
        if (AppConstants.isPremium) {
            showPremium();
        } else {
            showNonPremium();
        }


        if (!NetworkUtils.isConnected(this)) {
            noInternet = true;
        }

        billingClient = PlayBillingClient.newBuilder(this)
                .enablePendingPurchases()
                .setListener(new PurchaseUpdateListener() {
                    @Override
                    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {

                        // 0 is the OK code; cancels and errors leave the screen unchanged.
                        if (result.getResponseCode() == 0) {
                            if (purchases == null) {
                                return;
                            }
                            for (Purchase purchase : purchases) {
                                // acknowledgePurchase itself skips purchases that are not
                                // PURCHASED or are already acknowledged.
                                acknowledgePurchase(purchase);
                                boolean validSignature = checkPurchaseSignature(GetPremiumActivity.this
                                        , purchase.getOriginalJson(),
                                        purchase.getSignature());

                                // Each purchase in the list overwrites the state, so the last one
                                // decides: for [valid premium, other SKU] the screen ends
                                // non-premium.
                                if (validSignature && purchase.getSkus().contains(AppConstants.premiumSkuId)) {
                                    AppConstants.isPremium = true;
                                    premiumPrefs.setPremium(GetPremiumActivity.this, true);
                                    showPremium();
                                } else {
                                    AppConstants.isPremium = false;
                                    showNonPremium();
                                }
                            }
                        }
                    }
                }).build();

        billingClient.startConnection(new BillingStateListener() {

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == 0) {

                    // The flag is set before the two queries, which run independently and may
                    // finish in either order.
                    billingReady = true;

                    restorePurchases();

                    loadPrice();

                }
            }

            @Override
            public void onBillingServiceDisconnected() {

            }
        });
    }


    /**
     * Unlike the purchase listener, this path can only grant premium: with no match it shows the
     * non-premium layout but leaves AppConstants.isPremium and premiumPrefs untouched.
     */
    private void restorePurchases() {
        billingClient.queryPurchasesAsync("inapp", new PurchasesListener() {
            @Override
            public void onQueryPurchasesResponse(BillingResult result, List<Purchase> purchaseList) {

                // Only a null list is checked; an empty list falls through to the non-premium
                // layout.
                if (purchaseList == null) {
                    return;
                }

                boolean contains = false;

                // One purchase holding the premium SKU with a verified signature is enough; the
                // loop stops there.
                for (Purchase purchase : purchaseList) {
                    if (purchase.getSkus().contains(AppConstants.premiumSkuId)
                            && checkPurchaseSignature(GetPremiumActivity.this,
                            purchase.getOriginalJson(), purchase.getSignature())) {
                        contains = true;
                        break;
                    }
                }


                if (contains) {
                    AppConstants.isPremium = true;
                    premiumPrefs.setPremium(GetPremiumActivity.this, true);
                    showPremium();

                } else {
                    showNonPremium();
                }

            }
        });
    }

    /**
     * Writes the price_title string, a space and the store-formatted price into priceText, for
     * example title "Price" and price "1.99" give "Price 1.99".
     */
    public void loadPrice() {

        List<String> list = new ArrayList<>();
        list.add(AppConstants.premiumSkuId);
        SkuQueryParams.Builder param = SkuQueryParams.newBuilder();
        param.setSkusList(list).setType("inapp");

        billingClient.querySkuDetailsAsync(param.build(), new SkuDetailsListener() {


            @Override
            public void onSkuDetailsResponse(BillingResult result, List<SkuDetails> skuDetailsList) {
                if (skuDetailsList == null) {
                    return;
                }

                for (SkuDetails details : skuDetailsList) {
                    if (details.getSku().equals(AppConstants.premiumSkuId)) {
                        priceText.setText(getResources().getString(R.string.price_title) + " " + details.getPrice());
                    }

                }
            }
        });

    }


    public void acknowledgePurchase(Purchase purchase) {

        // Pending purchases are skipped here, so they are acknowledged only when a later update
        // reports them PURCHASED.
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged()) {

            AcknowledgeParams acknowledgeParams = AcknowledgeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
            billingClient.acknowledgePurchase(acknowledgeParams, new AcknowledgeListener() {
                @Override
                public void onAcknowledgePurchaseResponse(BillingResult result) {

                }
            });
        }
    }

    public void initViews() {
        // premiumPrefs is created here, so it is null until initViews has run.
        premiumPrefs = new AdManager(this);
        nonPremiumLayout = binding.premiumContent.nonPremiumContainer;
        buyButton = binding.premiumContent.buyText;
        // The buy, privacy and terms views all share this activity as listener, and onClick tells
        // them apart by view id.
        buyButton.setOnClickListener(this);
        premiumLabel = binding.premiumContent.premiumTitleText;
        premiumDescription = binding.premiumContent.premiumSubtitleText;
        animationView = binding.premiumContent.premiumAnimation;
        premiumLayout = binding.premiumContent.premiumContainer;
        promoLayout = binding.premiumContent.promoContainer;
        privacyLink = binding.premiumContent.privacyText;
        privacyLink.setOnClickListener(this);
        termsLink = binding.premiumContent.termsText;
        termsLink.setOnClickListener(this);
        privacyLink.setPaintFlags(privacyLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        termsLink.setPaintFlags(termsLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        priceText = binding.premiumContent.priceLabel;
    }

    public void showNonPremium() {
        nonPremiumLayout.setVisibility(View.VISIBLE);
        premiumLayout.setVisibility(View.GONE);
        promoLayout.setVisibility(View.VISIBLE);
        premiumLabel.setVisibility(View.GONE);
        premiumDescription.setVisibility(View.GONE);
        animationView.setVisibility(View.GONE);
    }

    public void showPremium() {
        // INVISIBLE keeps the non-premium container's space in the layout, while the other hidden
        // parts use GONE.
        nonPremiumLayout.setVisibility(View.INVISIBLE);
        premiumLayout.setVisibility(View.VISIBLE);
        promoLayout.setVisibility(View.GONE);
        premiumLabel.setVisibility(View.VISIBLE);
        premiumDescription.setVisibility(View.VISIBLE);
        animationView.setVisibility(View.VISIBLE);
        // Restarts the animation on every call, including repeated calls from restore and purchase
        // callbacks.
        animationView.playAnimation();
    }

    /**
     * The toolbar's up arrow routes through onBackPressed, so the same back rules and connection
     * teardown apply.
     */
    public final void setupToolbar() {
        Toolbar toolbar = binding.toolbar;
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();

        actionBar.setTitle("");
        actionBar.setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        onBackPressed();
                    }
                });

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.bottom_navigation));
            // This replaces the toolbar's UI flags first; setLightStatusBar then reads them back
            // and ORs its own flag in, so both flags stay set.
            toolbar.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            setLightStatusBar(toolbar, this);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }

    }

    public final boolean verifySignature(String signedData, String signature) {

        try {

            // Checks the signed purchase JSON against AppConstants.base64PublicKey; an IOException
            // is treated as an invalid signature.
            return Security.verifyPurchase(AppConstants.base64PublicKey, signedData, signature);

        } catch (IOException e) {
            return false;
        }
    }
}
