/*
 * Checks the see-all games screen: the test fills the static StickerUtils.stickers from the shared
 * GAMES data, opens the screen with a category id and name, and then taps a game in the grid.
 */
package com.renratec.wastickerapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.NotificationDatabase;
import unnamed.StickerUtils;

@RunWith(RobolectricTestRunner.class)
public class GameZopSeeALLActivityTest {

    @Test
    public void listsTheCategoryOfTheLastLoadAndPlaysAGame() {
        // The games screen leaves its last parsed list in StickerUtils.stickers.
        StickerUtils.stickers.clear();
        // The list is static, so it is cleared before the parsed games go in. Of the four lists
        // the callback receives, only the first, all games, is kept.
        StickerUtils.parseStickerLists(GameZopActivityTest.GAMES, (all, categories, slider, sections) -> StickerUtils.stickers.addAll(all));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameZopSeeALLActivity.class)
                .putExtra("catid", "3").putExtra("catname", "Puzzle");

        GameZopSeeALLActivity activity = Robolectric.buildActivity(GameZopSeeALLActivity.class, intent).setup().get();

        assertEquals("Puzzle", activity.getSupportActionBar().getTitle());
        RecyclerView grid = activity.binding.content.gamesRecycler;
        assertEquals(2, grid.getAdapter().getItemCount());
        // Laying the grid out at 1920 pixels gives position 1 a view holder.
        // findViewHolderForAdapterPosition returns null for items that were never laid out.
        TextStatusCategoryTest.layout(grid, 1920);
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://games.example/puzzle-y", next.getStringExtra("gameurl"));
        // Index 0 is the tapped game's id 13, so the click records the game as recent as well as
        // starting PlayActivity.
        assertEquals("13", new NotificationDatabase(activity).getRecentGames().get(0).getGameId());
    }
}
