/*
 * Wraps one SQLiteDatabase for simple queries. queryList, queryUnique and executeSQL each call
 * close() on the database after running, while execSQL leaves it open. On an already closed
 * database each method does nothing, returning an empty list or an empty string where a result is
 * expected.
 */
package com.youdao.sdk.chdict;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class DbContext {

    private SQLiteDatabase db;

    public DbContext(SQLiteDatabase db) {
        this.db = db;
    }

    public List<String[]> queryList(String sql, String[] args) {
        List<String[]> result = new ArrayList<String[]>();
        if (db.isOpen()) {
            Cursor cursor = db.rawQuery(sql, args);
            // Every column is read as a string, so each row becomes a String array sized to the
            // result's column count.
            int columns = cursor.getColumnCount();
            while (cursor.moveToNext()) {
                String[] value = new String[columns];
                for (int i = 0; i < columns; i++) {
                    value[i] = cursor.getString(i);
                }
                result.add(value);
            }
            cursor.close();
            // Closes the database unless another reference is held, as DbOperate holds one for the
            // shared handle in OfflineDictDB.
            db.close();
        }
        return result;
    }

    /**
     * Returns the first column of the first row, or an empty string when there is no row or the
     * database is closed.
     */
    public String queryUnique(String sql, String[] args) {
        String result = "";
        if (db.isOpen()) {
            Cursor cursor = db.rawQuery(sql, args);
            while (cursor.moveToNext()) {
                result = cursor.getString(0);
                break;
            }
            cursor.close();
            db.close();
        }
        return result;
    }

    public void executeSQL(String sql, String[] args) {
        if (db.isOpen()) {
            db.execSQL(sql, args);
            db.close();
        }
    }

    public void execSQL(String sql) {
        if (db.isOpen()) {
            db.execSQL(sql);
        }

    }

    public SQLiteDatabase getDb() {
        return db;
    }

    public void setDb(SQLiteDatabase db) {
        this.db = db;
    }
}
