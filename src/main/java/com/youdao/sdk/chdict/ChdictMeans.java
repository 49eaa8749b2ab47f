/*
 * Mutable pair of a meaning string and its list of ExamLine fragments; the setter keeps the list
 * reference it is given, so a caller that still holds that list sees later changes.
 */
package com.youdao.sdk.chdict;

import java.util.List;

/**
 * One meaning of a dictionary entry with its example lines.
 */
public class ChdictMeans {

    private String translate;
    private List<ExamLine> examLines;

    public void setTranslate(String translate) {
        this.translate = translate;
    }

    public void setExamLines(List<ExamLine> examLines) {
        this.examLines = examLines;
    }

    public String getTranslate() {
        return translate;
    }

    public List<ExamLine> getExamLines() {
        return examLines;
    }
}
