/*
 * Serves the app's sticker packs read-only to an outside app through content URIs. query answers
 * pack metadata rows, either all packs or one by id, and one row per sticker of a pack.
 * openAssetFile returns read-only descriptors for sticker images and for a tray icon built on
 * demand, and getType gives each URI its MIME type. Every call opens a new StickerDatabaseHelper,
 * and pack ids are read from integer path segments. Insert, delete and update always throw.
 */
package com.renratec.wastickerapp.sp;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import unnamed.Sticker;
import unnamed.StickerDatabaseHelper;
import unnamed.StickerPack;

/**
 * What WhatsApp reads of the sticker packs after the ENABLE_STICKER_PACK request (WStickerList):
 * the packs' metadata, each pack's stickers and the image files, all from StickerDatabaseHelper
 * and the sticker folder. Read only.
 */
public class StickerContentProvider extends ContentProvider {

    /**
     * Every URI pattern below and every MIME type from getType is built on this string, so
     * changing it changes both.
     */
    public static final String AUTHORITY = "com.renratec.wastickerapp.sp.StickerContentProvider";

    /**
     * These are the codes MATCHER.match returns; a URI matching none gives NO_MATCH, which query
     * and getType reject with IllegalArgumentException and openAssetFile with
     * FileNotFoundException.
     */
    private static final int METADATA = 1;
    private static final int METADATA_SINGLE_PACK = 2;
    private static final int STICKERS = 3;
    private static final int STICKERS_ASSET = 4;

