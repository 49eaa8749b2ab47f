/*
 * Turns a word into ChDictTranslate objects. lookup asks lookWordJsonFromLocalDb for the word,
 * which queries each available OfflineDictDB, decrypts the first matching row and collects the
 * JSON under the dictionary's name. initTranslate then reads the hh entry's word array, and
 * initWord and initWordMean fill each entry with phone, headword, meanings and example lines.
 * Errors are logged or swallowed at each stage, so callers get a list rather than an exception,
 * possibly empty or partly filled.
 */
package com.youdao.sdk.chdict;

import android.text.TextUtils;
import android.util.Log;

import com.youdao.sdk.app.JsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChDictUtils {

    /**
     * 中文词典
     */
    static List<ChDictTranslate> lookup(String word) {
        // A miss or an exception leaves this list empty; it is never replaced by null.
        List<ChDictTranslate> list = new ArrayList<ChDictTranslate>();
        JSONObject jo;
        try {
            jo = lookWordJsonFromLocalDb(word);
            if (jo == null) {
                return list;
            }
            list.addAll(initTranslate(jo, word));
        } catch (Exception e) {
            Log.d("ch-dict", "look word json exception:" + e.getMessage());
        }
        return list;
    }

    /**
     * 查询词条解析
     *
     * @return 以词典名为键的json对象，无结果时为null
     */
    private static JSONObject lookWordJsonFromLocalDb(String word) {
        // Keys are enum constant names such as "hh", which is the key initTranslate reads back.
        JSONObject jo = new JSONObject();
        boolean dbResFlag = false;
        try {
            boolean found = false;
            for (OfflineDictDB db : OfflineDictDB.values()) {
                if (!db.isAvailable) {
                    continue;
                }
                // Only the first row for the key is used; further rows with the same key are
                // ignored.
                List<KeyVal> kvlist = DbOperate.getDbInstance().listKeyVals(db.db, word);
                if (kvlist.size() == 0) {
                    continue;
                }

                KeyVal kv = kvlist.get(0);
                String decrCon = db.decrypteHandler.decrypt(kv.getVal());
                // The decrypted text must be valid JSON. If decrypt returns null or malformed
                // text, this throws, the flag is never set, and the method returns null even if an
                // earlier dictionary had matched.
                jo.put(db.toString(), new JSONObject(decrCon));

                if (!TextUtils.isEmpty(decrCon)) {
                    found = true;
                }
            }
            // only counts as a result when every dictionary was read without error
            dbResFlag = found;
        } catch (Exception e) {
            Log.d("ch-dict", "searchOfflineDict Ex:" + e.getMessage());
            e.printStackTrace();
        }

        if (!dbResFlag) {
            return null;
        } else {
            return jo;
        }
    }

    /**
     * Each ChDictTranslate is added before initWord fills it, so an exception midway leaves that
     * entry partly set and drops the remaining ones, while earlier entries are kept.
     */
    private static List<ChDictTranslate> initTranslate(JSONObject jo, String query) {
        List<ChDictTranslate> trs = new ArrayList<ChDictTranslate>();
        JSONArray ja;
        try {
            // The hh value is read as text and then parsed a second time into an object.
            String co = JsonHelper.parseValue(jo, "hh", "");
            if (TextUtils.isEmpty(co)) {
                return trs;
            }
            JSONObject in = new JSONObject(co);
            if (!in.isNull("word")) {
                ja = in.getJSONArray("word");
                for (int i = 0; i < ja.length(); i++) {
                    JSONObject t = ja.getJSONObject(i);
                    ChDictTranslate ct = new ChDictTranslate();
                    trs.add(ct);
                    initWord(t, query, ct);
                }
            }
        } catch (Exception e) {
        }
        return trs;
    }

    /**
     * The headword comes from key.l.i, with query passed as the default. When trs is absent no
     * translation list is set at all, whereas a trs without tr leaves an empty list.
     */
    private static void initWord(JSONObject t, String query, ChDictTranslate ch)
            throws JSONException {
        JSONArray ja;
        String ph = JsonHelper.parseValue(t, "phone", "");
        JSONObject key = JsonHelper.parseJSONObject(t, "key");
        JSONObject lq = JsonHelper.parseJSONObject(key, "l");
        String word = JsonHelper.parseValue(lq, "i", query);

        ch.setErrorCode(0);
        ch.setPhone(ph);
        ch.setQuery(word);

        JSONObject trs = JsonHelper.parseJSONObject(t, "trs");

        if (trs == null) {
            return;
        }

        List<ChdictMeans> means = new ArrayList<ChdictMeans>();
        ch.setTranslations(means);

        ja = JsonHelper.parseJSONArray(trs, "tr");
        if (ja == null) {
            return;
        }

        for (int i = 0; i < ja.length(); i++) {
            JSONObject jm = ja.getJSONObject(i);
            ChdictMeans cm = new ChdictMeans();
            means.add(cm);
            initWordMean(jm, query, cm);
        }
    }

    /**
     * Each exam item holds a line as an array of strings under n.l.i. A plain string is normal
     * text; a string containing "#text" is itself JSON whose #text value is a highlighted segment.
     * So "我" followed by a string holding {"#text":"爱"} yields two ExamLine entries, the second
     * highlighted with text 爱.
     */
    private static void initWordMean(JSONObject jm, String query, ChdictMeans cm)
            throws JSONException {
        JSONArray examArray = null;
        JSONObject lo = JsonHelper.parseJSONObject(jm, "l");
        String ts = JsonHelper.parseValue(lo, "i", "");
        cm.setTranslate(ts);
        JSONObject exam = JsonHelper.parseJSONObject(jm, "exam");
        if (exam != null) {
            examArray = JsonHelper.parseJSONArray(exam, "i");
        }
        if (examArray != null) {
            List<ExamLine> els = new ArrayList<ExamLine>();
            cm.setExamLines(els);
            for (int i = 0; i < examArray.length(); i++) {
                JSONObject el = examArray.getJSONObject(i);
                JSONObject ld = el.optJSONObject("n");
                JSONObject liObj = ld.optJSONObject("l");
                JSONArray ela = liObj.optJSONArray("i");
                for (int j = 0; j < ela.length(); j++) {
                    ExamLine elEnt = new ExamLine();
                    String str = ela.getString(j);
                    if (!TextUtils.isEmpty(str) && str.contains("#text")) {
                        JSONObject o = new JSONObject(str);
                        str = o.optString("#text");
                        elEnt.setHighlight(true);
                    }
                    elEnt.setText(str);
                    els.add(elEnt);
                }
            }
        }
    }
}
