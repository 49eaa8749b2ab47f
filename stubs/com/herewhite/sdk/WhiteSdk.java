// Stand-in for the herewhite SDK's WhiteSdk: joining a room succeeds locally for any room id and token (no whiteboard service).
package com.herewhite.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.herewhite.sdk.domain.Promise;
import com.herewhite.sdk.domain.RoomPhase;
import com.herewhite.sdk.domain.RoomState;
import com.herewhite.sdk.domain.SDKError;

public class WhiteSdk {
    /**
     * All three arguments are ignored, so nothing is loaded into the WhiteboardView, unlike the
     * SDK, which loads the whiteboard into that view.
     */
    public WhiteSdk(WhiteboardView view, Context context, WhiteSdkConfiguration configuration) { }

    public void joinRoom(final RoomParams params, final AbstractRoomCallbacks callbacks, final Promise<Room> promise) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callbacks != null) callbacks.onPhaseChanged(RoomPhase.connecting);
            if (params == null || isEmpty(params.uuid) || isEmpty(params.roomToken)) {
                if (callbacks != null) callbacks.onPhaseChanged(RoomPhase.disconnected);
                if (promise != null) promise.catchEx(new SDKError("room uuid or token is empty"));
                return;
            }
            if (callbacks != null) {
                callbacks.onPhaseChanged(RoomPhase.connected);
                callbacks.onRoomStateChanged(new RoomState());
            }
            if (promise != null) promise.then(new Room());
        });
    }

    private static boolean isEmpty(String s) { return s == null || s.isEmpty(); }
}
