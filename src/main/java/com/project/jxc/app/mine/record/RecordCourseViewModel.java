/*
 * Fetches the current user's course records and hands them to the activity. The constructor sends
 * the request through MineHttpClient. The response comes back as an EventBus EventBean, and
 * onEvent takes it on the main thread. A successful result posts its full course list to
 * uc.dataEntityEvent, which the activity observes.
 */
package com.project.jxc.app.mine.record;

import android.app.Application;

import com.project.jxc.app.mine.MineHttpClient;
import com.project.jxc.app.mine.record.bean.RecordBean;

import java.util.List;

import me.spark.mvvm.base.BaseViewModel;
import me.spark.mvvm.bus.event.SingleLiveEvent;
import me.spark.mvvm.utils.EventBean;
import me.spark.mvvm.utils.EventBusUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecordCourseViewModel extends BaseViewModel {

    public RecordCourseViewModel(Application application) {
        super(application);
        // The request is sent as soon as the view model is constructed. Its result arrives later,
        // through onEvent.
        getCourseRecordByUserIdRequest();
    }

    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {

        /**
         * The activity observes this event, and each value is the complete list of courses to
         * show.
         */
        public SingleLiveEvent<List<RecordBean.DataEntity.AllCourseEntity>> dataEntityEvent = new SingleLiveEvent<>();
    }

    public void getCourseRecordByUserIdRequest() {
        MineHttpClient.getInstance().getCourseRecordByUserIdRequest();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean eventBean) {
        // Events are matched by origin, and any origin other than "getCourseRecordByUserId" is
        // ignored.
        switch (eventBean.getOrigin()) {
            case "getCourseRecordByUserId":
                // A failed request posts nothing, so the screen keeps whatever list it already
                // shows.
                if (eventBean.isStatue()) {
                    RecordBean bean = (RecordBean) eventBean.getObject();
                    // ThreadMode.MAIN puts this call on the main thread, which setValue requires.
                    uc.dataEntityEvent.setValue(bean.getData().getAllData());
                }
                break;
        }
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // EventBus delivers onEvent only while this object is registered, and removeRxBus
        // unregisters it.
        EventBusUtils.register(this);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        EventBusUtils.unRegister(this);
    }
}
