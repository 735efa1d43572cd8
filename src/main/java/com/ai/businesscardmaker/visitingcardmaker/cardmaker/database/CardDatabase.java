/*
 * Stores card data in one SQLite database with four tables of identical columns: posters, recents,
 * likes and profiles. Callers pass in card data already serialized as JSON strings, except
 * insertLike, which serializes a CardSample itself with Gson. The readers turn the posterImage or
 * posterDetails JSON back into CardSample, CardTemplate or BusinessCardInfo objects and stamp each
 * with its table's row id. Rows of tbl_poster and tbl_profile are addressed by that row id. Likes
 * and recents are also looked up or removed by the POSTER_ID text column.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.BusinessCardInfo;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.CardSample;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.CardTemplate;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.ErrorReporter;

import java.util.ArrayList;

public class CardDatabase extends SQLiteOpenHelper {
    /**
     * Spare columns that onCreate adds to every table alongside the named ones.
     */
    public static final String EXTRA_STR_KEY1 = "extra_str_key1";
    public static final String EXTRA_STR_KEY2 = "extra_str_key2";
    public static final String EXTRA_INT_KEY1 = "extra_int_key1";
    public static final String EXTRA_INT_KEY2 = "extra_int_key2";
    /**
     * Passed to the SQLiteOpenHelper constructor; raising it makes the framework call onUpgrade on
     * databases created at a lower version.
     */
    public static final int DATABASE_VERSION = 1;
    public static final String DATABASE_NAME = "db_visitingcard";
    public static final String TABLE_POSTER = "tbl_poster";
    public static final String TABLE_RECENT = "tbl_recent";
    public static final String TABLE_LIKE = "tbl_like";
    public static final String TABLE_PROFILE = "tbl_profile";
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_POSTER_ID = "POSTER_ID";
    public static final String COLUMN_POSTER_IMAGE = "posterImage";
    public static final String COLUMN_POSTER_DETAILS = "posterDetails";
    /**
     * Only tbl_poster has this column; getAllPosters sorts by it, and SQLite matches its
     * upper-case spelling there because column names ignore case.
     */
    public static final String COLUMN_KEY_ORDER = "key_order";
    public Context context;

    /**
     * Opening is lazy: tables are created through onCreate on the first getWritableDatabase call,
     * not here.
     */
    public CardDatabase(Context c) {
        super(c, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = c;
    }

    /**
     * Reads every poster row's posterImage JSON, highest key_order first, so orders 3, 1, 2 come
     * back as 3, 2, 1; an empty table yields an empty list.
     */
    public ArrayList<CardSample> getAllPosters() {
        ArrayList<CardSample> sampleArrayList = new ArrayList<>();
        String selectQuery = "SELECT * FROM tbl_poster ORDER BY KEY_ORDER DESC";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        Gson jsonParser = new Gson();
        // Both the count check and moveToFirst must pass before the do-while reads a row, since
        // the loop body runs once before testing.
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    CardSample sample = jsonParser.fromJson(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_POSTER_IMAGE)), CardSample.class);
                    sample.setLike(true);
                    // Ratio is taken as height divided by width, using the values the deserialized
                    // sample holds.
                    sample.setRatio(sample.getHeight() / sample.getWidth());
                    // The save id is the autoincrement row id, the value getPosterById,
                    // getPosterTemplate, deletePoster and reinsertPoster expect.
                    sample.setSaveID(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_ID)));
                    // Writes each sample's JSON back out to standard output.
                    System.out.println("poster========" + jsonParser.toJson(sample));

                    sampleArrayList.add(sample);

                } while (cursor.moveToNext());
            }
        }
        return sampleArrayList;
    }

    /**
     * Reads the same poster row as getPosterById but deserializes its posterDetails JSON into a
     * CardTemplate; returns null when no row has this id. The quoted id still matches because
     * SQLite applies the integer column's affinity to the text literal.
     */
    public CardTemplate getPosterTemplate(int val) {
        String query = "SELECT * FROM " + TABLE_POSTER + " where " + COLUMN_ID + " = '" + val + "'";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, null);
        if (cursor.getCount() > 0 && cursor.moveToFirst()) {

            CardTemplate template = new Gson().fromJson(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_POSTER_DETAILS)), CardTemplate.class);
            template.setSaveID(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_ID)));

            return template;
        }
        return null;
    }

    /**
     * Collects the id of each tbl_recent row; with no ORDER BY the order is whatever SQLite
     * yields. These are the ids that deleteRecent(int) accepts.
     */
    public ArrayList<Integer> getRecentIds() {
        ArrayList<Integer> sampleArrayList = new ArrayList<>();
        String selectQuery = "SELECT * FROM tbl_recent";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    sampleArrayList.add(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_ID)));
                } while (cursor.moveToNext());
            }
        }
        cursor.close();
        db.close();
        return sampleArrayList;
    }

    /**
     * Profiles live only in posterDetails; the row id set on each is the id updateProfile needs.
     */
    public ArrayList<BusinessCardInfo> getProfiles() {
        ArrayList<BusinessCardInfo> infoArrayList = new ArrayList<>();
        String selectQuery = "SELECT * FROM " + TABLE_PROFILE;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        Gson jsonParser = new Gson();
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    BusinessCardInfo info = jsonParser.fromJson(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_POSTER_DETAILS)), BusinessCardInfo.class);
                    info.setId(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_ID)));
                    infoArrayList.add(info);
                } while (cursor.moveToNext());
            }
        }
        return infoArrayList;
    }

    /**
     * Same decoding as getAllPosters but over tbl_recent and unsorted; these samples are flagged
     * liked too.
     */
    public ArrayList<CardSample> getRecentPosters() {
        ArrayList<CardSample> sampleArrayList = new ArrayList<>();
        String selectQuery = "SELECT * FROM tbl_recent";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        Gson jsonParser = new Gson();
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    CardSample sample = jsonParser.fromJson(
                            cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_POSTER_IMAGE)), CardSample.class);
                    sample.setLike(true);
                    sample.setRatio(sample.getHeight() / sample.getWidth());
                    sample.setSaveID(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_ID)));
                    sampleArrayList.add(sample);
                } while (cursor.moveToNext());
            }
        }
        return sampleArrayList;
    }

    /**
     * Returns the poster row's image JSON as a CardSample with only its save id set; unlike the
     * list readers it sets no like flag or ratio. Returns null when the id is absent.
     */
    public CardSample getPosterById(int val) {

        String query = "SELECT  * FROM tbl_poster where " + COLUMN_ID + " = '" + val + "'";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, null);
        if (cursor.getCount() > 0 && cursor.moveToFirst()) {
            CardSample sampleImage = new Gson().fromJson(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_POSTER_IMAGE)), CardSample.class);
            sampleImage.setSaveID(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_ID)));
            return sampleImage;
        }
        return null;
    }

    /**
     * True when at least one like row carries this poster id. String.valueOf turns a null id into
     * the text null, which is then bound.
     */
    public boolean isLiked(String pos_id) {
        String query = "SELECT  * FROM tbl_like where " + COLUMN_POSTER_ID + " = ?";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(pos_id)});
        int count = cursor.getCount();
        cursor.close();
        db.close();
        return count > 0;
    }

    /**
     * Replaces the details JSON of one profile row; true only when a row with this id existed and
     * was updated.
     */
    public boolean updateProfile(String details, int id) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COLUMN_POSTER_DETAILS, details);
        return db.update(TABLE_PROFILE, contentValues, COLUMN_ID + "='" + id + "'", null) > 0;
    }

    /**
     * Returns the new row id, or -1 when SQLite rejects the insert.
     */
    public long insertProfile(String details) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COLUMN_POSTER_DETAILS, details);
        return db.insert(TABLE_PROFILE, null, contentValues);
    }

    /**
     * The long row id is cast to int; a failed insert gives -1. The order value is what
     * getAllPosters sorts on.
     */
    public int insertPoster(String details, String poster_id, String ss, int order) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COLUMN_POSTER_ID, poster_id);
        contentValues.put(COLUMN_POSTER_DETAILS, details);
        contentValues.put(COLUMN_POSTER_IMAGE, ss);
        contentValues.put(COLUMN_KEY_ORDER, order);
        return (int) db.insert(TABLE_POSTER, null, contentValues);
    }

    /**
     * Serializes the sample to JSON itself. Nothing checks for an existing row, so liking twice
     * stores two rows; deleteLike later removes every one of them.
     */
    public void insertLike(CardSample item, String pos_id) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COLUMN_POSTER_IMAGE, new Gson().toJson(item));
        contentValues.put(COLUMN_POSTER_ID, pos_id);
        db.insert(TABLE_LIKE, null, contentValues);
    }

    /**
     * Recent rows are later found by poster id in getRecentDetails and removed by it in
     * deleteRecent(String).
     */
    public void insertRecent(String details, String ss, String poster_id) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COLUMN_POSTER_ID, poster_id);
        contentValues.put(COLUMN_POSTER_DETAILS, details);
        contentValues.put(COLUMN_POSTER_IMAGE, ss);
        db.insert(TABLE_RECENT, null, contentValues);
    }

    /**
     * Deletes all like rows with this poster id; errors are logged and printed, not thrown.
     */
    public void deleteLike(String like_id) {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            db.execSQL("DELETE FROM tbl_like WHERE " + COLUMN_POSTER_ID + " = ?", new Object[]{String.valueOf(like_id)});
            db.close();
        } catch (Exception e) {
            ErrorReporter.logException(e);
            e.printStackTrace();
        }
    }

    /**
     * Matches on poster id, so every recent row sharing it is removed, unlike deleteRecent(int),
     * which removes by row id.
     */
    public void deleteRecent(String pos_id) {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            db.delete(TABLE_RECENT, COLUMN_POSTER_ID + "=?", new String[]{String.valueOf(pos_id)});
            db.close();
        } catch (Exception e) {
            ErrorReporter.logException(e);
            e.printStackTrace();
        }
    }

    /**
     * Removes by row id; an absent id deletes nothing and raises no error.
     */
    public void deletePoster(int id) {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            db.delete(TABLE_POSTER, "id" + "=" + id, null);
            db.close();
        } catch (Exception e) {
            ErrorReporter.logException(e);
            e.printStackTrace();
        }

    }

    /**
     * Copies an existing poster's details, poster id, image and order into a fresh row through
     * insertPoster, which gets a new row id while the source row stays. An absent id inserts
     * nothing; errors are only printed.
     */
    public void reinsertPoster(int val) {
        try {
            String query = "SELECT  * FROM tbl_poster where " + COLUMN_ID + " = '" + val + "'";
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(query, null);
            if (cursor.getCount() > 0 && cursor.moveToFirst()) {

                insertPoster(
                        cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_POSTER_DETAILS)),
                        cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_POSTER_ID)),
                        cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_POSTER_IMAGE)),
                        cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_KEY_ORDER)));

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // Runs once, when the database file is first created; the four tables differ only in
        // tbl_poster's extra key_order column.
        String CREATE_TABLE_POSTER = "CREATE TABLE tbl_poster(" +
                COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT ," +
                COLUMN_POSTER_IMAGE + " TEXT ," +
                EXTRA_INT_KEY1 + " INTEGER," +
                COLUMN_KEY_ORDER + " INTEGER," +
                EXTRA_INT_KEY2 + " INTEGER," +
                EXTRA_STR_KEY1 + " TEXT," +
                EXTRA_STR_KEY2 + " TEXT," +
                COLUMN_POSTER_ID + " TEXT," +
                COLUMN_POSTER_DETAILS + " TEXT)";

        String CREATE_TABLE_RECENT = "CREATE TABLE tbl_recent(" +
                COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT ," +
                COLUMN_POSTER_IMAGE + " TEXT ," +
                EXTRA_INT_KEY1 + " INTEGER," +
                EXTRA_INT_KEY2 + " INTEGER," +
                EXTRA_STR_KEY1 + " TEXT," +
                EXTRA_STR_KEY2 + " TEXT," +
                COLUMN_POSTER_ID + " TEXT," +
                COLUMN_POSTER_DETAILS + " TEXT)";

        String CREATE_TABLE_LIKE = "CREATE TABLE tbl_like(" +
                COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT ," +
                COLUMN_POSTER_IMAGE + " TEXT ," +
                EXTRA_INT_KEY1 + " INTEGER," +
                EXTRA_INT_KEY2 + " INTEGER," +
                EXTRA_STR_KEY1 + " TEXT," +
                EXTRA_STR_KEY2 + " TEXT," +
                COLUMN_POSTER_ID + " TEXT," +
                COLUMN_POSTER_DETAILS + " TEXT)";

        String CREATE_TABLE_PROFILE = "CREATE TABLE tbl_profile(" +
                COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT ," +
                COLUMN_POSTER_IMAGE + " TEXT ," +
                EXTRA_INT_KEY1 + " INTEGER," +
                EXTRA_INT_KEY2 + " INTEGER," +
                EXTRA_STR_KEY1 + " TEXT," +
                EXTRA_STR_KEY2 + " TEXT," +
                COLUMN_POSTER_ID + " TEXT," +
                COLUMN_POSTER_DETAILS + " TEXT)";

        sqLiteDatabase.execSQL(CREATE_TABLE_POSTER);
        sqLiteDatabase.execSQL(CREATE_TABLE_RECENT);
        sqLiteDatabase.execSQL(CREATE_TABLE_LIKE);
        sqLiteDatabase.execSQL(CREATE_TABLE_PROFILE);
    }

    /**
     * Called by the framework only when DATABASE_VERSION exceeds the stored version; its empty
     * body leaves existing tables as they are.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
    }

    /**
     * Returns the details of the first recent row with this poster id, or the initial empty string
     * when none matches.
     */
    public String getRecentDetails(String val) {
        String query = "SELECT * FROM tbl_recent where " + COLUMN_POSTER_ID + " = ?";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(val)});
        String details = "";
        if (cursor.moveToFirst()) {
            details = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_POSTER_DETAILS));
        }
        cursor.close();
        db.close();
        return details;
    }

    /**
     * Decodes the JSON stored by insertLike; the save id here is the tbl_like row id, not the
     * poster's row id.
     */
    public ArrayList<CardSample> getLikes() {
        ArrayList<CardSample> sampleArrayList = new ArrayList<>();
        String selectQuery = "SELECT * FROM tbl_like";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        Gson jsonParser = new Gson();
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    CardSample sample = jsonParser.fromJson(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_POSTER_IMAGE)), CardSample.class);
                    sample.setLike(true);
                    sample.setRatio(sample.getHeight() / sample.getWidth());
                    sample.setSaveID(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_ID)));
                    sampleArrayList.add(sample);

                } while (cursor.moveToNext());
            }
        }
        return sampleArrayList;
    }

    /**
     * Removes the recent row with this row id, as getRecentIds returns them.
     */
    public void deleteRecent(int id) {
        // Errors are logged and printed rather than thrown, so a caller cannot tell whether a row
        // was removed.
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            db.delete(TABLE_RECENT, COLUMN_ID + "=?", new String[]{String.valueOf(id)});
            db.close();
        } catch (Exception e) {
            ErrorReporter.logException(e);
            e.printStackTrace();
        }
    }
}
