// Stand-in for the Youdao SDK's online Translator: English -> Chinese look-ups answered from the word list words.tsv beside this class.
package com.youdao.sdk.ydonlinetranslate;

import android.os.Handler;
import android.os.Looper;

import com.youdao.sdk.app.Language;
import com.youdao.sdk.ydtranslate.Translate;
import com.youdao.sdk.ydtranslate.TranslateErrorCode;
import com.youdao.sdk.ydtranslate.TranslateListener;
import com.youdao.sdk.ydtranslate.TranslateParameters;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class Translator {
    /** word -> columns: word, phonetic, explains ("|"-separated), web ("key=v1,v2;key2=v3", optional). */
    private static Map<String, String[]> words;
    private final TranslateParameters parameters;

    private Translator(TranslateParameters parameters) { this.parameters = parameters; }

    public static Translator getInstance(TranslateParameters parameters) { return new Translator(parameters); }

    /**
     * Looks the word up on a new thread, and only from English to Chinese, in the words.tsv list
     * beside this class, whereas the Youdao online translator sends the query to its web service.
     */
    public void lookup(final String input, final String requestId, final TranslateListener listener) {
        new Thread(() -> {
            TranslateErrorCode error = null;
            String json = null;
            String query = input == null ? "" : input.trim().replaceAll("^[^A-Za-z]+|[^A-Za-z]+$", "");
            if (query.isEmpty()) error = TranslateErrorCode.INPUT_EMPTY;
            else if (parameters.getFrom() != Language.ENGLISH || parameters.getTo() != Language.CHINESE)
                error = TranslateErrorCode.LANGUAGE_NOT_SUPPORTED;
            else {
                String[] entry = find(query.toLowerCase(Locale.ROOT));
                if (entry == null) error = TranslateErrorCode.WORD_NOT_FOUND;
                else json = toJson(query, entry);
            }
            final TranslateErrorCode e = error;
            final String j = json;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (e != null) listener.onError(e, requestId);
                else listener.onResult(new Translate(j), query, requestId);
            });
        }).start();
    }

    /** The entry for the word, or for its stem without a plural/past/-ing ending. */
    private static String[] find(String w) {
        Map<String, String[]> all = load();
        if (all.containsKey(w)) return all.get(w);
        for (String end : new String[]{"s", "es", "ed", "d", "ing"})
            if (w.endsWith(end) && all.containsKey(w.substring(0, w.length() - end.length())))
                return all.get(w.substring(0, w.length() - end.length()));
        return null;
    }

    private static String toJson(String query, String[] e) {
        try {
            JSONArray explains = new JSONArray();
            for (String x : e[2].split("\\|")) explains.put(x.trim());
            JSONObject basic = new JSONObject().put("phonetic", e[1]).put("explains", explains);
            JSONArray web = new JSONArray();
            if (e.length > 3 && !e[3].trim().isEmpty()) for (String item : e[3].split(";")) {
                String[] kv = item.split("=", 2);
                JSONArray values = new JSONArray();
                for (String v : kv[1].split(",")) values.put(v.trim());
                web.put(new JSONObject().put("key", kv[0].trim()).put("value", values));
            }
            String first = e[2].split("\\|")[0].replaceFirst("^[a-z]+\\.\\s*", "");
            return new JSONObject().put("errorCode", "0").put("query", query)
                    .put("translation", new JSONArray().put(first)).put("basic", basic).put("web", web).toString();
        } catch (JSONException ex) {
            throw new IllegalStateException(ex);
        }
    }

    private static synchronized Map<String, String[]> load() {
        if (words != null) return words;
        Map<String, String[]> map = new HashMap<>();
        try (InputStream in = Translator.class.getResourceAsStream("words.tsv")) {
            if (in != null) {
                BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                for (String line; (line = r.readLine()) != null; ) {
                    if (line.isEmpty() || line.startsWith("#")) continue;
                    String[] cols = line.split("\t");
                    if (cols.length >= 3) map.put(cols[0].toLowerCase(Locale.ROOT), cols);
                }
            }
        } catch (IOException ignored) {
        }
        return words = map;
    }
}
