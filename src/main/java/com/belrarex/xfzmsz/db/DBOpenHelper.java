/*
 * Defines the SQLite file and its one configs table, which has an autoincrement id plus config_key
 * and config_value text columns. SQLiteOpenHelper calls onCreate once, when the file does not yet
 * exist, and compares DB_VERSION with the stored version to decide whether onUpgrade runs.
 */
package com.belrarex.xfzmsz.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.HashMap;

public class DBOpenHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "apiduanju.db";
    private static final int DB_VERSION = 1;

    /**
     * Maps the configs table to its two data columns; the id column is not listed.
     */
    public HashMap<String, String[]> tableColumns = new HashMap<>();

    public DBOpenHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
        tableColumns.put("configs",new String[]{"config_key","config_value"});
    }

    @Override
    public void onCreate(SQLiteDatabase sqliteDatabase) {
        String table="configs";
        String sql="create table " +table+" (id integer primary key autoincrement,"+"config_key varchar(255),config_value varchar(255))";
        sqliteDatabase.execSQL(sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqliteDatabase, int oldVersion, int newVersion) {
    }

}
