// Stand-in for the Youdao SDK's Translate: one look-up result, as JSON {query, translation, basic{phonetic, explains}, web[{key, value}]}.
package com.youdao.sdk.ydtranslate;

public class Translate {
    private final String json;

    public Translate(String json) { this.json = json; }

    public String getJson() { return json; }

    @Override
    public String toString() { return json; }
}
