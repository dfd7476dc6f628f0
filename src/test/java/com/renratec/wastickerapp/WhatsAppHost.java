/*
 * Makes a chat app look installed inside Robolectric, for tests that add sticker packs. install
 * registers the package with application info, a launcher activity answering MAIN/LAUNCHER, and an
 * instance of this provider at the package's whitelist authority. query then answers from the
 * static added set. Tests put package/pack-id strings into that set to mark a pack as already
 * added, and every provider instance reads the same set.
 */
package com.renratec.wastickerapp;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.HashSet;
import java.util.Set;

/**
 * Test helper: WhatsApp (or WhatsApp Business) as an installed app on Robolectric's host: its
 * package with a launcher activity, and its sticker whitelist provider, which answers whether a
 * pack of ours was added ("<package>/<pack id>" in added).
 */
public class WhatsAppHost extends ContentProvider {
    /**
     * Keys join the host package name and the pack identifier with a slash, for example
     * com.whatsapp/3.
     */
    public static final Set<String> added = new HashSet<>();

    public static void install(String packageName) {
        ShadowPackageManager packageManager = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.enabled = true;
        packageManager.installPackage(info);
        // The launcher component's class name is the package name plus .Main, which makes it
        // unique per package.
        ComponentName launcher = new ComponentName(packageName, packageName + ".Main");
        packageManager.addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        packageManager.addIntentFilterForActivity(launcher, filter);
        // Each install builds its own provider under an authority derived from the package, so two
        // installed apps answer separately while sharing one added set.
        Robolectric.buildContentProvider(WhatsAppHost.class).create(packageName + ".provider.sticker_whitelist_check");
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Recovers the host package by removing the authority suffix, so
        // com.whatsapp.provider.sticker_whitelist_check yields com.whatsapp.
        String packageName = uri.getAuthority().replace(".provider.sticker_whitelist_check", "");
        // A pack counts only when the query names this app's sticker provider authority and the
        // package/identifier pair is in added. A query naming any other authority gets 0.
        boolean whitelisted = "com.renratec.wastickerapp.sp.StickerContentProvider".equals(uri.getQueryParameter("authority"))
                && added.contains(packageName + "/" + uri.getQueryParameter("identifier"));
        // Returns a single result column with a single row: 1 when whitelisted, 0 otherwise.
        MatrixCursor cursor = new MatrixCursor(new String[] {"result"});
        cursor.addRow(new Object[] {whitelisted ? 1 : 0});
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        // Type, insert, delete and update are not served; they return null or zero.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
