/*
 * Stores key/value strings in the configs table through one shared DBOpenHelper, held by a lazily
 * created singleton. Each method opens the database from the helper and runs one statement or
 * query inside a block synchronized on the returned database object. It then closes the database
 * before returning. Errors are printed and swallowed, so callers never get an exception; reads
 * then fall back to an empty string or false.
 */
package com.belrarex.xfzmsz.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class DBHelper {
    public DBOpenHelper dbOpenHelper;
    public static DBHelper instance;

    public DBHelper(Context context) {
        dbOpenHelper = new DBOpenHelper(context);
    }

    /**
     * Synchronized so concurrent first calls build a single instance. The Context passed on the
     * first call is the one kept; later arguments are ignored.
     */
    public static synchronized DBHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DBHelper(context);
        }
        return instance;
    }

    /**
     * Rows are only appended, never replaced, so a repeated key leaves several rows. The insert is
     * skipped whenever isConfigEmpty returns true.
     */
    public void insertConfig(String key, String value) {
        try {
            boolean isEmpty = isConfigEmpty();
            if (isEmpty) {
                return;
            }
            SQLiteDatabase database = dbOpenHelper.getWritableDatabase();
            synchronized (database) {
                if (database.isOpen()) {
                    database.execSQL("insert into configs (config_key,config_value) values (?,?)", new Object[]{key, value});
                    // SQLiteOpenHelper reopens a closed database on the next getWritableDatabase
                    // or getReadableDatabase call, so closing after each statement does not break
                    // later calls.
                    database.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Removes every row with this key, so duplicates left by repeated inserts all go at once.
     */
    public void deleteConfig(String key) {
        try {
            SQLiteDatabase database = dbOpenHelper.getWritableDatabase();
            synchronized (database) {
                if (database.isOpen()) {
                    String sql = "delete from configs where config_key =?";
                    database.execSQL(sql, new Object[]{key});
                    database.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final boolean isConfigEmpty() {
        boolean isEmpty = false;
        try {
            SQLiteDatabase database = dbOpenHelper.getReadableDatabase();
            synchronized (database) {
                if (database.isOpen()) {
                    Cursor cursor = database.rawQuery("select * from configs", null);
                    boolean isHave = cursor.moveToFirst();
                    try {
                        cursor.close();
                    } catch (Throwable closeError) {
                        isEmpty = isHave;
                        throw closeError;
                    }
                    database.close();
                }
                return isEmpty;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isEmpty;
    }

    /**
     * Walks every matching row and keeps the last one's value, so with duplicate keys the last row
     * scanned wins. No match, or any error, returns the empty string.
     */
    public String getConfig(String configKey) {
        String configVale = "";
        try {
            SQLiteDatabase database = dbOpenHelper.getReadableDatabase();
            synchronized (database) {
                if (database.isOpen()) {
                    Cursor cursor = database.rawQuery("select * from configs where config_key=? ", new String[]{configKey});
                    while (cursor.moveToNext()) {
                        configVale = cursor.getString(cursor.getColumnIndexOrThrow("config_value"));
                    }
                    cursor.close();
                    database.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return configVale;
    }
}
