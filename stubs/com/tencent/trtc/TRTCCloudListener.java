// Stand-in for the Tencent TRTC calling SDK: events of the in-process call registry in TRTCCloud.
package com.tencent.trtc;

import java.util.List;

/**
 * Events delivered on the main thread; every method does nothing unless overridden.
 */
public abstract class TRTCCloudListener {

    /** Another user invites this one; accept() takes the call. */
    public void onInvited(String inviter, List<String> invitees, int callType) {
    }

    /** The invitee is not logged in, so the invitation reached nobody. */
    public void onNoResp(String invitee) {
    }

    /** The invitee is already in a call or has one ringing. */
    public void onLineBusy(String invitee) {
    }

    /** The other party joined the call room. */
    public void onRemoteUserEnterRoom(String userId) {
    }

    /** The other party's microphone stream started or stopped. */
    public void onUserAudioAvailable(String userId, boolean available) {
    }
}
