/*
 * Text view for tap-to-look-up reading. setWordInfos installs the spannable together with the
 * character ranges of its words, and makes the view the callback of each image drawable, so a
 * finished image load sets the text again and lays it out anew. A touch whose down and up stay
 * within the touch slop counts as a tap. onTap maps the tap's offset to a word range, highlights
 * that range with one shared span, and reports the word with leading and trailing non-letters
 * removed, or calls onClickEmpty.
 */
package com.project.jxc.app.ui.reader;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.style.BackgroundColorSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 点词查询的文本：显示课程内容，点中某个单词时高亮该词并把它（去掉首尾标点）交给
 * ClickWordListener；点在空白或图片以外没有单词的地方回调 onClickEmpty。
 */
public class ReaderPage extends AppCompatTextView {

    /**
     * Character ranges within the shown text, searched in list order; the first range that
     * contains the offset wins.
     */
    private List<WordInfo> mWordInfos = new ArrayList<>();
    private ClickWordListener mClickWordListener;
    /**
     * A single span instance: setting it on a new range moves the highlight, so at most one word
     * is lit at a time.
     */
    private final BackgroundColorSpan mSelectedSpan = new BackgroundColorSpan(Color.parseColor("#66F8C400"));
    private float mDownX, mDownY;
    /**
     * Largest finger travel, in pixels, on either axis for a press to still count as a tap.
     */
    private final int mTouchSlop;

    public ReaderPage(Context context) {
        this(context, null);
    }

    public ReaderPage(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ReaderPage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * @param spannable 显示的内容
     * @param wordInfos 内容中每个单词的位置（相对于 text）
     * @param text      spannable 的文字
     */
    public void setWordInfos(Spannable spannable, List<WordInfo> wordInfos, String text) {
        // Null becomes an empty list, so every tap then reports onClickEmpty.
        mWordInfos = wordInfos == null ? new ArrayList<WordInfo>() : wordInfos;
        if (spannable != null) {
            // Clears a highlight left on this spannable by an earlier tap; otherwise the copy made
            // by setText would carry it over.
            spannable.removeSpan(mSelectedSpan);
        }
        setText(spannable, BufferType.SPANNABLE);
        // 课程图片加载完成后尺寸会变（HtmlSpanner 调用 invalidateSelf），由这里重新排版
        for (ImageSpan span : ((Spannable) getText()).getSpans(0, length(), ImageSpan.class)) {
            // The spans of the view's copy are the same span objects, so their drawables now
            // report invalidateSelf from HtmlSpanner's loads to this view.
            span.getDrawable().setCallback(this);
        }
    }

    @Override
    public void invalidateDrawable(@NonNull Drawable drawable) {
        super.invalidateDrawable(drawable);
        // A drawable that is not one of the view's own (background and the like) must belong to a
        // span. Setting the text again rebuilds the layout at the drawable's new bounds.
        if (!verifyDrawable(drawable)) {
            setText(getText(), BufferType.SPANNABLE);
        }
    }

    public void setClickWordListener(ClickWordListener clickWordListener) {
        this.mClickWordListener = clickWordListener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                // Movement on both axes must stay below the slop; a drag or scroll produces no
                // tap.
                if (Math.abs(event.getX() - mDownX) < mTouchSlop && Math.abs(event.getY() - mDownY) < mTouchSlop) {
                    onTap(getOffsetForPosition(event.getX(), event.getY()));
                }
                break;
            default:
                break;
        }
        // The super call still runs so the movement method sees the event. Returning true keeps
        // the rest of the gesture coming to this view.
        super.onTouchEvent(event);
        return true;
    }

    private void onTap(int offset) {
        // getOffsetForPosition gives a negative offset when there is no layout, and such taps are
        // ignored.
        if (mClickWordListener == null || !(getText() instanceof Spannable) || offset < 0) {
            return;
        }
        // setText 会复制一份，高亮要加在 TextView 自己的文字上
        Spannable text = (Spannable) getText();
        // 图片的点击交给 MovementMethod 打开预览
        if (text.getSpans(offset, offset, ImageSpan.class).length > 0) {
            return;
        }
        WordInfo hit = null;
        for (WordInfo info : mWordInfos) {
            if (offset >= info.getStart() && offset < info.getEnd()) {
                hit = info;
                break;
            }
        }
        // Only the ends are trimmed: "passport," becomes "passport", "don't" keeps its apostrophe,
        // and "123" becomes empty, which counts as a blank tap.
        String word = hit == null || hit.getWord() == null ? ""
                : hit.getWord().replaceAll("^[^A-Za-z]+|[^A-Za-z]+$", "");
        // Removed before either outcome, so a blank tap also clears the previous highlight.
        text.removeSpan(mSelectedSpan);
        if (word.isEmpty()) {
            invalidate();
            mClickWordListener.onClickEmpty();
            return;
        }
        // Skips the highlight when a word range runs past the shown text, where setSpan would
        // throw; the word is still reported.
        if (hit.getEnd() <= text.length()) {
            text.setSpan(mSelectedSpan, hit.getStart(), hit.getEnd(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        invalidate();
        mClickWordListener.onClickWord(word);
    }
}
