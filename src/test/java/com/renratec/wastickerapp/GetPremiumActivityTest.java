/*
 * Drives the premium purchase screen through PlayBillingClient. A test fills that class's static
 * PRODUCTS and OWNED lists with addProduct and handPurchase before the activity opens. Each test
 * builds the screen with open, optionally marked as sent from the start screen, then idles the
 * main looper so billing callbacks are delivered. The tests cover the price shown once billing is
 * ready, an owned purchase without the store's signature unlocking nothing, the buy button's
 * guards, the policy links and the back rules.
 */
package com.renratec.wastickerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import unnamed.AdManager;
import unnamed.AppConstants;
import unnamed.PlayBillingClient;

@RunWith(RobolectricTestRunner.class)
public class GetPremiumActivityTest {

    /** The billing stand-in keeps what a test hands it for the whole run. */
    @After
    public void forgetTheStore() {
        // Both lists are reached by field name through ReflectionHelpers. Without clearing them, a
        // product or purchase from one test would already be present in the next.
        ReflectionHelpers.<List<?>>getStaticField(PlayBillingClient.class, "OWNED").clear();
        ReflectionHelpers.<List<?>>getStaticField(PlayBillingClient.class, "PRODUCTS").clear();
    }

    private static GetPremiumActivity open(boolean fromHome) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GetPremiumActivity.class);
        if (fromHome) {
            // The "start" value of backactivity is what lets back simply finish the screen, as the
            // back test checks.
            intent.putExtra("backactivity", "start");
        }
        return Robolectric.buildActivity(GetPremiumActivity.class, intent).setup().get();
    }

    private static void listPremium() throws Exception {
        // The SkuDetails JSON carries only productId and price. The price string is what the offer
        // later shows after the price_title text and a space.
        PlayBillingClient.addProduct(new SkuDetails("{\"productId\":\"premium\",\"price\":\"$1.99\"}"));
    }

    @Test
    public void theOfferShowsThePriceOnceBillingConnects() throws Exception {
        listPremium();
        GetPremiumActivity activity = open(true);
        // Billing answers through callbacks posted to the main looper. The looper must therefore
        // idle before billingReady and the two layouts are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.billingReady);
        assertEquals(View.VISIBLE, activity.nonPremiumLayout.getVisibility());
        assertEquals(View.GONE, activity.premiumLayout.getVisibility());
        assertEquals(activity.getString(R.string.price_title) + " $1.99", activity.priceText.getText().toString());
    }

    @Test
    public void anOwnedPurchaseWithoutTheStoresSignatureUnlocksNothingOnRestoreOrBuy() throws Exception {
        listPremium();
        // The purchase is owned for the premium product, but the assertions below expect both the
        // restore on open and the buy click to leave AppConstants.isPremium and AdManager's stored
        // flag false.
        PlayBillingClient.handPurchase(new Purchase("{\"productId\":\"premium\",\"purchaseToken\":\"token\"}", "c2lnbmF0dXJl"));
        GetPremiumActivity activity = open(true);
        shadowOf(Looper.getMainLooper()).idle();
        activity.buyButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(AppConstants.isPremium);
        assertFalse(new AdManager(activity).isPremium());
        assertEquals(View.VISIBLE, activity.nonPremiumLayout.getVisibility());
        assertEquals(View.GONE, activity.animationView.getVisibility());
    }

    @Test
    public void buyingOfflineOrBeforeBillingAnswersDoesNotStart() {
        GetPremiumActivity activity = open(true);
        activity.buyButton.performClick();
        // No idling has happened yet, so billing has not answered. The click ends without even a
        // toast.
        assertNull(ShadowToast.getLatestToast());

        // Clearing the active network makes the same click show no_internet_toast. The
        // connectivity check is therefore part of the click handling.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        activity.buyButton.performClick();
        assertEquals(activity.getString(R.string.no_internet_toast), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void privacyAndTermsOpenInTheBrowser() {
        GetPremiumActivity activity = open(true);
        activity.privacyLink.performClick();
        // The spaces in the page names come out percent-encoded in the data string, and the
        // privacy page uses http while the terms page uses https.
        assertEquals("http://appsite.example/app/Privacy%20Policy.html", shadowOf(activity).getNextStartedActivity().getDataString());
        activity.termsLink.performClick();
        assertEquals("https://appsite.example/app/Terms%20and%20Conditions.html", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void backLeavesWhenTheSenderAsksOrOncePremiumThroughTheSplash() {
        GetPremiumActivity fromHome = open(true);
        fromHome.onBackPressed();
        assertTrue(fromHome.isFinishing());

        // Opened without the extra, the screen acts as a gate: back is ignored while the user is
        // not premium.
        GetPremiumActivity gate = open(false);
        gate.onBackPressed();
        assertFalse(gate.isFinishing());

        // Once AdManager stores premium, back from the gate starts SplashActivity and finishes.
        new AdManager(RuntimeEnvironment.getApplication()).setPremium(RuntimeEnvironment.getApplication(), true);
        GetPremiumActivity premium = open(false);
        premium.onBackPressed();
        assertEquals(SplashActivity.class.getName(), shadowOf(premium).getNextStartedActivity().getComponent().getClassName());
        assertTrue(premium.isFinishing());
    }
}
