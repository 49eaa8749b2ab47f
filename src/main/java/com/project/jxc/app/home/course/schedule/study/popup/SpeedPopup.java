/*
 * An attached popup offers five playback speeds as radio buttons and reports a new choice through
 * OnConfirmListener. onCreate greys the button that matches the speed given at construction. A
 * choice that differs from that speed calls onConfirm with its value, while re-picking the current
 * speed only closes the popup. The listener has to be set through setOnConfirmListener before the
 * user picks a different speed, because onCheckedChanged calls it directly.
 */
package com.project.jxc.app.home.course.schedule.study.popup;

import android.content.Context;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.lxj.xpopup.core.AttachPopupView;
import com.project.jxc.R;

/**
 *  <p>描述：</p>
 *  倍速
 */
public class SpeedPopup extends AttachPopupView implements RadioGroup.OnCheckedChangeListener {

    private OnConfirmListener mListener = null;
    private RadioGroup mRadioGroup;
    /**
     * The speed in effect when the popup opened. It is compared by exact float equality against
     * the five literals 0.5, 0.8, 1, 1.2 and 1.5. Any other value greys no button and makes every
     * choice count as a change.
     */
    private float mCurrentSpeed;
    private Context mContext;
    public SpeedPopup(Context context, float currentSpeed) {
        super(context);
        this.mCurrentSpeed = currentSpeed;
        this.mContext = context;

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_speed_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mRadioGroup = findViewById(R.id.radio_group);
        mRadioGroup.setOnCheckedChangeListener(this);

        // The button ids do not follow speed order in the if-chain. speed_one is 0.5, speed_two is
        // 0.8, speed_three is 1, speed_four is 1.2 and speed_five is 1.5. For example, a current
        // speed of 1.2f greys speed_four.
        if (mCurrentSpeed == 1f) {
            ((RadioButton)findViewById(R.id.speed_three)).setTextColor(mContext.getResources().getColor(R.color.color_cccccc));
        } else if (mCurrentSpeed == 0.5f) {
            ((RadioButton)findViewById(R.id.speed_one)).setTextColor(mContext.getResources().getColor(R.color.color_cccccc));
        } else if (mCurrentSpeed == 0.8f) {
            ((RadioButton)findViewById(R.id.speed_two)).setTextColor(mContext.getResources().getColor(R.color.color_cccccc));
        } else if (mCurrentSpeed == 1.2f) {
            ((RadioButton)findViewById(R.id.speed_four)).setTextColor(mContext.getResources().getColor(R.color.color_cccccc));
        } else if (mCurrentSpeed == 1.5f) {
            ((RadioButton)findViewById(R.id.speed_five)).setTextColor(mContext.getResources().getColor(R.color.color_cccccc));
        }
    }

    public interface OnConfirmListener{
        void onConfirm(float confirmSpeed);
    }

    /**
     * Returns this so the call can be chained right after the constructor.
     */
    public SpeedPopup setOnConfirmListener(OnConfirmListener listener){
        this.mListener = listener;
        return this;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Every case dismisses, and only the report is conditional. With mCurrentSpeed 1f,
        // choosing speed_four calls onConfirm(1.2f) and closes, while choosing speed_three only
        // closes. Unknown ids fall through untouched.
        switch (i){
            case R.id.speed_one:
                if (mCurrentSpeed != 0.5f) mListener.onConfirm(0.5f);
                dismiss();
                break;
            case R.id.speed_two:
                if (mCurrentSpeed != 0.8f) mListener.onConfirm(0.8f);
                dismiss();
                break;
            case R.id.speed_three:
                if (mCurrentSpeed != 1f) mListener.onConfirm(1f);
                dismiss();
                break;
            case R.id.speed_four:
                if (mCurrentSpeed != 1.2f) mListener.onConfirm(1.2f);
                dismiss();
                break;
            case R.id.speed_five:
                if (mCurrentSpeed != 1.5f) mListener.onConfirm(1.5f);
                dismiss();
                break;
        }
    }
}
