// Stand-in for the herewhite SDK's AbstractRoomCallbacks: room notifications, each optional.
package com.herewhite.sdk;

import com.herewhite.sdk.domain.RoomPhase;
import com.herewhite.sdk.domain.RoomState;

public abstract class AbstractRoomCallbacks {
    public void onPhaseChanged(RoomPhase phase) {}

    public void onRoomStateChanged(RoomState modifyState) {}
}
