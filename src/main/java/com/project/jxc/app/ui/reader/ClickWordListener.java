/*
 * Two-method callback: implementers receive either the tapped word's text or an argument-free
 * notice.
 */
package com.project.jxc.app.ui.reader;

/**
 * ReaderPage 的点击回调：点中单词时给出该单词，点在空白处时回调 onClickEmpty
 */
public interface ClickWordListener {

    void onClickWord(String content);

    void onClickEmpty();
}
