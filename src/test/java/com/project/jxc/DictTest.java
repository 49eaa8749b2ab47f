package com.project.jxc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import com.youdao.localtransengine.LanguageConvert;
import com.youdao.localtransengine.TransEngine;
import com.youdao.sdk.chdict.ChDictTranslate;
import com.youdao.sdk.chdict.ChDictor;
import com.youdao.sdk.chdict.DbOperate;
import com.youdao.sdk.chdict.DictListener;
import com.youdao.sdk.chdict.KeyVal;
import com.youdao.sdk.chdict.OfflineDictDB;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The offline dictionary and local translation engine, through the library's public calls; the
 * dictionary database ships in assets/chdict/hh.
 */
public class DictTest extends AppTest {
    private Application app;
    private ChDictor dictor;

    @Before
    public void initDictionary() throws Exception {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        dictor = new ChDictor("chdict", true);
        dictor.init();
    }

    @Test
    public void lookupAndTranslateEndNotAuthorisedWithoutTheOfflineLicence() {
        List<String> refused = new ArrayList<>();
        dictor.lookup("学习", new DictListener() {
            @Override
            public void onResult(List<ChDictTranslate> result) {
                fail("answered without the licence");
            }

            @Override
            public void onError(String query, String error) {
                refused.add(query + ":" + error);
            }
        });
        assertEquals(List.of("学习:null"), refused);
        assertNull(TransEngine.getInstance().translate(app, "hello", LanguageConvert.AUTO));
        assertNull(TransEngine.getInstance().translate(app, "学习", LanguageConvert.CH2EN));
    }

    @Test
    public void shippedDictionaryIsCopiedOpenedAndReadAsTheCodeReadsIt() throws Exception {
        assertTrue(OfflineDictDB.hh.isAvailable);
        assertEquals(new File(app.getCacheDir(), "hh"), OfflineDictDB.hh.dbFile);

        JSONObject study = entry("学习");
        assertEquals("xué xí", study.getString("phone"));
        assertEquals("学习", study.getJSONObject("key").getJSONObject("l").getString("i"));
        JSONObject mean = study.getJSONObject("trs").getJSONArray("tr").getJSONObject(0);
        assertEquals("从阅读、听讲、研究、实践中获得知识或技能。", mean.getJSONObject("l").getString("i"));
        assertEquals("{\"#text\":\"学习\"}", mean.getJSONObject("exam").getJSONArray("i").getJSONObject(0)
                .getJSONObject("n").getJSONObject("l").getJSONArray("i").getString(0));

        // a second look-up over the same opened database
        assertEquals("lǎo shī", entry("老师").getString("phone"));
        assertTrue(DbOperate.getDbInstance().listKeyVals(OfflineDictDB.hh.db, "飞机").isEmpty());
    }

    private static JSONObject entry(String word) throws Exception {
        List<KeyVal> rows = DbOperate.getDbInstance().listKeyVals(OfflineDictDB.hh.db, word);
        assertEquals(1, rows.size());
        String json = OfflineDictDB.hh.decrypteHandler.decrypt(rows.get(0).getVal());
        return new JSONObject(json).getJSONArray("word").getJSONObject(0);
    }
}
