package com.youdao.sdk.chdict;

/**
 * A fragment of an example sentence; highlighted fragments are the looked-up word.
 */
public class ExamLine {

    /**
     * Defaults to false, so a fragment is plain until setHighlight(true).
     */
    private boolean highlight;
    private String text;

    public void setHighlight(boolean highlight) {
        this.highlight = highlight;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isHighlight() {
        return highlight;
    }

    public String getText() {
        return text;
    }
}
