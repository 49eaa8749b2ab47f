/*
 * Mutable holder for one word's text and its character offsets within the full text, filled
 * through setters; no validation of the offsets happens here.
 */
package com.project.jxc.app.ui.reader;

/**
 * 文本中的一个单词及其在全文中的起止位置 [start, end)
 */
public class WordInfo {

    private int start;
    private int end;
    private String word;

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }
}
