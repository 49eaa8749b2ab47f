/*
 * Locates and opens the offline dictionary databases and starts look-ups. The constructor picks
 * assets mode or folder mode. Assets mode keeps an application context and copies each database
 * into the cache directory; folder mode points at a directory on storage. init must run before
 * lookup: it picks one store position, opens each OfflineDictDB found there read-only and marks it
 * available, which is the state ChDictUtils checks. lookup hands off to DBClient and returns at
 * once.
 */
package com.youdao.sdk.chdict;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.youdao.sdk.app.YouDaoApplication;
import com.youdao.sdk.common.AndroidUtils;
import com.youdao.sdk.common.YouDaoLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ChDictor {

    private Context context;

    private String defaultPath = Environment.getExternalStorageDirectory().getPath() + "/yuwen/backup/";
    private static File backUpFolder;
    /**
     * Static, so the value from the latest assets-mode constructor applies to every instance; an
     * empty value means the database files sit at the assets root.
     */
    private static String backUpFolderPath;
    private boolean updateDict;
    /**
     * Directory holding the databases, set by the first loop of init and read by the second.
     */
    private static String OfflineDictStorePosition;

    /**
     * 可以在初始化dict前设置这个值，表示是否强制更新dict；默认是如果未删除原有dict则不更新
     */
    public void setUpdateDict(boolean updateDict) {
        this.updateDict = updateDict;
    }

    /**
     * @param backUpFolderPath 使用离线包自带词典，需填写""或者assets中directory
     * @param isUseAssetsDB    传入的路径是否为assets下的路径，否则以dir方式处理
     */
    public ChDictor(String backUpFolderPath, boolean isUseAssetsDB) {
        // Without write-storage permission the constructor returns before setting context or
        // backUpFolder.
        if (!AndroidUtils.isPermissionGranted(YouDaoApplication.getApplicationContext(), "android.permission.WRITE_EXTERNAL_STORAGE")) {
            YouDaoLog.e("Init failed, storage permission request.");
            return;
        }

        if (isUseAssetsDB) {
            this.context = YouDaoApplication.getApplicationContext();
            this.backUpFolderPath = backUpFolderPath;
            return;
        }

        if (!TextUtils.isEmpty(backUpFolderPath)) {
            backUpFolder = new File(backUpFolderPath);
        } else {
            backUpFolder = new File(defaultPath);
            Log.e("ChDictor", "The dictFilePath is null and Default path used:" + defaultPath);
        }
    }

    public synchronized void lookup(String query, DictListener listener) {
        DBClient.searchOfflineDict(query, listener);
    }

    /**
     * 初始化离线字典
     */
    public void init() throws IOException {
        long start = SystemClock.currentThreadTimeMillis();
        // Stops at the first dictionary whose file exists and uses that file's directory as the
        // store position for all dictionaries.
        for (OfflineDictDB db : OfflineDictDB.values()) {
            File f = null;
            if (context != null) {
                f = new File(context.getCacheDir() + "/" + db.toString());
                // A cached copy is reused unless updateDict is set, in which case it is copied
                // again from assets.
                if (!f.exists() || this.updateDict) {
                    InputStream ins = context.getAssets().open(TextUtils.isEmpty(backUpFolderPath)
                            ? db.toString() : backUpFolderPath + "/" + db.toString());
                    f = createTmp(ins);
                    ins.close();
                }
            } else {
                f = new File(backUpFolder, db.toString());
            }
            if (!f.exists()) {
                continue;
            }
            if (context == null) {
                OfflineDictStorePosition = backUpFolder.toString();
            } else {
                OfflineDictStorePosition = context.getCacheDir() + "/";
            }
            break;
        }
        for (OfflineDictDB db : OfflineDictDB.values()) {
            db.dbFile = new File(OfflineDictStorePosition, db.toString());
            if (db.dbFile.exists()) {

                try {
                    // A failure here is only printed, leaving isAvailable false so look-ups skip
                    // this dictionary.
                    db.db = SQLiteDatabase.openDatabase(db.dbFile.getAbsolutePath(), null,
                            SQLiteDatabase.OPEN_READONLY | SQLiteDatabase.NO_LOCALIZED_COLLATORS
                                    | SQLiteDatabase.CREATE_IF_NECESSARY);
                    db.isAvailable = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // currentThreadTimeMillis counts this thread's CPU time, so time spent blocked on file I/O
        // is not included.
        Log.d("k12test", "Datar init time: " + (SystemClock.currentThreadTimeMillis() - start));
    }

    /**
     * Copies the stream in 1 KB chunks to cacheDir/hh, replacing any earlier file. The fixed name
     * matches the per-dictionary path in init because hh is the only dictionary. Returns null if
     * copying fails.
     */
    private File createTmp(InputStream ins) {
        try {
            File f = new File(context.getCacheDir() + "/hh");
            if (f.exists()) {
                f.delete();
            }
            FileOutputStream fos = new FileOutputStream(f);
            byte[] buf = new byte[1024];
            int len = 0;
            while ((len = ins.read(buf)) > 0) {
                fos.write(buf, 0, len);
            }
            fos.flush();
            ins.close();
            fos.close();
            return f;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
