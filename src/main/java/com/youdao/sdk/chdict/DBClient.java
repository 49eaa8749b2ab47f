/*
 * Validates a look-up request and runs it off the calling thread. A null listener drops the
 * request, and missing offline authorization reports onError, in both cases before any thread
 * starts.
 */
package com.youdao.sdk.chdict;

import android.util.Log;

import com.youdao.sdk.app.Auth;
import com.youdao.sdk.app.Language;
import com.youdao.sdk.app.Stats;

import java.util.List;

public class DBClient {

    public final static String[] WordSearchTypes = new String[]{"ancientWord", "wordBasic", "wordNet",
            "hh", "baike"};
    public final static String[] WordsSearchTypes = new String[]{"ancientWords", "wordsBasic", "wordsNet",
            "idiom", "hh", "baike", "classicalHint3_0"};

    /**
     * 查询离线字典
     *
     * @param dictListener 回调，应保证不为空
     */
    static void searchOfflineDict(final String query, final DictListener dictListener) {

        if (null == dictListener) {
            Log.w("ChDictor", "listener can not be null!");
            return;
        }

        if (!Auth.isOfflineAuth()) {
            Log.e("ChDictor", "This application may be not init or authorized,please use YouDaoApplication init");
            dictListener.onError(query,null);
            return;
        }

        // A new thread is started per call, and onResult is invoked on that thread, not on the
        // caller's.
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<ChDictTranslate> list = ChDictUtils.lookup(query);

                String status = "failed";
                // Any non-empty list counts as success; statistics are recorded before the
                // listener is called.
                if (list.size() >= 1) {
                    status = "successed";
                }
                Stats.doOtherStatistics("querysdk_chdictquery", query, status, Language.CHINESE, Language.CHINESE);

                dictListener.onResult(list);
            }
        }).start();
    }
}
