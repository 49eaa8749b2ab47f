/*
 * Lists the offline dictionaries with their metadata and carries their runtime state.
 * ChDictor.init sets dbFile, db and isAvailable on each constant. ChDictUtils checks isAvailable,
 * queries db and applies decrypteHandler to each stored value. Enum constants exist once per
 * process, so this state is shared by every caller.
 */
package com.youdao.sdk.chdict;

import android.database.sqlite.SQLiteDatabase;

import java.io.File;

/**
 * 词典类型
 */
public enum OfflineDictDB {

    /**
     * 现代汉语大词典
     */
    hh("现代汉语大词典", 3, "http://dictdata.example/k12dict/offlineDict/hh/3", "收录 113845 个词条",
            17388803, 57208832, DecrypteHandler.hh, "have_xdhydcd");

    public String name;
    public int ver;
    public String url;
    public String recMsg;
    public long compressedSize;
    public long unCompressedSize;
    public String logMsg;
    public boolean isOutDate;
    /**
     * Stays false until ChDictor.init opens the database successfully.
     */
    public boolean isAvailable;
    public SQLiteDatabase db;
    public File dbFile;
    public DecrypteHandler decrypteHandler;

    private OfflineDictDB(String name, int ver, String url, String recMsg, long compressedSize, long unCompressedSize,
                          DecrypteHandler decrypteHandler, String logMsg) {
        this.name = name;
        this.ver = ver;
        this.url = url;
        this.recMsg = recMsg;
        this.compressedSize = compressedSize;
        this.unCompressedSize = unCompressedSize;
        this.decrypteHandler = decrypteHandler;
        this.logMsg = logMsg;
    }

    /**
     * Returns null instead of throwing for an unknown or null name.
     */
    public static OfflineDictDB get(String dbName) {
        OfflineDictDB dict = null;
        try {
            dict = OfflineDictDB.valueOf(dbName);
        } catch (Exception e) {
        }
        return dict;
    }

    public static interface DecrypteHandler {

        public String decrypt(String instr);

        /**
         * Identity handler that returns its input unchanged.
         */
        public static DecrypteHandler def = new DecrypteHandler() {
            @Override
            public String decrypt(String instr) {
                return instr;
            }
        };

        /**
         * 汉语大词典解密算法：每个字符减1
         */
        public static DecrypteHandler hh = new DecrypteHandler() {
            @Override
            public String decrypt(String instr) {
                try {
                    // Lowering each UTF-16 unit by one turns "b{" into "az", and a zero unit wraps
                    // to U+FFFF through the char cast. A null input throws inside the try, so the
                    // handler returns null.
                    char[] in = instr.toCharArray();
                    char[] out = new char[in.length];
                    for (int i = 0; i < in.length; i++) {
                        out[i] = (char) (in[i] - 1);
                    }
                    return new String(out);
                } catch (Exception e) {
                }
                return null;
            }
        };
    }

}
