/*
 * Sets up the same dictionary as the example before each test, then checks both sides of the
 * licence. The listener lookup and the translation engine each refuse. ChDictUtils.lookup reads
 * the bundled database and returns entries with phonetics, meanings and highlighted example lines,
 * and it returns an empty list for a word the database lacks.
 */
package com.youdao.sdk.chdict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import com.project.jxc.AppTest;
import com.youdao.localtransengine.LanguageConvert;
import com.youdao.localtransengine.TransEngine;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The offline dictionary and local translation engine; the dictionary database ships in
 * assets/chdict/hh and is set up as ChDictor.init sets it up.
 */
public class DictTest extends AppTest {
    private Application app;
    private ChDictor dictor;

    /**
     * Runs before each test, so each test gets the Application, the storage permission and an
     * initialised ChDictor anew.
     */
    @Before
    public void initDictionary() throws Exception {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        dictor = new ChDictor("chdict", true);
        dictor.init();
    }

    @Test
    public void publicLookupAndTranslateEndNotAuthorisedWithoutTheOfflineLicence() {
        // Holds the queries refused through onError, while onResult fails the test outright. The
        // assertion right after lookup expects exactly one refusal, so the test passes only if
        // onError ran before lookup returned.
        List<String> refused = new ArrayList<>();
        dictor.lookup("学习", new DictListener() {
            @Override
            public void onResult(List<ChDictTranslate> result) {
                fail("answered without the licence");
            }

            @Override
            public void onError(String query, String error) {
                refused.add(query);
            }
        });
        assertEquals(List.of("学习"), refused);
        // A null translation is what this test takes as the engine's refusal without the licence.
        assertNull(TransEngine.getInstance().translate(app, "hello", LanguageConvert.AUTO));
    }

    @Test
    public void behindTheCheckAKnownWordGivesMeaningsPhoneticsAndExamplesAndAnUnknownOneNothing() {
        // get(0) throws if the word yields no entry, so this line already proves the known word is
        // found.
        ChDictTranslate study = ChDictUtils.lookup("学习").get(0);
        assertEquals("xué xí", study.getPhone());
        assertEquals(2, study.getTranslations().size());
        ChdictMeans first = study.getTranslations().get(0);
        assertEquals("从阅读、听讲、研究、实践中获得知识或技能。", first.getTranslate());
        // The first example line of the first meaning must be the highlighted one, and its text is
        // the headword itself.
        ExamLine highlighted = first.getExamLines().get(0);
        assertTrue(highlighted.isHighlight());
        assertEquals("学习", highlighted.getText());

        // a second look-up over the same opened database
        assertEquals("lǎo shī", ChDictUtils.lookup("老师").get(0).getPhone());
        // An absent word gives an empty list, not null or an exception.
        assertTrue(ChDictUtils.lookup("飞机").isEmpty());
    }
}
