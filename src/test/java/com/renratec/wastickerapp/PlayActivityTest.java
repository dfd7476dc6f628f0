package com.renratec.wastickerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The web game player; the WebView is Robolectric's, which records what it is asked to load. */
@RunWith(RobolectricTestRunner.class)
public class PlayActivityTest {

    @Test
    public void playsTheGameFullScreenAndBackWalksItsPagesFirst() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayActivity.class)
                .putExtra("gameurl", "https://games.example/racer");
        PlayActivity activity = Robolectric.buildActivity(PlayActivity.class, intent).setup().get();
        WebView game = (WebView) activity.binding.content.webContainer.getChildAt(0);

        assertEquals("https://games.example/racer", shadowOf(game).getLastLoadedUrl());
        assertTrue(game.getSettings().getJavaScriptEnabled());
        assertTrue(game.getSettings().getDomStorageEnabled());
        // the pages shown, as a WebView keeps them: the game, then a page the game moved on to
        shadowOf(game).pushEntryToHistory("https://games.example/racer");
        shadowOf(game).pushEntryToHistory("https://games.example/racer/level-2");

        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals(1, shadowOf(game).getGoBackInvocations());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
