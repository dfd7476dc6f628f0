/*
 * Stores app settings as static getters and setters over one private SharedPreferences file. Each
 * getter returns a fixed default until the matching setter has run, and each setter writes one key
 * and commits synchronously. Interest tags are handled differently: getLoginInfo and saveParsedId
 * go through NotificationDatabase rather than preferences.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferences {
    public static SharedPreferences getPreferences(Context ctx){
        // Mode 0 is Context.MODE_PRIVATE, and every accessor below reaches the same file through
        // this method.
        return ctx.getSharedPreferences("STICKERMAKERLOGIN2",0);
    }

    public static String getLanguageCode(Context ctx){
        // Returns "en" until setLanguageCode stores a value. Both methods must use the exact same
        // key string.
        return getPreferences(ctx).getString("LaunageCode","en");
    }

    public static int getLanguageId(Context ctx){
        // Returns 1 by default. It is stored apart from the language code, and nothing here keeps
        // the two in step.
        return getPreferences(ctx).getInt("LngID",1);
    }

    public static String getNotificationStickerUpdateTime(Context ctx){
        // An empty string means no update time has been stored yet.
        return getPreferences(ctx).getString("NotificationStickerUpdateTime","");
    }

    public static String getQuizUrl(Context ctx){
        return getPreferences(ctx).getString("QuizURL","https://www.quizzop.com/get-started?id=3206");
    }

    public static Boolean getNotificationSwitch(Context ctx){
        return getPreferences(ctx).getBoolean("NotificationSwitch",true);
    }

    public static String getLoginInfo(Context c) {
        // Builds a new database helper on every call. The result comes from stored interest tags,
        // not from preferences.
        NotificationDatabase DB = new NotificationDatabase(c);

        return DB.getInterestTagIdsString();
    }

    public static Boolean isPermissionAsked(Context c) {

        return getPreferences(c).getBoolean("askpermissison", false);

    }

    /**
     * Reads the counter, adds one and stores it. With nothing stored, the default 1 becomes 2, so
     * the first call saves and returns 2.
     */
    public static int incrementNotificationCounter(Context ctx) {
        int counter = getPreferences(ctx).getInt("NotificationintCounter", 1);
        counter++;
        setNotificationCounter(ctx, counter);
        return counter;
    }

    public static void setNotificationStickerUpdateTime(Context ctx, String time){
        SharedPreferences.Editor editor = getPreferences(ctx).edit();
        editor.putString("NotificationStickerUpdateTime", time);
        // commit writes synchronously before returning, so a later read sees the new value.
        editor.commit();
    }

    public static void saveParsedId(Context c, String InterestId) {
        NotificationDatabase DB = new NotificationDatabase(c);

        // Integer.parseInt throws NumberFormatException on non-numeric text. For "12", it saves a
        // tag with id 12 and an empty name.
        DB.saveInterestTag(new InterestTag(Integer.parseInt(InterestId), ""));
    }

    public static Boolean getGdprMessageShown(Context ctx){
        return  getPreferences(ctx).getBoolean("is_show_gdpr_message", false);
    }

    public static void setGdprMessageShown(Context ctx, Boolean isShown){
        SharedPreferences.Editor editor = getPreferences(ctx).edit();
        editor.putBoolean("is_show_gdpr_message", isShown);
        editor.commit();
    }

    public static void setLanguageCode(Context ctx , String nm){
        SharedPreferences.Editor editor = getPreferences(ctx).edit();
        editor.putString("LaunageCode", nm);
        editor.commit();
    }

    public static void setLanguageId(Context ctx , int nm){
        SharedPreferences.Editor editor = getPreferences(ctx).edit();
        editor.putInt("LngID", nm);
        editor.commit();
    }

    public static void setNotificationSwitch(Context ctx , Boolean nm){
        SharedPreferences.Editor editor = getPreferences(ctx).edit();
        editor.putBoolean("NotificationSwitch", nm);
        editor.commit();
    }
    public static void setNotificationCounter(Context ctx , int nm){
        SharedPreferences.Editor editor = getPreferences(ctx).edit();
        editor.putInt("NotificationintCounter", nm);
        editor.commit();
    }

    public static void setQuizUrl(Context ctx , String nm){
        SharedPreferences.Editor editor = getPreferences(ctx).edit();
        editor.putString("QuizURL", nm);
        editor.commit();
    }


    public static void setPermissionAsked(Context c, Boolean isShown) {
        SharedPreferences.Editor editor = getPreferences(c).edit();
        editor.putBoolean("askpermissison", isShown);
        editor.commit();
    }



}
