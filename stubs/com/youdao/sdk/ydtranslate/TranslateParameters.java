// Stand-in for the Youdao SDK's TranslateParameters: source tag and translation direction.
package com.youdao.sdk.ydtranslate;

import com.youdao.sdk.app.Language;

public class TranslateParameters {
    private final String source;
    private final Language from, to;

    private TranslateParameters(Builder b) {
        source = b.source;
        from = b.from;
        to = b.to;
    }

    public Language getFrom() { return from; }

    public Language getTo() { return to; }

    public static class Builder {
        private String source;
        private Language from, to;

        public Builder source(String source) { this.source = source; return this; }

        public Builder from(Language from) { this.from = from; return this; }

        public Builder to(Language to) { this.to = to; return this; }

        public TranslateParameters build() { return new TranslateParameters(this); }
    }
}
