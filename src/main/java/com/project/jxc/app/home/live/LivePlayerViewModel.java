/*
 * Joins a whiteboard room in read-only mode once the room's board credentials have been fetched.
 * getRoomInfoReqeust stores the SDK and fires the HTTP request. The reply comes back through the
 * event bus as a "roomInfo" event, and onEvent joins with the board id and token taken from it.
 * Registration in onCreate must happen before the reply arrives. The SDK must also be passed in
 * first, because joinRoom uses the stored field.
 */
package com.project.jxc.app.home.live;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.herewhite.sdk.AbstractRoomCallbacks;
import com.herewhite.sdk.Room;
import com.herewhite.sdk.RoomParams;
import com.herewhite.sdk.WhiteSdk;
import com.herewhite.sdk.domain.Promise;
import com.herewhite.sdk.domain.RoomPhase;
import com.herewhite.sdk.domain.RoomState;
import com.herewhite.sdk.domain.SDKError;
import com.project.jxc.App;
import com.project.jxc.app.home.live.bean.RoomInfoBean;

import me.spark.mvvm.base.BaseViewModel;
import me.spark.mvvm.utils.EventBean;
import me.spark.mvvm.utils.EventBusUtils;
import me.spark.mvvm.utils.LogUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LivePlayerViewModel extends BaseViewModel {
    public ObservableField<String> studyMinute = new ObservableField<>("0");
    public UIChangeObservable uc = new UIChangeObservable();
    private WhiteSdk mWhiteSdk;
    public Room mRoom;

    public LivePlayerViewModel(Application application) {
        super(application);
    }

    public class UIChangeObservable {

    }

    /**
     * Only starts the request. The result arrives later in onEvent, which reads the SDK stored
     * here.
     */
    public void getRoomInfoReqeust(String roomId, String target, WhiteSdk mWhiteSdk) {
        this.mWhiteSdk = mWhiteSdk;
        LiveHttpClient.getInstance().getRoomInfo(roomId, target);
    }


    private void joinRoom(final WhiteSdk whiteSdk, String uid, String roomToken) {
        // The board id is passed as the user id and the board token as the room token. Phase and
        // state changes are only logged.
        whiteSdk.joinRoom(new RoomParams(uid, roomToken), new AbstractRoomCallbacks() {
            @Override
            public void onPhaseChanged(RoomPhase phase) {
                LogUtils.e(" onPhaseChanged " + phase.name());
            }

            @Override
            public void onRoomStateChanged(RoomState state) {
                LogUtils.e(" onRoomStateChanged " + App.gson.toJson(state));

            }
        }, new Promise<Room>() {
            @Override
            public void then(Room room) {
                // The joined room is kept in the public field. It gets a time delay of 2, has
                // device input and operations turned off, and has its slides scaled to fit.
                mRoom = room;
                mRoom.setTimeDelay(2);
                mRoom.disableDeviceInputs(true);
                mRoom.disableOperations(true);
                mRoom.scalePptToFit();
            }

            @Override
            public void catchEx(SDKError error) {
                // A failed join is only logged, and mRoom keeps its previous value.
                LogUtils.e(" catchEx " + error.toString());
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean eventBean) {
        // Only successful "roomInfo" events are handled. Other origins and failures are ignored,
        // and the room is then not joined.
        switch (eventBean.getOrigin()) {
            case "roomInfo": {
                if (eventBean.isStatue()) {
                    RoomInfoBean roomInfoBean = (RoomInfoBean) eventBean.getObject();
                    joinRoom(mWhiteSdk, roomInfoBean.getData().getRoomProperties().getBoard().getInfo().getBoardId(),
                            roomInfoBean.getData().getRoomProperties().getBoard().getInfo().getBoardToken());
                }
                break;
            }
        }
    }


    @Override
    public void onCreate() {
        super.onCreate();
        EventBusUtils.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unRegister(this);
    }
}
