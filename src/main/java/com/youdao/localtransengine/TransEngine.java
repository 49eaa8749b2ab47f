/*
 * Wraps a native offline translator behind a lazily created singleton. translate checks offline
 * authorization and picks a direction, either from the caller or from the query's characters. It
 * then re-initializes the native engine for that direction through initLanguage before each
 * translation. initLanguage proceeds only when listLanguages finds the matching .ini file under
 * the static dataPath, so setDataPath must be called before translating if the default location is
 * not used. The native side fills a byte buffer of bufferSize bytes and returns how many it used.
 */
package com.youdao.localtransengine;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.youdao.sdk.app.Auth;
import com.youdao.sdk.app.Language;
import com.youdao.sdk.app.LanguageUtils;
import com.youdao.sdk.app.Stats;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class TransEngine {

    /**
     * Matches runs of ideographs in the range U+4E00 to U+9FA5; characters outside it, such as
     * Chinese punctuation, do not count.
     */
    private static Pattern chinesePattern = Pattern.compile("([\\u4e00-\\u9fa5]+)");
    private static String dataPath = Environment.getExternalStorageDirectory() + "/Youdao/Translator/transdata/data/";
    private static TransEngine instance = null;
    /**
     * translate allocates exactly this many bytes for the result, and the same value is passed as
     * the size argument of native init.
     */
    public static int bufferSize = 5000;
    public static int maxQueryLength = 200;
    private boolean initialized = false;

    static {
        // The native methods below resolve only once this library is loaded, so where SMT is
        // unsupported any call into init, destroy or translatorPara throws UnsatisfiedLinkError.
        if (LanguageUtils.isSupportSMT()) {
            System.loadLibrary("localTransEngine");
        }
    }

    public static TransEngine getInstance() {
        if (instance == null) {
            instance = new TransEngine();
        }

        return instance;
    }

    public static void setDataPath(String newDataPath) {
        dataPath = newDataPath;
    }

    public boolean isInitialized() {
        return this.initialized;
    }

    /**
     * Frees native state through the singleton and clears the flag, so isInitialized reports false
     * until initLanguage succeeds again.
     */
    public void release() {
        TransEngine.getInstance().destroy();
        this.initialized = false;
    }

    private native int init(byte[] language, byte[] dataDir, int size);

    private native int destroy();

    private native int translatorPara(byte[] input, byte[] output);

    /**
     * Returns 0 when native init accepted lang, 1 when no data file exists for lang, and -1 when
     * listing threw or native init returned non-zero. With only c2e/c2e.ini present,
     * initLanguage("e2c") returns 1 without touching the native engine.
     */
    public int initLanguage(String lang) {
        byte[] dataPathBytes = getDataDir().getAbsolutePath().getBytes();
        List languageList = null;

        try {
            languageList = listLanguages();
        } catch (Exception e) {
            return -1;
        }

        if (languageList == null) {
            return -1;
        } else {
            boolean isLangExist = false;

            for (Object o : languageList) {
                String language = (String) o;
                if (language.equals(lang)) {
                    isLangExist = true;
                    break;
                }
            }

            if (isLangExist) {
                // Only a zero return marks the engine initialized; a failure leaves any earlier
                // value of the flag unchanged.
                if (TransEngine.getInstance().init(lang.getBytes(), dataPathBytes, bufferSize) == 0) {
                    this.initialized = true;
                    return 0;
                } else {
                    return -1;
                }
            } else {
                return 1;
            }
        }
    }

    private static File getDataDir() {
        return new File(dataPath);
    }

    /**
     * 返回列表数据源
     */
    public static List<String> listLanguages() {
        // An absent data directory yields an empty list, so initLanguage then returns 1.
        List<String> list = new ArrayList();
        if (!getDataDir().exists()) {
            return list;
        } else {
            File file = new File(dataPath + "/e2c/e2c.ini");
            if (file.exists()) {
                list.add("e2c");
            }

            file = new File(dataPath + "/c2e/c2e.ini");
            if (file.exists()) {
                list.add("c2e");
            }

            return list;
        }
    }

    /**
     * Counts ASCII letters only, and the threshold uses integer division: "ab1" has 2 letters
     * against 3/2 = 1, so true; an empty string gives 0 > 0, so false.
     */
    public static boolean isMostlyLatin(String str) {
        int length = str.length();

        int latinCount = 0;
        boolean result = false;

        for (int i = 0; i < length; ++i) {
            char c = str.charAt(i);
            if ((c < 'a' || c > 'z') && (c < 'A' || c > 'Z')) {
                ;
            } else {
                ++latinCount;
            }
        }

        if (latinCount > length / 2) {
            result = true;
        }

        return result;
    }

    public static boolean containsChinese(String str) {
        return chinesePattern.matcher(str).find();
    }

    /**
     * Each ideograph is replaced by two characters, so the length grows by exactly the number of
     * ideographs. "中文a" gives 5 - 3 = 2 against 3/2 = 1, true; "中文ab" gives 2 against 4/2 = 2,
     * false.
     */
    public static boolean isMostlyChinese(String word) {
        int length = word.length();
        int count = word.replaceAll("[\\u4e00-\\u9fa5]", "aa").length();
        return count - length > length / 2;
    }

    public String translate(Context context, String query, LanguageConvert languageConvert) {
        if (!Auth.isOfflineAuth()) {
            Log.e("ChDictor", "This application may be not init or authorized,please use YouDaoApplication init");
            return null;
        } else {
            int codep = -1;
            // A mostly-Latin query is tested first, so "hello 你" goes English to Chinese. A query
            // matching neither test leaves codep at -1, and the method returns null.
            if (languageConvert == LanguageConvert.AUTO) {
                if (isMostlyLatin(query)) {
                    codep = TransEngine.getInstance().initLanguage("e2c");
                } else if (containsChinese(query)) {
                    codep = TransEngine.getInstance().initLanguage("c2e");
                }
            } else if (languageConvert == LanguageConvert.EN2CH) {
                codep = TransEngine.getInstance().initLanguage("e2c");
            } else if (languageConvert == LanguageConvert.CH2EN) {
                codep = TransEngine.getInstance().initLanguage("c2e");
            }

            if (codep != 0) {
                return null;
            } else {
                byte[] result = new byte[bufferSize];
                // Both the query bytes and the result decoding use the platform default charset.
                // The native call returns the number of bytes written, and anything below 1 counts
                // as failure.
                int length = TransEngine.getInstance().translatorPara(query.getBytes(), result);
                if (length < 1) {
                    Stats.doOtherStatistics("querysdk_translate", query, "failed", (Language) null, (Language) null);
                    return null;
                } else {
                    String resultString = new String(result, 0, length);
                    if (!TextUtils.isEmpty(resultString)) {
                        Stats.doOtherStatistics("querysdk_translate", query, "successed", (Language) null, (Language) null);
                        return resultString;
                    } else {
                        Stats.doOtherStatistics("querysdk_translate", query, "failed", (Language) null, (Language) null);
                        return null;
                    }
                }
            }
        }
    }
}
