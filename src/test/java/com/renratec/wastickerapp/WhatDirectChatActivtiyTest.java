/*
 * Drives the direct-chat screen under Robolectric. Each test builds the activity, types a number
 * into its phone field and clicks a button. It then reads back the started intent, the latest
 * toast or the field's error. The install helper registers a bare package with the shadow package
 * manager before the activity is built, which is how the tests choose which chat app the screen
 * finds present.
 */
package com.renratec.wastickerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WhatDirectChatActivtiyTest {

    /**
     * setup() creates, starts and resumes the activity, so its views exist and their click
     * listeners are attached before the test touches them.
     */
    private static WhatDirectChatActivtiy open() {
        return Robolectric.buildActivity(WhatDirectChatActivtiy.class).setup().get();
    }

    /**
     * Registers only a package name, with no application info, activities or intent filters.
     */
    private static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /**
     * The en-rGB qualifier sets the region to GB, so the expected number is calling code 44
     * followed by the typed 7700900123, giving 447700900123.
     */
    @Test
    @Config(qualifiers = "en-rGB")
    public void sendOpensTheChatInWhatsAppWithTheRegionsCallingCode() {
        install("com.whatsapp");
        WhatDirectChatActivtiy activity = open();
        activity.phoneField.setText("7700900123");
        activity.sendButton.performClick();

        // getNextStartedActivity removes and returns the earliest intent the activity started, or
        // null when none was started.
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertEquals("com.whatsapp", chat.getPackage());
        assertEquals("https://api.whatsapp.com/send?phone=447700900123", chat.getDataString());
    }

    @Test
    public void businessChatWithoutTheBusinessAppOnlyTellsSo() {
        install("com.whatsapp");
        WhatDirectChatActivtiy activity = open();
        activity.phoneField.setText("7700900123");
        // The regular app is installed but the business one is not, so this click must end in the
        // toast and start nothing.
        activity.businessRadio.setChecked(true);
        activity.sendButton.performClick();

        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.no_install_whatsapp_bussiness), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyNumberIsRefusedOnBothButtons() {
        WhatDirectChatActivtiy activity = open();
        // Whitespace-only input counts as empty. Both buttons are clicked, but only one error text
        // is checked, because the field keeps the error set last.
        activity.phoneField.setText("  ");
        activity.sendButton.performClick();
        activity.shareLinkButton.performClick();

        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.enter_a_valid_number), activity.phoneField.getError().toString());
    }

    @Test
    public void shareLinkOffersTheShortChatLink() {
        WhatDirectChatActivtiy activity = open();
        activity.phoneField.setText("7700900123");
        activity.shareLinkButton.performClick();

        // The share button wraps its send intent in a chooser, so the intent carrying the link is
        // read from the chooser's EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The expected calling code is read from the picker rather than written out, because this
        // test sets no locale qualifier.
        assertEquals("https://wa.me/" + activity.countryCodePicker.getSelectedCountryCode() + "7700900123",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
