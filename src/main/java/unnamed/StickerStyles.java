/*
 * Holds the looks in two static tables that start empty and are filled in one go by load. Load
 * turns each font resource into a Typeface and each hex pair into two colour ints. It builds new
 * tables first and assigns the fields only at the end. Index i in either table names one look, the
 * same index TextStickerItem picks at random.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import com.renratec.wastickerapp.R;

import java.util.ArrayList;

/**
 * The looks a text sticker is drawn in: its typefaces, and the top-to-bottom gradients of its
 * fill (two colours each). load must run before a TextStickerCustomTextView is styled.
 */
public class StickerStyles {
    public static Typeface[] fonts = new Typeface[0];
    public static ArrayList<Integer[]> gradients = new ArrayList<>();

    private static final int[] FONT_IDS = {
            R.font.sweetlove, R.font.alloyink, R.font.big_john_woff2, R.font.comic, R.font.concrete,
            R.font.fonarto_bold, R.font.league_gothic, R.font.poxel, R.font.timothy, R.font.aubrey,
            R.font.audiowide, R.font.cookie, R.font.gunmetal, R.font.harrypotter, R.font.leckerli_one,
            R.font.monoton, R.font.quicksandbold, R.font.roboto_bold, R.font.runescapeuf,
            R.font.seaside, R.font.unlock_1
    };

    private static final String[][] GRADIENTS = {
            {"#FF512F", "#F09819"}, {"#1FA2FF", "#12D8FA"}, {"#F7971E", "#FFD200"},
            {"#E1306C", "#833AB4"}, {"#56AB2F", "#A8E063"}, {"#DA22FF", "#9733EE"},
            {"#FF416C", "#FF4B2B"}, {"#00C6FF", "#0072FF"}, {"#F953C6", "#B91D73"},
            {"#11998E", "#38EF7D"}, {"#FC466B", "#3F5EFB"}, {"#000000", "#434343"}
    };

    public static void load(Context context) {
        Typeface[] loaded = new Typeface[FONT_IDS.length];
        for (int i = 0; i < FONT_IDS.length; i++) {
            // Slot i holds the typeface of FONT_IDS[i], so a font index follows the order of that
            // list.
            loaded[i] = ResourcesCompat.getFont(context, FONT_IDS[i]);
        }
        ArrayList<Integer[]> colours = new ArrayList<>();
        for (String[] gradient : GRADIENTS) {
            colours.add(new Integer[] {Color.parseColor(gradient[0]), Color.parseColor(gradient[1])});
        }
        // Both fields are replaced only after every font and colour is built. If getFont or
        // parseColor throws, the fields keep their earlier values.
        fonts = loaded;
        gradients = colours;
    }
}
