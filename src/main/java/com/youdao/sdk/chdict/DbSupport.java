/*
 * Base class that hands out DbContext wrappers. The database can be one the caller supplies, an
 * app-level one from DBConnection, or a file opened by path. A new wrapper is built on each call.
 * Most DbContext queries close their database, so a caller reusing a handle must hold an extra
 * reference first.
 */
package com.youdao.sdk.chdict;

import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import com.youdao.sdk.app.YouDaoApplication;

public class DbSupport {

    /**
     * 系统段配置库
     */
    public static final String SYSTEM_DATABASE_NAME = "ydchdictoffline.db";

    /**
     * 系统段配置库版本
     */
    public static final int SYSTEM_DATABASE_VERSION = 1;

    /**
     * 默认数据库位置
     */
    public static final String DB_PATH = "/security/db/data.db";

    /**
     * 默认数据库路径
     */
    private String dbPath = Environment.getExternalStorageDirectory() + DB_PATH;

    /**
     * Created with each instance, so the application context must already be available when a
     * subclass such as DbOperate is constructed.
     */
    private DBConnection dbConnection = new DBConnection(YouDaoApplication.getApplicationContext());

    /**
     * 包装指定的db
     */
    public DbContext getDbContext(SQLiteDatabase db) {
        return new DbContext(db);
    }

    /**
     * 系统库 非线程安全
     */
    public DbContext getSystemDbContext() {
        return new DbContext(dbConnection.getWritableDatabase());
    }

    /**
     * 默认路径数据库 非线程安全
     */
    public DbContext getDefaultDbContext() {
        return new DbContext(getDefaultDB());
    }

    /**
     * 指定位置数据库 非线程安全
     */
    public DbContext getDbContext(String dbPath) {
        return new DbContext(getDB(dbPath));
    }

    /**
     * 获得默认数据库
     */
    public SQLiteDatabase getDefaultDB() {
        return getDB(this.dbPath);
    }

    /**
     * 以读写方式打开数据库
     */
    public SQLiteDatabase getDB(String dbPath) {
        // Flags of 0 open read-write without CREATE_IF_NECESSARY, so a missing file makes
        // openDatabase throw.
        return SQLiteDatabase.openDatabase(dbPath, null, 0);
    }

    public String getDbPath() {
        return dbPath;
    }

    /**
     * 修改数据库地址
     */
    public void setDbPath(String dbPath) {
        this.dbPath = dbPath;
    }
}