    /**
     * Written into the publisher column of every pack row.
     */
    private static final String PUBLISHER = "Sticker Maker";
    /** WhatsApp wants at least one emoji a sticker and the database keeps none. */
    private static final String DEFAULT_EMOJI = "\uD83D\uDE00";
    /** The tray icon WhatsApp wants: a square PNG of 96 px. */
    private static final int TRAY_SIZE = 96;

    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        // Each "*" matches exactly one path segment, so "stickers_asset/3/a.webp" matches
        // STICKERS_ASSET with segments stickers_asset, 3 and a.webp, which openAssetFile reads by
        // index.
        MATCHER.addURI(AUTHORITY, "metadata", METADATA);
        MATCHER.addURI(AUTHORITY, "metadata/*", METADATA_SINGLE_PACK);
        MATCHER.addURI(AUTHORITY, "stickers/*", STICKERS);
        MATCHER.addURI(AUTHORITY, "stickers_asset/*/*", STICKERS_ASSET);
    }

    @Override
    public boolean onCreate() {
        // Nothing is opened here; each request creates its own database helper instead.
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        StickerDatabaseHelper database = new StickerDatabaseHelper(getContext());
        switch (MATCHER.match(uri)) {
            case METADATA:
                return packCursor(uri, database, database.getAllPacks());
            case METADATA_SINGLE_PACK: {
                List<StickerPack> packs = new ArrayList<>();
                // When hasPack says no, the list stays empty and the cursor carries the columns
                // with no rows rather than failing.
                int packId = packId(uri.getLastPathSegment());
                if (database.hasPack(packId)) {
                    packs.add(database.getPack(packId));
                }
                return packCursor(uri, database, packs);
            }
            case STICKERS: {
                MatrixCursor cursor = new MatrixCursor(new String[]{"sticker_file_name", "sticker_emoji"});
                for (Sticker sticker : database.getStickersInPack(packId(uri.getLastPathSegment()))) {
                    // Every sticker gets the same single emoji.
                    cursor.addRow(new Object[]{sticker.getFileName(), DEFAULT_EMOJI});
                }
                // Lets observers registered on this URI be told of changes through the resolver.
                cursor.setNotificationUri(getContext().getContentResolver(), uri);
                return cursor;
            }
            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }
    }

    private MatrixCursor packCursor(Uri uri, StickerDatabaseHelper database, List<StickerPack> packs) {
        MatrixCursor cursor = new MatrixCursor(new String[]{
                "sticker_pack_identifier",
                "sticker_pack_name",
                "sticker_pack_publisher",
                "sticker_pack_icon",
                "android_play_store_link",
                "ios_app_download_link",
                "sticker_pack_publisher_email",
                "sticker_pack_publisher_website",
                "sticker_pack_privacy_policy_website",
                "sticker_pack_license_agreement_website",
                "image_data_version",
                "whatsapp_will_not_cache_stickers",
                "animated_sticker_pack"});
        for (StickerPack pack : packs) {
            // The values line up one for one with the thirteen header names above: six empty
            // strings fill the link and contact columns, and the last two are 0. imageDataVersion
            // reads the pack's stickers again, so each pack costs one more database read.
            cursor.addRow(new Object[]{
                    String.valueOf(pack.getId()),
                    pack.getName(),
                    PUBLISHER,
                    trayFileName(pack.getId()),
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    imageDataVersion(database.getStickersInPack(pack.getId())),
                    0,
                    0});
        }
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    /**
     * WhatsApp fetches the images again only when this changes, so it is made from the pack's
     * sticker files: adding, removing or replacing one gives a new version.
     */
    private static String imageDataVersion(List<Sticker> stickers) {
        StringBuilder files = new StringBuilder();
        for (Sticker sticker : stickers) {
            // Stickers 4 "a.webp" and 9 "b.webp" give "4:a.webp;9:b.webp;", so both a changed id
            // and a changed name alter the text.
            files.append(sticker.getId()).append(':').append(sticker.getFileName()).append(';');
        }
        // Masking with 0x7fffffff clears the sign bit so the version is never negative: a hashCode
        // of -5 (0xFFFFFFFB) becomes 2147483643. Equal lists always give equal versions.
        return String.valueOf(files.toString().hashCode() & 0x7fffffff);
    }

    @Override
    public AssetFileDescriptor openAssetFile(Uri uri, String mode) throws FileNotFoundException {
        if (MATCHER.match(uri) != STICKERS_ASSET) {
            throw new FileNotFoundException("Not a sticker file: " + uri);
        }
        List<String> segments = uri.getPathSegments();
        int packId = packId(segments.get(1));
        String fileName = segments.get(2);
        List<Sticker> stickers = new StickerDatabaseHelper(getContext()).getStickersInPack(packId);
        File file = null;
        // A request for the pack's tray name rebuilds the icon from the pack's current first
        // sticker on every open.
        if (fileName.equals(trayFileName(packId))) {
            file = writeTrayImage(packId, stickers);
        } else {
            // Only the files of this pack are served, never another path under the folder.
            for (Sticker sticker : stickers) {
                // Only a name listed for this pack leads to a file, so a name with path parts not
                // in the list is never resolved.
                if (fileName.equals(sticker.getFileName())) {
                    file = new File(stickerDirectory(), fileName);
                }
            }
        }
        // Both a name not in the pack and a listed file that is absent from disk end here.
        if (file == null || !file.exists()) {
            throw new FileNotFoundException("No file " + fileName + " in pack " + packId);
        }
        // UNKNOWN_LENGTH makes the descriptor cover the file from offset 0 to its end.
        return new AssetFileDescriptor(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY), 0,
                AssetFileDescriptor.UNKNOWN_LENGTH);
    }

    /**
     * No pack has a tray image of its own (sticker_tray_img is never set), so the icon is the
     * pack's first sticker, drawn again each time so that it follows the pack.
     */
    private File writeTrayImage(int packId, List<Sticker> stickers) {
        // An empty pack has no icon, so openAssetFile reports the tray file as not found.
        if (stickers.isEmpty()) {
            return null;
        }
        Bitmap sticker = BitmapFactory.decodeFile(new File(stickerDirectory(), stickers.get(0).getFileName()).getPath());
        if (sticker == null) {
            return null;
        }
        File tray = new File(getContext().getCacheDir(), trayFileName(packId));
        try {
            FileOutputStream outputStream = new FileOutputStream(tray);
            // The sticker is stretched to 96 x 96 whatever its aspect, replacing any earlier tray
            // file of this pack in the cache dir.
            Bitmap.createScaledBitmap(sticker, TRAY_SIZE, TRAY_SIZE, true).compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            outputStream.close();
        } catch (IOException e) {
            // A write failure yields null, which openAssetFile turns into FileNotFoundException.
            return null;
        }
        return tray;
    }

    private static String trayFileName(int packId) {
        // Pack 3 gives "tray_3.png", the same name placed in the icon column and matched when the
        // file is requested.
        return "tray_" + packId + ".png";
    }

    /** The folder AppConstants.init names; WhatsApp may start this process without any screen. */
    private File stickerDirectory() {
        return new File(getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "Display");
    }

    private static int packId(String identifier) {
        try {
            return Integer.parseInt(identifier);
        } catch (NumberFormatException e) {
            // A segment that is not a number becomes -1, which is then looked up like any other
            // pack id.
            return -1;
        }
    }

    @Override
    public String getType(Uri uri) {
        switch (MATCHER.match(uri)) {
            case METADATA:
                return "vnd.android.cursor.dir/vnd." + AUTHORITY + ".metadata";
            case METADATA_SINGLE_PACK:
                return "vnd.android.cursor.item/vnd." + AUTHORITY + ".metadata";
            case STICKERS:
                return "vnd.android.cursor.dir/vnd." + AUTHORITY + ".stickers";
            case STICKERS_ASSET:
                // Only the suffix decides: "tray_3.png" gives image/png and any other name
                // image/webp.
                return uri.getLastPathSegment().endsWith(".png") ? "image/png" : "image/webp";
            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("Not supported");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Not supported");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Not supported");
    }
}
