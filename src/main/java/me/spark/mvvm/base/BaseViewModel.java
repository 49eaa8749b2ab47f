package me.spark.mvvm.base;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import me.spark.mvvm.bus.event.SingleLiveEvent;

/**
 * Base view model. It follows the lifecycle of its screen (onCreate ... onDestroy), and asks the
 * screen for UI work (loading dialog, start an activity, finish) through UIChangeLiveData.
 */
public class BaseViewModel extends AndroidViewModel implements LifecycleObserver {
    private UIChangeLiveData uiChange;

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public UIChangeLiveData getUC() {
        // UIChangeLiveData is created on first use and kept, so every observer of this view model
        // shares the same four events.
        if (uiChange == null) {
            uiChange = new UIChangeLiveData();
        }
        return uiChange;
    }

    public void showDialog(String title) {
        // These go through setValue, so the methods must be called on the main thread.
        getUC().showDialogEvent.setValue(title);
    }

    public void dismissDialog() {
        // call() posts null, so observers of a Void event receive null.
        getUC().dismissDialogEvent.call();
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        getUC().startActivityEvent.setValue(new StartActivityParams(clz, bundle));
    }

    public void finish() {
        getUC().finishEvent.call();
    }

    /**
     * These hooks run once the screen adds the view model to its lifecycle. They are empty for
     * subclasses to override.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
    }

    /**
     * Called by the screen once its views are set up; subclasses register their EventBus here.
     */
    public void registerRxBus() {
    }

    /**
     * Called by the screen when it is destroyed.
     */
    public void removeRxBus() {
    }

    public static final class StartActivityParams {
        public final Class<?> clz;
        /**
         * bundle is null when the activity was started without extras.
         */
        public final Bundle bundle;

        StartActivityParams(Class<?> clz, Bundle bundle) {
            this.clz = clz;
            this.bundle = bundle;
        }
    }

    public static final class UIChangeLiveData {
        public final SingleLiveEvent<String> showDialogEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> dismissDialogEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<StartActivityParams> startActivityEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();
    }
}
