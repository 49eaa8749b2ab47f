/*
 * Runs the offline dictionary end to end under Robolectric and prints what it gets, asserting
 * nothing, so the run fails only on an exception. It first asks the listener-based ChDictor
 * lookup, whose two callbacks only print, and then calls ChDictUtils.lookup directly for three
 * words.
 */
package com.youdao.sdk.chdict;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's example: the public lookup, then the lookup behind the licence check.
 */
@RunWith(RobolectricTestRunner.class)
public class DictExample {
    @Test
    public void run() throws Exception {
        // The permission is granted before the ChDictor is built and initialised, so init runs
        // with it already in place.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ChDictor dictor = new ChDictor("chdict", true);
        dictor.init();
        dictor.lookup("学习", new DictListener() {
            @Override
            public void onResult(List<ChDictTranslate> result) {
                System.out.println("public lookup: " + result.size() + " entries");
            }

            @Override
            public void onError(String query, String error) {
                System.out.println("public lookup of " + query + ": not authorised");
            }
        });
        for (String word : new String[]{"学习", "老师", "飞机"}) {
            List<ChDictTranslate> entries = ChDictUtils.lookup(word);
            // An unknown word gives an empty list, which prints as "no entry". Otherwise only the
            // first entry's phonetic is shown, while the loops below print the meanings of every
            // entry.
            System.out.println(word + ": " + (entries.isEmpty() ? "no entry" : entries.get(0).getPhone()));
            for (ChDictTranslate entry : entries) {
                for (ChdictMeans mean : entry.getTranslations()) {
                    System.out.println("  - " + mean.getTranslate());
                }
            }
        }
    }
}
