package unnamed;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Environment;

import java.io.File;
import java.util.Locale;

/**
 * App-wide settings and the state that screens hand to each other. init runs first in every
 * screen's onCreate: it fills the folders, applies the chosen language before the layout is
 * inflated, and loads the stored premium flag.
 */
public class AppConstants {
    /** Play product that unlocks premium. */
    public static final String premiumSkuId = "premium";
    /** Key that purchase signatures are checked against; none is shipped, so none verifies. */
    public static final String base64PublicKey = "";
    /** Rating sends the user to the store page rather than the in-app review. */
    public static final boolean usePlayStore = true;
    public static final boolean fastSplash = false;

    public static boolean isPremium;
    /** Language code the backend requests send as "lng". */
    public static String language = "en";
    /** Sent by StartActivity as "lng" to the special-status request: the signing certificate's hash. */
    public static String signatureHash = "";
    /** "yes" when the backend enables searching and more stickers. */
    public static String modeStatus = "no";

    /** Saved stickers of the packs. */
    public static String stickerDirectory;
    /** Stickers downloaded from the backend, as <id>.png. */
    public static String downloadPath;
    /** Images downloaded from the web search. */
    public static String downloadDir;
    /** Scratch files of the editor. */
    public static String workDir;

    /** How the editor was opened: "START" from the start screen. */
    public static String launchMode = "";
    /** "PICKUP" while a sticker is being made for the pack pickPackId. */
    public static String pickMode = "";
    public static int pickPackId;
    /** Set when the picked sticker was saved: every screen of the pick closes on resume. */
    public static boolean pickupDone;
    /** Quote picked in the status viewer for the text sticker. */
    public static String selectedMessage = "";

    public static void init(Activity activity) {
        File downloads = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        stickerDirectory = new File(downloads, "Display").getPath();
        downloadPath = new File(downloads, "StickerDownload").getPath();
        downloadDir = new File(downloads, "WebImage").getPath();
        workDir = new File(downloads, "Work").getPath();
        new File(stickerDirectory).mkdirs();
        new File(workDir).mkdirs();

        language = AppPreferences.getLanguageCode(activity);
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources resources = activity.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());

        isPremium = new AdManager(activity).isPremium();
    }
}
