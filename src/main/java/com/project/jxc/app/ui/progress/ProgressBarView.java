/*
 * Draws two marker icons along a horizontal track, each placed by a percentage value, and under
 * them a thick rounded bar: a gray track across the usable width with a colored segment reaching
 * the first percentage. init reads colors, heights, text size and both percentages from styled
 * attributes. onDraw fixes mSumHeight on its first pass, and measureHeight then uses it. The
 * setters only store values, which take effect on the next draw.
 */
package com.project.jxc.app.ui.progress;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.project.jxc.R;

public class ProgressBarView extends View {

    /**
     * Both values are read as percentages: onDraw divides them by 100f, so 100 puts the icon at
     * the right end of the usable width.
     */
    private int mProgress = 1;
    private int mOtherProgress = 1;

    private Paint mPaint;
    private Paint mBitmapPaint;

    /**
     * Gap in pixels, added twice to the bar's start x.
     */
    private int mProgressPadding = dp2px(2);

    private int mHeight = 0;
    /**
     * Stays 0 until the first onDraw, so the first measure pass sizes the view from the text
     * height alone.
     */
    int mSumHeight;


    //  文字的大小
    float mTextSize = 18;

    //  左中右上半部分的颜色分别为
    int mLeftColor = Color.RED ;
    int mCenterColor = Color.RED ;
    int mRightColor = Color.RED ;

    //  下半部分的背景  也是中进度条的颜色
    int mBackgroundProgress = Color.GRAY;
    int mOtherProgressColor = Color.YELLOW;

    //  左&右高度
    int mLeftHeight = dp2px(7);
    int mRightHeight = dp2px(7);

    public ProgressBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public ProgressBarView(Context context) {
        this(context,null);
    }

    public ProgressBarView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    private void init(AttributeSet attrs) {
        mPaint = new Paint();
        mBitmapPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.RED);

        // Attributes are read by position in the styleable array, so each index must match the
        // order the attributes are declared in.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ProgressBarView);
        mLeftColor = typedArray.getColor(2,mLeftColor);
        mCenterColor = typedArray.getColor(0,mCenterColor);
        mRightColor = typedArray.getColor(5,mRightColor);

        mLeftHeight = (int) typedArray.getDimension(3,mLeftHeight);
        mRightHeight = (int) typedArray.getDimension(6,mRightHeight);
        mTextSize = typedArray.getDimension(7,mTextSize);
        mProgress = typedArray.getInt(1,mProgress);
        mOtherProgress = typedArray.getInt(4,mOtherProgress);
        typedArray.recycle();

        mPaint.setTextSize(mTextSize);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The width is taken as passed whatever the mode; only the height is computed.
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, measureHeight(heightMeasureSpec));
    }




    public void setmProgress(int mProgress) {
        this.mProgress = mProgress;
    }

    public void setmOtherProgress(int mOtherProgress) {
        this.mOtherProgress = mOtherProgress;
    }

    /**
     * 计算view的高度
     */
    private int measureHeight(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode != MeasureSpec.EXACTLY) {
            int textHeight = (int) (mPaint.descent() - mPaint.ascent());
            int result = getPaddingTop() + getPaddingBottom()
                    + Math.max(mSumHeight, textHeight);
            // AT_MOST caps the wanted height at the parent's limit; UNSPECIFIED gets the full
            // wanted height.
            if (specMode == MeasureSpec.AT_MOST) {
                specSize = Math.min(result, specSize);
            } else {
                specSize = result;
            }
        }
        return specSize ;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // Integer arithmetic: with left padding 40 and progress 50 this gives 40*50/100 = 20.
        float progress_padding = getPaddingLeft() * mProgress / 100;
        //  左边表示进度的图标

        Bitmap bitmapLeft = BitmapFactory.decodeResource(getResources(),R.mipmap.icon_study_schedule);

        // 首次绘制时把图标高度计入总高度
        if (mHeight == 0){
            // Guarded by mHeight == 0 so the icon height is added only once, on top of the height
            // measured before the first draw.
            mHeight = getMeasuredHeight();
            mSumHeight = mHeight + bitmapLeft.getHeight() + dp2px(5);
        }

        if (mProgress == 0) {
            canvas.drawBitmap(bitmapLeft, 0, 0, mBitmapPaint);
        }
        else{
            // Usable width excludes 20dp at the right; with width 1020px at density 3 that is
            // 960px, so progress 50 puts the icon's left edge at 480.
            canvas.drawBitmap(bitmapLeft, (getMeasuredWidth() - dp2px(20)) * (mProgress / 100f), 0, mBitmapPaint);
        }

        Bitmap bitmapRight = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_should_study_schedule);
        if (mOtherProgress == 0){
            canvas.drawBitmap(bitmapRight, 0, 0, mBitmapPaint);

        }
        else{
            canvas.drawBitmap(bitmapRight, (getMeasuredWidth() - dp2px(20)) * (mOtherProgress / 100f), 0, mBitmapPaint);

        }

        // The gray full-length track is drawn first so the colored segment paints over it, both
        // centered at mSumHeight minus the bar thickness.
        mPaint.setColor(mBackgroundProgress);
        mPaint.setStrokeWidth(mRightHeight);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        canvas.drawLine(progress_padding + mProgressPadding * 2, mSumHeight - mRightHeight , getMeasuredWidth() - dp2px(20), mSumHeight - mRightHeight, mPaint);
        mPaint.setColor(mRightColor);
        mPaint.setStrokeWidth(mRightHeight);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        if (mProgress == 0){
            // With zero progress the start and end points coincide.
            canvas.drawLine(progress_padding + mProgressPadding * 2, mSumHeight - mRightHeight , progress_padding + mProgressPadding * 2, mSumHeight - mRightHeight, mPaint);

        }
        else{
            canvas.drawLine(progress_padding + mProgressPadding * 2, mSumHeight - mRightHeight , (getMeasuredWidth() - dp2px(20)) * (mProgress / 100f), mSumHeight - mRightHeight, mPaint);

        }
    }

    private int dp2px(int dp){
        // The cast truncates: 2dp at density 2.75 gives 5.5, stored as 5.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    private int sp2px(int sp){
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }


}
