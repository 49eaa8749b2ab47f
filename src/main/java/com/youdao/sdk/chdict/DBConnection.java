package com.youdao.sdk.chdict;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the dictionary's own system database (DbSupport.SYSTEM_DATABASE_NAME).
 */
public class DBConnection extends SQLiteOpenHelper {

    public DBConnection(Context context) {
        // Name and version come from DbSupport; raising the version calls onUpgrade, which leaves
        // existing data as it is.
        super(context, DbSupport.SYSTEM_DATABASE_NAME, null, DbSupport.SYSTEM_DATABASE_VERSION);
    }

    /**
     * The system database holds no tables of its own yet; dictionaries are separate files.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
