package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored flags and counters: privacy consent, rating status, premium, the save and ad
 * counters, media-permission denials, and the stylish-text source of each copied result.
 */
public class AdManager {
    private static final String PREFS = "AdManager";
    private static final String STYLED_TEXT_PREFS = "StyledText";

    private final SharedPreferences preferences;
    private final Context context;

    public AdManager(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public boolean isPrivacyAccepted() {
        return preferences.getBoolean("PrivacyAccepted", false);
    }

    public void setPrivacyAccepted(Boolean accepted) {
        preferences.edit().putBoolean("PrivacyAccepted", accepted).apply();
    }

    /** 1 once the user has rated (or chosen to give feedback), 0 before. */
    public int getRatingStatus() {
        return preferences.getInt("RatingStatus", 0);
    }

    public void recordAction(int ratingStatus) {
        preferences.edit().putInt("RatingStatus", ratingStatus).apply();
    }

    public boolean isPremium() {
        return preferences.getBoolean("Premium", false);
    }

    public void setPremium(Context context, boolean premium) {
        preferences.edit().putBoolean("Premium", premium).apply();
    }

    /** Stickers saved so far. */
    public int getClickCount() {
        return preferences.getInt("ClickCount", 0);
    }

    public void setClickCount(int count) {
        preferences.edit().putInt("ClickCount", count).apply();
    }

    /** Stickers added since the last rewarded ad. */
    public int getAdCount() {
        return preferences.getInt("AdCount", 0);
    }

    public void setAdCount(int count) {
        preferences.edit().putInt("AdCount", count).apply();
    }

    /** Times the media permission was refused. */
    public int getDenialCount() {
        return preferences.getInt("DenialCount", 0);
    }

    public void setDenialCount(int count) {
        preferences.edit().putInt("DenialCount", count).apply();
    }

    /** The source text a styled result was made from, or "" if it was not made here. */
    public String findText(String styledText) {
        return context.getSharedPreferences(STYLED_TEXT_PREFS, Context.MODE_PRIVATE).getString(styledText, "");
    }

    public void saveText(String styledText, String sourceText) {
        context.getSharedPreferences(STYLED_TEXT_PREFS, Context.MODE_PRIVATE).edit().putString(styledText, sourceText).apply();
    }
}
