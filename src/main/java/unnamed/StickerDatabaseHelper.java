/*
 * Stores sticker packs and stickers in a SQLite database of two tables joined by sticker_pack_id,
 * and maps query rows onto StickerPack and Sticker objects. Reads open the readable database and
 * writes the writable one, and most methods close it before returning, so each call reopens it.
 * Sticker rows carry a numeric status: listing methods return status 1, getActiveStickersInPack
 * also returns status 2, and removeFailedStickers and retryPendingStickers resolve rows left at 2
 * or 3 in opposite directions. Upgrading the schema version discards every stored row.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class StickerDatabaseHelper extends SQLiteOpenHelper {

    public StickerDatabaseHelper(Context context) {

        // Opens the database StickerDatabase at version 3 with the default cursor factory; opening
        // a file created at a lower version runs onUpgrade.
        super(context, "StickerDatabase", null, 3);
    }

    @Override
    public void onCreate(SQLiteDatabase sqliteDatabase) {



        // sticker_pack_id is an INTEGER PRIMARY KEY, so SQLite assigns the next rowid when an
        // insert omits it, as insertPack does.
        String CREATE_PACK_TABLE = "CREATE TABLE sticker_pack(sticker_pack_id INTEGER PRIMARY KEY,sticker_pack_name TEXT,sticker_tray_img TEXT,number_of_sticker INTEGER" + " )";

        // The schema declares no foreign key from sticker to sticker_pack, so deletePack removes a
        // pack's stickers itself.
        String CREATE_STICKER_TABLE = "CREATE TABLE sticker(sticker_id INTEGER PRIMARY KEY,sticker_pack_id INTEGER,sticker_name TEXT,sticker_path TEXT,sticker_status INTEGER" + " )";

        sqliteDatabase.execSQL(CREATE_PACK_TABLE);

        sqliteDatabase.execSQL(CREATE_STICKER_TABLE);

    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

        // Drops both tables and rebuilds them whatever the old and new versions are, so every pack
        // and sticker is lost on upgrade.
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS sticker_pack");

        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS sticker");

        onCreate(sqLiteDatabase);
    }


    /**
     * This function returns count of pack saved in sticker_pack table
     */

    public int getPackCount() {

        // Counts by loading all pack rows and taking the cursor's row count; an empty table gives
        // 0.
        String countQuery = "SELECT  * FROM sticker_pack";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();

        return count;

    }


    /**
     * This function returns the count of stickers with status 1 in a pack
     */

    public int getStickerCount(int packId) {

        // packId is an int, so the concatenated SQL holds only digits and a minus sign. The column
        // has INTEGER affinity, so SQLite converts the text '1' to the number 1 before comparing,
        // and rows stored with status 1 match.
        String countQuery = "SELECT  * FROM sticker WHERE sticker_pack_id=" + packId + " AND  sticker_status='1'";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();

        return count;

    }


    /**
     * This function returns the list of sticker packs with id and name
     */

    public ArrayList<StickerPack> getAllPacks() {

        // Only the id and the name are filled in, and the tray image stays unset; no rows give an
        // empty list.
        ArrayList<StickerPack> packsList = new ArrayList<>();

        String query = "SELECT  * FROM sticker_pack";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(query, null);

        if (c != null) {

            if (c.moveToFirst()) {

                do {

                    StickerPack pack = new StickerPack();
                    pack.setId(c.getInt(c.getColumnIndex("sticker_pack_id")));
                    pack.setName(c.getString(c.getColumnIndex("sticker_pack_name")));
                    packsList.add(pack);

                } while (c.moveToNext());
            }

            c.close();
        }

        // Closing here means the next call gets a freshly opened database from
        // getReadableDatabase.
        db.close();
        return packsList;

    }


    /**
     * Returns the stickers of the given pack whose status is 1, with all five sticker fields
     * filled from the row.
     */
    public ArrayList<Sticker> getStickersInPack(long packId) {

        ArrayList<Sticker> stickersList = new ArrayList<>();

        String query = "SELECT  * FROM sticker WHERE sticker_pack_id = " + packId + " AND  sticker_status='1'";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(query, null);

        if (c != null) {

            if (c.moveToFirst()) {

                do {

                    Sticker sticker = new Sticker();
                    sticker.setId(c.getInt(c.getColumnIndex("sticker_id")));
                    sticker.setFileName(c.getString(c.getColumnIndex("sticker_name")));
                    sticker.setPackId(c.getInt(c.getColumnIndex("sticker_pack_id")));
                    sticker.setPath(c.getString(c.getColumnIndex("sticker_path")));
                    sticker.setStatus(c.getInt(c.getColumnIndex("sticker_status")));

                    stickersList.add(sticker);

                } while (c.moveToNext());
            }

            c.close();
        }

        db.close();
        return stickersList;
    }

    public ArrayList<Sticker> getDownloadedStickers() {

        ArrayList<Sticker> stickersList = new ArrayList<>();

        // Same row mapping as getStickersInPack, but over every pack.
        String query = "SELECT  * FROM sticker WHERE sticker_status='1'";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(query, null);

        if (c != null) {

            if (c.moveToFirst()) {

                do {

                    Sticker sticker = new Sticker();
                    sticker.setId(c.getInt(c.getColumnIndex("sticker_id")));
                    sticker.setFileName(c.getString(c.getColumnIndex("sticker_name")));
                    sticker.setPackId(c.getInt(c.getColumnIndex("sticker_pack_id")));
                    sticker.setPath(c.getString(c.getColumnIndex("sticker_path")));
                    sticker.setStatus(c.getInt(c.getColumnIndex("sticker_status")));
                    stickersList.add(sticker);

                } while (c.moveToNext());
            }

            c.close();
        }

        db.close();
        return stickersList;

    }


    /**
     * This function returns the stickers of a pack whose status is 1 or 2
     */

    public ArrayList<Sticker> getActiveStickersInPack(long packId) {

        ArrayList<Sticker> stickersList = new ArrayList<>();

        // For example, with stickers of status 1, 2 and 3 in the pack, only the first two are
        // returned.
        String query = "SELECT  * FROM sticker WHERE sticker_pack_id = " + packId + " AND  ( sticker_status='1' OR sticker_status='2' )";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(query, null);

        if (c != null) {

            if (c.moveToFirst()) {

                do {

                    Sticker sticker = new Sticker();
                    sticker.setId(c.getInt(c.getColumnIndex("sticker_id")));
                    sticker.setFileName(c.getString(c.getColumnIndex("sticker_name")));
                    sticker.setPackId(c.getInt(c.getColumnIndex("sticker_pack_id")));
                    sticker.setPath(c.getString(c.getColumnIndex("sticker_path")));
                    sticker.setStatus(c.getInt(c.getColumnIndex("sticker_status")));
                    stickersList.add(sticker);

                } while (c.moveToNext());
            }

            c.close();
        }

        db.close();
        return stickersList;
    }


    /**
     * get sticker pack Detail By packId
     */
    public StickerPack getPack(int packId) {

        // A missing pack yields this fresh StickerPack rather than null, so callers cannot detect
        // absence by a null check; hasPack answers that question.
        StickerPack pack = new StickerPack();

        String query = "SELECT  * FROM sticker_pack WHERE sticker_pack_id = " + packId;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(query, null);
        int count = c.getCount();

        if (c.moveToFirst()) {

            pack.setId(c.getInt(c.getColumnIndex("sticker_pack_id")));
            pack.setName(c.getString(c.getColumnIndex("sticker_pack_name")));
            pack.setTrayImage(c.getString(c.getColumnIndex("sticker_tray_img")));

        }
        c.close();

        db.close();
        return pack;
    }


    /**
     * This function returns whether a pack exist or not
     */

    public boolean hasPack(int packId) {

        String query = "SELECT  * FROM sticker_pack WHERE sticker_pack_id = " + packId;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(query, null);

        int count = c.getCount();
        // moveToFirst succeeds only when at least one row matched, and that alone decides the
        // result.
        if (c.moveToFirst()) {

            c.close();
            db.close();
            return true;
        }

        c.close();

        db.close();
        return false;
    }


    /**
     * This function inserts a pack to sticker_pack table with name of pack and tray image name.
     *
     * @return long value of PACK_ID from sticker_pack table
     */
    public long insertPack(StickerPack pack) {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        // No id is given, so SQLite assigns it; insert returns that new rowid, or -1 when the
        // insert fails.
        values.put("sticker_pack_name", pack.getName());
        values.put("number_of_sticker", 0);
        values.put("sticker_tray_img", pack.getTrayImage());


        // Inserting Row
        long packId = db.insert("sticker_pack", null, values);

        db.close(); // Closing database connection
        return packId;
    }


    public long insertPackWithId(StickerPack pack) {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        // Uses the pack's own id; if a pack with that id already exists, the primary key conflict
        // makes insert return -1 instead of replacing the row.
        values.put("sticker_pack_id", pack.getId());
        values.put("sticker_pack_name", pack.getName());
        values.put("number_of_sticker", 0);
        values.put("sticker_tray_img", pack.getTrayImage());


        // Inserting Row
        long packId = db.insert("sticker_pack", null, values);

        db.close(); // Closing database connection
        return packId;
    }

    /**
     * This inserts a sticker within a sticker_pack to  sticker table. packId is the ID from sticker_pack table.
     */
    public long insertSticker(int packId, Sticker sticker) {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        // The pack id is stored as given, without checking that the pack exists.
        values.put("sticker_pack_id", packId);
        values.put("sticker_name", sticker.getFileName());
        values.put("sticker_path", sticker.getPath());
        values.put("sticker_status", sticker.getStatus());

        // Inserting Row
        long stickerId = db.insert("sticker", null, values);

        db.close(); // Closing database connection
        return stickerId;
    }

    /**
     * Works on the caller's open database, so the update runs while the caller's cursor over that
     * same database is still open.
     */
    private void setStickerStatus(SQLiteDatabase db, int stickerId, int status) {
        ContentValues values = new ContentValues();
        values.put("sticker_status", status);
        db.update("sticker", values, "sticker_id = ?", new String[]{String.valueOf(stickerId)});
    }

    /**
     * Deletes stickers with status 2 and sets stickers with status 3 back to status 1.
     */
    public void removeFailedStickers() {

        String query = "SELECT  * FROM sticker WHERE sticker_status ='2'  OR  sticker_status='3' ";
        // Opens the writable database because setStickerStatus writes through this same handle
        // during the loop.
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor c = db.rawQuery(query, null);

        if (c != null) {

            if (c.moveToFirst()) {
                do {
                    // deleteSticker gets its database through getWritableDatabase, which returns
                    // the helper's already open instance, so every change in the loop goes to one
                    // connection.
                    int stickerId = c.getInt(c.getColumnIndex("sticker_id"));
                    int status = c.getInt(c.getColumnIndex("sticker_status"));

                    // Only statuses 2 and 3 come from the query, so every returned row is either
                    // deleted or reset.
                    if (status == 2) {
                        deleteSticker(stickerId);
                    } else if (status == 3) {
                        setStickerStatus(db, stickerId, 1);
                    }

                } while (c.moveToNext());
            }

            c.close();
        }

        db.close();
    }

    /**
     * Sets stickers with status 2 to status 1 and deletes stickers with status 3.
     */
    public void retryPendingStickers() {

        String query = "SELECT  * FROM sticker WHERE sticker_status ='2'  OR  sticker_status='3' ";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor c = db.rawQuery(query, null);

        if (c != null) {

            if (c.moveToFirst()) {
                do {
                    int stickerId = c.getInt(c.getColumnIndex("sticker_id"));
                    int status = c.getInt(c.getColumnIndex("sticker_status"));

                    // The query returns only statuses 2 and 3, so the else branch deletes the
                    // status 3 rows.
                    if (status == 2) {
                        setStickerStatus(db, stickerId, 1);
                    } else {
                        deleteSticker(stickerId);
                    }

                } while (c.moveToNext());
            }

            c.close();
        }

        db.close();
    }

    /**
     * Updates the name and tray image of the pack with the pack's id, skipping empty values.
     */
    public int updatePack(StickerPack pack) {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        // getName and getTrayImage must return non-null strings, since their lengths are read.
        if (pack.getName().length() > 0) {

            values.put("sticker_pack_name", pack.getName());
        }

        if (pack.getTrayImage().length() > 0) {

            values.put("sticker_tray_img", pack.getTrayImage());
        }

        // updating row
        int status = db.update("sticker_pack",
                values,
                "sticker_pack_id = ?",
                new String[]{String.valueOf(pack.getId())});

        db.close();
        return status;
    }


    /**
     * Returns the count of updated rows: 1 when stickerId exists and 0 otherwise, since sticker_id
     * is the primary key.
     */
    public int updateStatus(int stickerId, int status) {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("sticker_status", status);

        // updating row
        int updateStatus = db.update("sticker",
                values,
                "sticker_id = ?",
                new String[]{String.valueOf(stickerId)});

        db.close();
        return updateStatus;
    }




    /**
     * @param packId ID of the pack inside sticker_pack TABLE
     */
    public void deletePack(long packId) {

        SQLiteDatabase db = this.getWritableDatabase();
        // Deletes the pack row and then every sticker row with the same pack id, as two separate
        // statements.
        db.delete("sticker_pack",
                "sticker_pack_id = ?",
                new String[]{String.valueOf(packId)});


        db.delete("sticker",
                "sticker_pack_id = ?",
                new String[]{String.valueOf(packId)});
    }


    public void deleteSticker(long stickerId) {

        SQLiteDatabase db = this.getWritableDatabase();
        // Removes at most one row, since sticker_id is the primary key.
        db.delete("sticker",
                "sticker_id = ?",
                new String[]{String.valueOf(stickerId)});
    }

    /**
     * Deletes every sticker row of the file fileName, in all packs, once the file itself is gone.
     */
    public void removeSticker(String fileName) {

        SQLiteDatabase db = this.getWritableDatabase();
        // The file name is passed as a bound argument, so it is compared as a plain value.
        db.delete("sticker",
                "sticker_name = ?",
                new String[]{fileName});
    }


}
