/*
 * SQLiteOpenHelper for search_records.db at version 1; the records table is created on first open,
 * and onUpgrade does nothing.
 */
package com.velrorix.SQLite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Search history of the search screens: table records(id, name), newest first by id.
 */
public class RecordSQLiteOpenHelper extends SQLiteOpenHelper {

    private static final String NAME = "search_records.db";
    private static final int VERSION = 1;

    public RecordSQLiteOpenHelper(Context context) {
        super(context, NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Autoincrement ids only grow, so ordering by id descending gives the newest search first;
        // "if not exists" makes a repeated create harmless.
        db.execSQL("create table if not exists records(id integer primary key autoincrement, name varchar(200))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
