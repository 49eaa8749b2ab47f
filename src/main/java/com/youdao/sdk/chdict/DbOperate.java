package com.youdao.sdk.chdict;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据库操作
 */
public class DbOperate extends DbSupport {

    private static DbOperate dbInstance;

    private DbOperate() {

    }

    /**
     * Synchronized lazy singleton; the synchronized listKeyVals then serializes dictionary queries
     * across threads.
     */
    public static synchronized DbOperate getDbInstance() {
        if (dbInstance == null) {
            dbInstance = new DbOperate();
        }
        return dbInstance;
    }

    /**
     * 查询数据
     */
    public synchronized List<KeyVal> listKeyVals(SQLiteDatabase db, String keyStr) {
        // An exact-match key lookup, with the key bound as a parameter rather than concatenated
        // into the SQL. queryList closes the database after the query, so a reference is taken
        // first and the shared handle in OfflineDictDB stays open for the next look-up.
        db.acquireReference();
        List<String[]> list = super.getDbContext(db).queryList(
                "select key,val from data where key=?", new String[]{keyStr});
        List<KeyVal> result = new ArrayList<KeyVal>();
        for (String[] arr : list) {
            String key = arr[0];
            String val = arr[1];
            result.add(new KeyVal(key, val));
        }
        return result;
    }
}
