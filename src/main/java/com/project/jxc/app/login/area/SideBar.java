/*
 * Draws the 27 entries of LETTERS evenly down its height and maps the finger's y position to an
 * index. choose holds the highlighted index. It changes only when the finger moves onto a
 * different valid letter, which also calls the listener and updates the dialog. It resets to -1 on
 * lift or cancel. All touch handling happens in dispatchTouchEvent, which consumes every event.
 */
package com.project.jxc.app.login.area;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * A–Z index bar beside the country list: touching a letter reports it and shows it in the dialog
 * text view until the finger is lifted.
 */
public class SideBar extends View {
    /**
     * Drawing and hit testing both divide the height by this array's length, so adding or removing
     * entries changes both together.
     */
    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;
    /**
     * -1 means no letter is touched. Any other value is an index into LETTERS.
     */
    private int choose = -1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private TextView mTextDialog;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint.setTextAlign(Paint.Align.CENTER);
        // 12sp is converted to pixels for the current display.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    /**
     * The view that shows the touched letter in the middle of the list.
     */
    public void setTextView(TextView textDialog) {
        this.mTextDialog = textDialog;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        int width = getWidth();
        // Gives each letter an equal slot: a 540 px bar gives 20 px per letter.
        float singleHeight = (float) height / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? Color.parseColor("#F8C447") : Color.parseColor("#666666"));
            // Centres the text in its slot. Ascent is negative and descent positive, so
            // subtracting half their sum moves the baseline down by about half the text height.
            float y = singleHeight * i + singleHeight / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(LETTERS[i], width / 2f, y, paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // Index of the letter under the finger, e.g. the top 1/27 of the bar is "A".
        int c = (int) (event.getY() / getHeight() * LETTERS.length);
        // A touch below the bar gives an index the range check ignores: y 560 on a 540 px bar
        // gives 28.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Lift or cancel clears the highlight and hides the dialog without calling the
            // listener.
            setBackgroundColor(Color.TRANSPARENT);
            choose = -1;
            invalidate();
            if (mTextDialog != null) {
                mTextDialog.setVisibility(View.INVISIBLE);
            }
            return true;
        }
        setBackgroundColor(Color.parseColor("#22000000"));
        // Reports only a change of letter, so sliding within one slot calls the listener once.
        if (c != choose && c >= 0 && c < LETTERS.length) {
            if (onTouchingLetterChangedListener != null) {
                onTouchingLetterChangedListener.onTouchingLetterChanged(LETTERS[c]);
            }
            if (mTextDialog != null) {
                mTextDialog.setText(LETTERS[c]);
                mTextDialog.setVisibility(View.VISIBLE);
            }
            choose = c;
            invalidate();
        }
        // Returning true keeps the gesture on this view, so later move events keep arriving.
        return true;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
        this.onTouchingLetterChangedListener = onTouchingLetterChangedListener;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }
}
