package me.spark.mvvm.binding.viewadapter.view;

import android.view.View;

import androidx.databinding.BindingAdapter;

import me.spark.mvvm.binding.command.BindingCommand;

public class ViewAdapter {
    /**
     * Minimum time between two clicks when isThrottleFirst is set.
     */
    public static final int CLICK_INTERVAL = 1000;

    /**
     * Runs the command when the view is clicked. With isThrottleFirst, a click that follows the
     * previous one within CLICK_INTERVAL ms is dropped.
     */
    @BindingAdapter(value = {"onClickCommand", "isThrottleFirst"}, requireAll = false)
    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst) {
        view.setOnClickListener(new View.OnClickListener() {
            // Each listener keeps its own time, starting at 0, so the first click always passes.
            // Only accepted clicks move it.
            private long last;

            @Override
            public void onClick(View v) {
                long now = System.currentTimeMillis();
                // isThrottleFirst is false when the attribute is absent. With clicks at t, t+600
                // and t+1100 ms, the second is dropped and the third runs.
                if (isThrottleFirst && now - last < CLICK_INTERVAL) {
                    return;
                }
                last = now;
                if (clickCommand != null) {
                    clickCommand.execute();
                }
            }
        });
    }
}
