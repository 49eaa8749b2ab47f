/*
 * Holds the bottom tab bar's click commands; each posts its TAB_ index to uc.tabEvent, and
 * IndexActivity observes that event and switches the shown fragment.
 */
package com.project.jxc.app;

import android.app.Application;

import androidx.annotation.NonNull;

import me.spark.mvvm.base.BaseViewModel;
import me.spark.mvvm.binding.command.BindingAction;
import me.spark.mvvm.binding.command.BindingCommand;
import me.spark.mvvm.bus.event.SingleLiveEvent;

/**
 * 首页底部导航：四个 tab 的点击命令，选中的位置经 uc.tabEvent 交给 IndexActivity 切换页面
 * （0 首页，1 VIP，2 学友圈，3 我的）。
 */
public class IndexModelView extends BaseViewModel {

    /**
     * These values double as positions in IndexActivity's TAGS and mFragments arrays, so
     * renumbering them breaks tab switching.
     */
    public static final int TAB_HOME = 0;
    public static final int TAB_VIP = 1;
    public static final int TAB_STUDY_FIREND = 2;
    public static final int TAB_MINE = 3;

    public IndexModelView(@NonNull Application application) {
        super(application);
    }

    /**
     * An inner class, so each view model instance has its own tabEvent.
     */
    public class UIChangeObservable {
        public SingleLiveEvent<Integer> tabEvent = new SingleLiveEvent<>();
    }

    public UIChangeObservable uc = new UIChangeObservable();

    //首页
    public BindingCommand homeOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // IndexActivity.setSelection ignores the index of the tab already shown, so repeated
            // taps are harmless.
            uc.tabEvent.setValue(TAB_HOME);
        }
    });

    //VIP
    public BindingCommand vipOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.tabEvent.setValue(TAB_VIP);
        }
    });

    //学友圈
    public BindingCommand studyFirendOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.tabEvent.setValue(TAB_STUDY_FIREND);
        }
    });

    //我的
    public BindingCommand mineOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.tabEvent.setValue(TAB_MINE);
        }
    });
}
