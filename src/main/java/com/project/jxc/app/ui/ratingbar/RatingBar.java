/*
 * Draws five filled star paths, colouring stars up to the rounded rating and greying the rest, and
 * turns a finger's x position into a star count from 1 to 5. Touch handling and setStar share
 * mStar. setStar clamps the value and redraws. The touch path calls setStar and then the listener,
 * but only when the rounded count changes. Star size and gap are fixed in dp and converted to
 * pixels once, in the constructor.
 */
package com.project.jxc.app.ui.ratingbar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 五星评分：画五颗星，已选的为金色、未选的为灰色；可点击时按手指位置选择星数，
 * 并回调 OnRatingChangeListener。setClickable(false) 后只显示不响应。
 */
public class RatingBar extends View {

    private static final int STAR_COUNT = 5;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStarPath = new Path();
    private final int mFillColor = Color.parseColor("#F8C400");
    private final int mEmptyColor = Color.parseColor("#E2E2E2");
    private final float mStarSize;
    private final float mStarPadding;
    private float mStar;
    private OnRatingChangeListener mOnRatingChangeListener;

    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sizes are 28 dp and 8 dp, so at density 2 a star is 56 px wide with a 16 px gap.
        float density = context.getResources().getDisplayMetrics().density;
        mStarSize = 28 * density;
        mStarPadding = 8 * density;
        setClickable(true);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.mOnRatingChangeListener = listener;
    }

    public void setStar(float star) {
        mStar = Math.max(0, Math.min(STAR_COUNT, star));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The natural size is five stars and four gaps plus padding, e.g. 5*56 + 4*16 = 344 px
        // wide at density 2; resolveSize then honours an exact or at-most parent spec.
        int width = (int) (STAR_COUNT * mStarSize + (STAR_COUNT - 1) * mStarPadding) + getPaddingLeft() + getPaddingRight();
        int height = (int) mStarSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * (mStarSize + mStarPadding);
            buildStar(left, getPaddingTop());
            // A star is filled when its index is below the rounded rating, so 3.5 rounds to 4 and
            // fills stars 0..3.
            mPaint.setColor(i < Math.round(mStar) ? mFillColor : mEmptyColor);
            canvas.drawPath(mStarPath, mPaint);
        }
    }

    private void buildStar(float left, float top) {
        mStarPath.reset();
        float cx = left + mStarSize / 2;
        float cy = top + mStarSize / 2;
        float outer = mStarSize / 2;
        // Ten points, 36 degrees apart and starting straight up, alternate between the outer tip
        // radius and an inner radius of 40 percent; y is subtracted because screen y grows
        // downward.
        float inner = outer * 0.4f;
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 2 + i * Math.PI / 5;
            float r = i % 2 == 0 ? outer : inner;
            float x = (float) (cx + r * Math.cos(angle));
            float y = (float) (cy - r * Math.sin(angle));
            if (i == 0) {
                mStarPath.moveTo(x, y);
            } else {
                mStarPath.lineTo(x, y);
            }
        }
        mStarPath.close();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isClickable()) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE
                || event.getAction() == MotionEvent.ACTION_UP) {
            float x = event.getX() - getPaddingLeft();
            // Each star plus its gap is one slot, 72 px at density 2, so x = 100 gives ceil(1.39)
            // = 2 stars; touches left of the first star clamp to 1.
            int star = (int) Math.ceil(x / (mStarSize + mStarPadding));
            star = Math.max(1, Math.min(STAR_COUNT, star));
            // Comparing with the rounded rating keeps a drag that stays within one slot from
            // firing the listener again.
            if (star != Math.round(mStar)) {
                setStar(star);
                if (mOnRatingChangeListener != null) {
                    mOnRatingChangeListener.onRatingChange(star);
                }
            }
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // Calling performClick on lift keeps click listeners and accessibility click
                // handling working.
                performClick();
            }
        }
        return true;
    }
}
