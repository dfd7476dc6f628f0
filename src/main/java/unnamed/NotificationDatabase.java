/*
 * Keeps three SQLite tables on the device (interest tags, notification stickers and recently
 * played games) with read and write helpers over them. saveSticker, saveRecentGame and
 * saveInterestTag first query for an existing row and then choose insert, update or delete.
 * getNextNotification reads the stored interest tags to rank untriggered stickers and returns the
 * top one, which markTriggered then flags. Raising the version drops every table and recreates it
 * empty, so stored rows do not survive an upgrade.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;

public class NotificationDatabase extends SQLiteOpenHelper {

    // Sqlite Version
    private static final int DATABASE_VERSION = 2;
    //Database Name
    private static final String DATABASE_NAME = "notification_db";
    //Table Names
    private static final String TABLE_INTEREST_TAG = "interest_tag";
    private static final String TABLE_NOTI_STICKER = "notification_sticker";
    private static final String TABLE_RECENTGAME = "recentgame";
    //Interest Tag
    private static final String KEY_TAGID = "tag_id";
    private static final String KEY_NAMEID = "name_id";
    /**
     * Row key of interest_tag and recentgame; as an INTEGER PRIMARY KEY it is assigned by SQLite,
     * and a new row gets a higher id than existing ones, which gives getInterestTagIds its
     * oldest-first order.
     */
    private static final String KEY_ID = "id";
    //Notiinfo Column
    private static final String META_NOTIID = "noti_id";
    /**
     * Same column name as KEY_TAGID, but each constant is used only with its own table.
     */
    private static final String META_TAGID = "tag_id";
    private static final String META_TAGNAME = "tag_name";
    private static final String META_TITLE = "title";
    private static final String META_DESCRIPTION = "description";
    private static final String META_PATH = "path";
    private static final String UPDATE_TIME = "update_time";
    /**
     * TEXT column holding 0 for a pending sticker and 1 once markTriggered has run; the =0 filters
     * match the stored value through SQLite's column affinity.
     */
    private static final String IS_TRIGGER = "is_trigger";
    /**
     * recentgame flag: saveRecentGame inserts 0, resetSubmitted turns every 0 into -1, and
     * getSubmittedGameIds lists the rows still at 0.
     */
    private static final String META_ISSUBMITTED = "submitted";
    private static final String META_ISACTION = "game_action";
    /**
     * getRecentGames returns only rows whose data_type is '2' or '3'.
     */
    private static final String META_LAUNCHER = "data_type";


    /**
     * Schema for recentgame; rows are looked up by game_id rather than by id, and recent_seq
     * orders them newest first in getRecentGames.
     */
    public String createRecentGameSql = "CREATE TABLE " + TABLE_RECENTGAME + "(" +
            KEY_ID + " INTEGER PRIMARY KEY," +
            "game_id TEXT," +
            "name TEXT," +
            "url TEXT," +
            META_LAUNCHER + " TEXT," +
            "recent_seq INTEGER," +
            META_ISACTION + " TEXT," +
            META_ISSUBMITTED + " TEXT," +
            "image TEXT )";

    /**
     * SQLiteOpenHelper runs onCreate on the first open and onUpgrade when the stored version is
     * lower than DATABASE_VERSION.
     */
    public NotificationDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);

    }

    /**
     * Creates all three tables; onUpgrade also calls this after dropping them, so a table added
     * later has to be created here to exist after an upgrade.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        //create interest tag table
        String CREATE_INTEREST_TAG_TABLE = "CREATE TABLE " + TABLE_INTEREST_TAG + "("
                + KEY_ID + " INTEGER PRIMARY KEY,"
                + KEY_TAGID + " INTEGER," + KEY_NAMEID + " TEXT" + ")";
        db.execSQL(CREATE_INTEREST_TAG_TABLE);
        //create notification sticker table
        String CREATE_NOTI_STICKER_TABLE = "CREATE TABLE " + TABLE_NOTI_STICKER + "("
                + META_NOTIID + " INTEGER PRIMARY KEY,"
                + META_TAGID + " INTEGER," + META_TAGNAME + " TEXT, "
                + META_TITLE + " TEXT, " + META_DESCRIPTION + " TEXT, "
                + META_PATH + " TEXT, "
                + UPDATE_TIME + " TEXT, "
                + IS_TRIGGER + " TEXT )";
        db.execSQL(CREATE_NOTI_STICKER_TABLE);
        //create recent game table
        db.execSQL(createRecentGameSql);
    }

    // Upgrading database
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_INTEREST_TAG);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NOTI_STICKER);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_RECENTGAME);

        // Create tables again
        onCreate(db);
    }

    /**
     * Keys on the sticker's noti_id through hasSticker, so each call runs one lookup and at most
     * one write; a status other than "1" for an unknown id writes nothing. getStatus must not
     * return null, since equals is called on it.
     */
    public void saveSticker(NotiSticker sticker) {
        // status "1" keeps the sticker (update or insert), anything else removes it
        if (sticker.getStatus().equals("1")) {
            if (hasSticker(sticker.getNotiId())) {
                updateSticker(sticker);
            } else {
                insertSticker(sticker);
            }
        } else if (hasSticker(sticker.getNotiId())) {
            deleteSticker(sticker.getNotiId());
        }
    }

    /**
     * Writes every sticker field with is_trigger starting at 0, so the new row shows up in
     * countUntriggered and getNextNotification. noti_id comes from the sticker, not from SQLite,
     * which is why saveSticker checks for an existing row first.
     */
    public void insertSticker(NotiSticker game) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(META_NOTIID, game.getNotiId());
        values.put(META_TAGID, game.getTagId());
        values.put(META_TAGNAME, game.getTagName());
        values.put(META_TITLE, game.getTitle());
        values.put(META_DESCRIPTION, game.getDescription());
        values.put(META_PATH, game.getPath());
        values.put(UPDATE_TIME, game.getUpdateTime());
        values.put(IS_TRIGGER, 0);
        // Inserting Row
        db.insert(TABLE_NOTI_STICKER, null, values);
        db.close(); // Closing database connection
    }

    /**
     * True when any interest_tag row has this tag_id; moveToFirst succeeds only if the query
     * matched a row.
     */
    public boolean hasInterestTag(int tagid) {
        String selectQuery = "SELECT  * FROM " + TABLE_INTEREST_TAG
                + " WHERE " + KEY_TAGID + " = " + tagid;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        cursor.getCount();
        if (cursor.moveToFirst()) {
            cursor.close();
            return true;
        }
        cursor.close();
        db.close();
        return false;
    }


    /**
     * game_id is bound as a ? argument, so the value is matched as a literal; a count above 0
     * means the game already has a row.
     */
    public boolean hasRecentGame(String game_id) {
        String sql = "select game_id from " + TABLE_RECENTGAME + " where game_id = ?";
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf(game_id)});
        if (cursor != null) {
            int count = cursor.getCount();
            cursor.close();
            if (count > 0) {
                return true;
            }
        }
        db.close();
        return false;
    }

    /**
     * Same check as hasInterestTag against notification_sticker by noti_id; the boxed Boolean is
     * unboxed by saveSticker.
     */
    public Boolean hasSticker(int noti_id) {
        String selectQuery = "SELECT  * FROM " + TABLE_NOTI_STICKER
                + " WHERE " + META_NOTIID + " = " + noti_id;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        cursor.getCount();
        if (cursor.moveToFirst()) {
            cursor.close();
            return true;
        }
        cursor.close();
        db.close();
        return false;
    }


    /**
     * Counts stickers still at is_trigger 0 by loading the matching rows and reading the cursor's
     * row count; the number drops by one each time markTriggered flags a pending sticker.
     */
    public int countUntriggered() {
        String selectQuery = "SELECT  * FROM " + TABLE_NOTI_STICKER + " WHERE " + IS_TRIGGER + " = 0 ";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        int rows = cursor.getCount();
        cursor.close();

        return rows;
    }

    /**
     * Returns a new, unfilled NotiSticker rather than null when no row has this id, so callers
     * cannot use null to detect a missing sticker.
     */
    public NotiSticker getSticker(int id) {
        String selectQuery = "SELECT  * FROM " + TABLE_NOTI_STICKER + " WHERE " + META_NOTIID + " = " + id;
        NotiSticker rst = new NotiSticker();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                rst.setNotiId(cursor.getInt(cursor.getColumnIndex(META_NOTIID)));
                rst.setTagId(cursor.getInt(cursor.getColumnIndex(META_TAGID)));
                rst.setTagName(cursor.getString(cursor.getColumnIndex(META_TAGNAME)));
                rst.setTitle(cursor.getString(cursor.getColumnIndex(META_TITLE)));
                rst.setDescription(cursor.getString(cursor.getColumnIndex(META_DESCRIPTION)));
                rst.setPath(cursor.getString(cursor.getColumnIndex(META_PATH)));
                rst.setUpdateTime(cursor.getString(cursor.getColumnIndex(UPDATE_TIME)));
                // is_trigger comes back as the string "0" or "1".
                rst.setIsTrigger(cursor.getString(cursor.getColumnIndex(IS_TRIGGER)));


            }
            cursor.close();
        }
        db.close();

        return rst;
    }

    /**
     * Picks at most one untriggered sticker and returns null when none exists, unlike getSticker.
     */
    public NotiSticker getNextNotification(Context context) {
        ArrayList<Integer> tagids = getInterestTagIds();
        // Reversed so the tag saved last, which has the highest id, is ranked first.
        Collections.reverse(tagids);
        String selectQuery;
        // Each tag adds a "tag_id=N DESC" term; the comparison is 1 for matching rows, so tags [9,
        // 5] give ORDER BY tag_id=9 DESC, tag_id=5 DESC LIMIT 1, ranking tag 9 stickers first,
        // then tag 5, then the rest.
        if (tagids.size() > 0) {
            String sql1 = " ORDER BY ";
            for (int i = 0; i < tagids.size(); i++) {
                if (sql1 != " ORDER BY ") {
                    sql1 += ", ";
                }
                sql1 += "  " + META_TAGID + "=" + tagids.get(i) + "  DESC";
            }
            sql1 += "  LIMIT 1";
            selectQuery = "SELECT * FROM " + TABLE_NOTI_STICKER + " WHERE  " + IS_TRIGGER + "=0 " + sql1;
        } else {
            // With no interest tags, any untriggered sticker may be picked, at random.
            selectQuery = "SELECT * FROM " + TABLE_NOTI_STICKER + " WHERE  " + IS_TRIGGER + "=0  ORDER BY random()   LIMIT 1";
        }
        NotiSticker rst = null;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cur = db.rawQuery(selectQuery, null);
        if (cur != null) {
            if (cur.moveToFirst()) {
                rst = new NotiSticker();
                rst.setNotiId(cur.getInt(cur.getColumnIndex(META_NOTIID)));
                rst.setTagId(cur.getInt(cur.getColumnIndex(META_TAGID)));
                rst.setTagName(cur.getString(cur.getColumnIndex(META_TAGNAME)));
                rst.setTitle(cur.getString(cur.getColumnIndex(META_TITLE)));
                rst.setDescription(cur.getString(cur.getColumnIndex(META_DESCRIPTION)));
                rst.setPath(cur.getString(cur.getColumnIndex(META_PATH)));
                rst.setUpdateTime(cur.getString(cur.getColumnIndex(UPDATE_TIME)));
                rst.setIsTrigger(cur.getString(cur.getColumnIndex(IS_TRIGGER)));
            }
            cur.close();
        }
        db.close();
        return rst;
    }

    /**
     * Sets is_trigger to 1, which takes the sticker out of countUntriggered and
     * getNextNotification; an unknown id updates no rows.
     */
    public void markTriggered(int id) {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues data = new ContentValues();
        data.put(IS_TRIGGER, 1);
        db.update(TABLE_NOTI_STICKER, data, META_NOTIID + " = ?", new String[]{String.valueOf(id)});
        db.close();
    }

    /**
     * Removes the sticker with this noti_id; when none matches, nothing changes.
     */
    public void deleteSticker(int noti_id) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_NOTI_STICKER, META_NOTIID + " = ?", new String[]{String.valueOf(noti_id)});
    }

    /**
     * Overwrites every field of the row with this game_id except submitted, and gives it a fresh
     * recent_seq so it moves to the head of getRecentGames.
     */
    public void updateRecentGame(RecentGame game) {
        //update info if exist
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("url", game.getUrl()); // update game url
        values.put("image", game.getImage()); // update image url
        values.put("name", game.getName()); // update game name
        // Computed before the update, so with seqs 1, 2 and 3 stored this row gets 4, even if it
        // already held 3.
        values.put("recent_seq", nextRecentSeq());
        values.put(META_ISACTION, game.getGameAction());
        values.put(META_LAUNCHER, game.getDataType());
        db.update(TABLE_RECENTGAME, values, "game_id = ?",
                new String[]{String.valueOf(game.getGameId())});
        db.close();
    }

    /**
     * Rewrites every sticker field except is_trigger, so a sticker that has already been triggered
     * stays triggered after an update.
     */
    public void updateSticker(NotiSticker game) {
        //update info if exist
        getSticker(game.getNotiId());
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(META_NOTIID, game.getNotiId());
        values.put(META_TAGID, game.getTagId());
        values.put(META_TAGNAME, game.getTagName());
        values.put(META_TITLE, game.getTitle());
        values.put(META_DESCRIPTION, game.getDescription());
        values.put(META_PATH, game.getPath());
        values.put(UPDATE_TIME, game.getUpdateTime());
        db.update(TABLE_NOTI_STICKER, values, META_NOTIID + " = ?",
                new String[]{String.valueOf(game.getNotiId())});
        db.close();
    }

    /**
     * Upserts by game_id: an existing row goes through updateRecentGame, while a new row gets the
     * next recent_seq and submitted 0, which puts it in getSubmittedGameIds until resetSubmitted
     * runs.
     */
    public void saveRecentGame(RecentGame rg) {
        if (hasRecentGame(rg.getGameId())) {
            updateRecentGame(rg);
        } else {
            //insert into recent game
            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("game_id", rg.getGameId());
            values.put("url", rg.getUrl());
            values.put("image", rg.getImage());
            values.put("name", rg.getName());
            values.put("recent_seq", nextRecentSeq());
            values.put(META_ISACTION, rg.getGameAction());
            values.put(META_LAUNCHER, rg.getDataType());
            values.put(META_ISSUBMITTED, 0);
            db.insert(TABLE_RECENTGAME, null, values);
            db.close(); // Closing database connection
        }
    }

    /**
     * Moves every row at submitted "0" to "-1"; rows saved afterwards start at 0 again. The string
     * "0" matches the stored value because the column is TEXT.
     */
    public void resetSubmitted() {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(META_ISSUBMITTED, "-1");
        db.update(TABLE_RECENTGAME, values, META_ISSUBMITTED + " = ?", new String[]{"0"});
        db.close(); // Closing database connection
    }


    /**
     * MAX over an empty table still yields one row holding NULL, which Android's SQLite cursor
     * reads as 0 through getInt, so the first game gets 1; otherwise the result is the current
     * maximum plus one, e.g. 7 gives 8.
     */
    public int nextRecentSeq() {
        String selectQuery = "SELECT MAX(recent_seq)  FROM " + TABLE_RECENTGAME;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cr = db.rawQuery(selectQuery, null);
        int seq = 0;
        if (cr.moveToFirst()) {
            seq = 1 + Integer.valueOf(cr.getInt(0));
        } else {
            seq = 1;
        }
        cr.close();
        return seq;
    }


    /**
     * Up to 10 games with data_type '2' or '3', highest recent_seq first; when none match, the
     * list is empty, not null.
     */
    public ArrayList<RecentGame> getRecentGames() {
        ArrayList<RecentGame> rst = new ArrayList<RecentGame>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT  * FROM " + TABLE_RECENTGAME + " WHERE (" + META_LAUNCHER + "='2' OR " +
                META_LAUNCHER + "='3') ORDER BY recent_seq DESC LIMIT 10", null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    RecentGame rg = new RecentGame();
                    rg.setGameId(cursor.getString(cursor.getColumnIndex("game_id")));
                    rg.setUrl(cursor.getString(cursor.getColumnIndex("url")));
                    rg.setImage(cursor.getString(cursor.getColumnIndex("image")));
                    rg.setName(cursor.getString(cursor.getColumnIndex("name")));
                    rg.setGameAction(cursor.getString(cursor.getColumnIndex(META_ISACTION)));
                    rg.setDataType(cursor.getString(cursor.getColumnIndex(META_LAUNCHER)));
                    rst.add(rg);
                } while (cursor.moveToNext());
            }
            cursor.close();
        }

        return rst;
    }

    /**
     * Deleting before inserting keeps one row per tag_id and gives a re-saved tag a new, higher
     * id, which moves it to the end of getInterestTagIds and the front of getNextNotification's
     * ranking.
     */
    public void saveInterestTag(InterestTag tag) {
        if (hasInterestTag(tag.getTagId())) {
            deleteInterestTag(tag.getTagId());
        }

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_TAGID, tag.getTagId());
        values.put(KEY_NAMEID, tag.getNameId());
        db.insert(TABLE_INTEREST_TAG, null, values);
        db.close(); // Closing database connection
    }

    /**
     * Removes every interest_tag row with this tag_id; when none exists, nothing changes.
     */
    public void deleteInterestTag(int tagid) {


        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_INTEREST_TAG, KEY_TAGID + " = ?", new String[]{String.valueOf(tagid)});

    }

    /**
     * Tag ids in ascending id order, which is oldest saved first; the list is empty when no tags
     * are stored.
     */
    public ArrayList<Integer> getInterestTagIds() {
        ArrayList<Integer> tagids = new ArrayList<Integer>();
        String selectQuery = "SELECT  * FROM " + TABLE_INTEREST_TAG + " ORDER BY " + KEY_ID;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    tagids.add(cursor.getInt(cursor.getColumnIndex(KEY_TAGID)));
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        db.close();

        return tagids;
    }

    /**
     * Same order as getInterestTagIds, joined with commas: tags 5 then 9 give "5,9", and no tags
     * give an empty string.
     */
    public String getInterestTagIdsString() {
        String tagids = "";
        String selectQuery = "SELECT  * FROM " + TABLE_INTEREST_TAG + " ORDER BY " + KEY_ID;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    tagids += (((tagids.equals("")) ? "" : ",") + cursor.getInt(cursor.getColumnIndex(KEY_TAGID)) + "");
                } while (cursor.moveToNext());
            }
            cursor.close();
        }


        db.close();

        return tagids;
    }

    /**
     * Comma-joined ids of games still at submitted '0', the ones saveRecentGame inserted since the
     * last resetSubmitted; the result is an empty string when there are none.
     */
    public String getSubmittedGameIds() {
        String rst = "";
        String selectQuery = "SELECT  * FROM " + TABLE_RECENTGAME + " WHERE " + META_ISSUBMITTED + "='0'";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    rst += (((rst.equals("")) ? "" : ",") + cursor.getInt(cursor.getColumnIndex("game_id")) + "");
                } while (cursor.moveToNext());
            }
            cursor.close();
        }

        db.close();

        return rst;
    }
}
