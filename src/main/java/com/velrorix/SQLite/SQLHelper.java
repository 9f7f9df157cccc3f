/*
 * Singleton SQLiteOpenHelper on cims.db, tied to the current CimsApplication. getInstance builds
 * it lazily, and the file opens on the first getWritableDatabase call, which runs onCreate the
 * first time. addData then stores a login stamped with the current time.
 */
package com.velrorix.SQLite;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.velrorix.activity.CimsApplication;

/**
 * Local database of logins (table user_info: user_name, token, login_time). One row per account;
 * a new login replaces the account's row.
 */
public class SQLHelper extends SQLiteOpenHelper {

    private static final String NAME = "cims.db";
    private static final int VERSION = 1;
    private static final String TABLE = "user_info";

    private static SQLHelper sInstance;

    private final Context mContext;

    private SQLHelper(Context context) {
        super(context, NAME, null, VERSION);
        mContext = context;
    }

    /**
     * One helper per application instance.
     */
    public static synchronized SQLHelper getInstance() {
        // A new helper is built whenever the application instance differs from the one the helper
        // was made with, so a new application never receives a helper holding an earlier Context.
        if (sInstance == null || sInstance.mContext != CimsApplication.getInstance()) {
            sInstance = new SQLHelper(CimsApplication.getInstance());
        }
        return sInstance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // user_name is unique, and addData's replace-on-conflict depends on that.
        db.execSQL("create table if not exists " + TABLE
                + "(id integer primary key autoincrement, user_name text unique, token text, login_time integer)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void addData(UseInfo useInfo) {
        ContentValues values = new ContentValues();
        values.put("user_name", useInfo.getUserName());
        values.put("token", useInfo.getToken());
        // Milliseconds since the epoch.
        values.put("login_time", System.currentTimeMillis());
        // A second login of the same account deletes the old row and inserts a new one, so the row
        // gets a new id and the new token replaces the old one.
        getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
