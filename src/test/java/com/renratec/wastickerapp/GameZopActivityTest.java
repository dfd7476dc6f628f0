/*
 * Tests the games screen and its see-all screen. With no active network, the screen shows the
 * no-internet layout and the recent games saved in NotificationDatabase. Sections and slider pages
 * parsed from GAMES fill the adapters directly. Taps are checked through the next started
 * activity: PlayActivity with a "gameurl" extra, or the see-all screen with a category id and
 * name. Online tests wait on helpers from TagandDownloadActivityTest until the list holds four
 * items.
 */
package com.renratec.wastickerapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.GameListAdapter;
import unnamed.NotificationDatabase;
import unnamed.RecentGame;
import unnamed.StickerUtils;

@RunWith(RobolectricTestRunner.class)
public class GameZopActivityTest {
    /** A game_list answer: a home-section game and a see-all-only game of Puzzle, a slider game. */
    static final String GAMES = "{\"data\":["
            + "{\"game_id\":\"12\",\"game_category_id\":\"3\",\"name\":\"Puzzle X\",\"c_name\":\"Puzzle\","
            + "\"url\":\"https://games.example/puzzle-x\",\"sq_img\":\"\",\"type\":\"3\",\"cord\":\"5\",\"action\":\"1\"},"
            + "{\"game_id\":\"13\",\"game_category_id\":\"3\",\"name\":\"Puzzle Y\",\"c_name\":\"Puzzle\","
            + "\"url\":\"https://games.example/puzzle-y\",\"sq_img\":\"\",\"type\":\"2\",\"cord\":\"5\",\"action\":\"1\"},"
            + "{\"game_id\":\"20\",\"game_category_id\":\"4\",\"name\":\"Racer\",\"c_name\":\"Racing\","
            + "\"url\":\"https://games.example/racer\",\"sq_img\":\"\",\"type\":\"1\",\"cord\":\"1\",\"action\":\"1\"}]}";

    /**
     * Set by open(); each test opens its own activity.
     */
    private GameZopActivity activity;

    /**
     * Before every test, the connectivity manager reports no active network.
     */
    @Before
    public void offline() {
        ConnectivityManager manager = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    private void open() {
        activity = Robolectric.buildActivity(GameZopActivity.class).setup().get();
    }

    /**
     * Checks that the last tap launched PlayActivity with the given game URL.
     */
    private void assertPlays(String url) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(url, next.getStringExtra("gameurl"));
    }

    @Test
    public void offlineKeepsTheRecentRowAndPlaysFromItAndTheRetryListsTheGames() throws Exception {
        RecentGame game = new RecentGame();
        game.setGameId("12");
        game.setName("Puzzle X");
        game.setUrl("https://games.example/puzzle-x");
        game.setImage("");
        game.setDataType("3");
        // Saves one recent game before the screen opens, so the recent row has something to show
        // while offline.
        new NotificationDatabase(RuntimeEnvironment.getApplication()).saveRecentGame(game);

        open();

        assertEquals(View.VISIBLE, activity.noInternetLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.recentLayout.getVisibility());
        RecyclerView recent = activity.binding.content.recentRecycler;
        TextStatusCategoryTest.layout(recent, 1920);
        recent.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertPlays("https://games.example/puzzle-x");

        // The network is switched on before the retry, so the retry can load the list. The test
        // then waits until the list holds four items.
        TagandDownloadActivityTest.setOnline(true);
        activity.retryButton.performClick();
        TagandDownloadActivityTest.await(() -> activity.mainItems.size() == 4);
        assertEquals(4, activity.mainItems.size());
    }

    @Test
    public void aSectionOpensItsSeeAllAndPlaysItsGamesAsRecent() {
        open();
        // Only the sections from the parse go into the main list. In it, position 0 is the Puzzle
        // header and position 1 is its row of games.
        StickerUtils.parseStickerLists(GAMES, (all, categories, slider, sections) -> activity.mainItems.addAll(sections));
        activity.mainAdapter.notifyDataSetChanged();
        TextStatusCategoryTest.layout(activity.mainRecycler, 1920);

        GameListAdapter.HeaderViewHolder header = (GameListAdapter.HeaderViewHolder)
                activity.mainRecycler.findViewHolderForAdapterPosition(0);
        assertEquals("Puzzle", header.binding.titleText.getText().toString());
        header.binding.seeAllText.performClick();
        Intent seeAll = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameZopSeeALLActivity.class.getName(), seeAll.getComponent().getClassName());
        // See-all carries the category id "3" and the name "Puzzle" from the header.
        assertEquals("3", seeAll.getStringExtra("catid"));
        assertEquals("Puzzle", seeAll.getStringExtra("catname"));

        RecyclerView row = ((GameListAdapter.GamesViewHolder) activity.mainRecycler.findViewHolderForAdapterPosition(1)).row;
        TextStatusCategoryTest.layout(row, 1920);
        // The Puzzle row holds one game, Puzzle X. Puzzle Y, with type 2, does not appear in it.
        assertEquals(1, row.getAdapter().getItemCount());
        row.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertPlays("https://games.example/puzzle-x");
        // Playing from a row records that game first among the recent games.
        assertEquals("12", new NotificationDatabase(activity).getRecentGames().get(0).getGameId());
    }

    @Test
    public void aSliderPagePlaysItsGame() {
        open();
        // Slider entry 0 is the Racer game, whose type is 1.
        StickerUtils.parseStickerLists(GAMES, (all, categories, slider, sections) -> activity.sliderAdapter.addItem(slider.get(0)));
        // The slider is measured and laid out at 1080 x 500, so that its first page view exists
        // before it is clicked.
        activity.bannerSlider.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        activity.bannerSlider.layout(0, 0, 1080, 500);

        ((ViewGroup) activity.bannerSlider.getChildAt(0)).getChildAt(0).performClick();

        assertPlays("https://games.example/racer");
    }

    @Test
    public void onlineItListsTheBackendsGamesAndSeeAllShowsTheCategoryWhole() throws Exception {
        // Gives the app the signing certificate and manifest providers that AppStart sets up,
        // before the online load.
        AppStart.installAsOnDevice();
        TagandDownloadActivityTest.setOnline(true);
        open();
        TagandDownloadActivityTest.await(() -> activity.mainItems.size() == 4);

        // Online, the no-internet layout is gone, the slider holds one page, and positions 2 and 3
        // are the Racing header and its single-game row.
        assertEquals(View.GONE, activity.noInternetLayout.getVisibility());
        assertEquals(1, activity.sliderAdapter.getCount());
        TextStatusCategoryTest.layout(activity.mainRecycler, 1920);
        GameListAdapter.HeaderViewHolder racing = (GameListAdapter.HeaderViewHolder)
                activity.mainRecycler.findViewHolderForAdapterPosition(2);
        assertEquals("Racing", racing.binding.titleText.getText().toString());
        RecyclerView row = ((GameListAdapter.GamesViewHolder) activity.mainRecycler.findViewHolderForAdapterPosition(3)).row;
        assertEquals(1, row.getAdapter().getItemCount());

        racing.binding.seeAllText.performClick();
        GameZopSeeALLActivity seeAll = Robolectric.buildActivity(GameZopSeeALLActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        RecyclerView grid = seeAll.binding.content.gamesRecycler;
        // The see-all grid shows the whole category, two games, while the section row shows only
        // one.
        assertEquals(2, grid.getAdapter().getItemCount());
        TextStatusCategoryTest.layout(grid, 1920);
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(seeAll).getNextStartedActivity();
        assertEquals("https://games.example/drift", next.getStringExtra("gameurl"));
    }
}
