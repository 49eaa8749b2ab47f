// Stand-in for the Tencent TRTC calling SDK: an in-process registry of logged-in users and calls; no network, no audio device.
package com.tencent.trtc;

import android.content.Context;
import android.os.Handler;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * One endpoint per logged-in user. invite() rings the invitee's endpoint if it is logged in in this
 * process; accept() puts both into the call and tells each that the other entered with audio on.
 */
public class TRTCCloud {
    public static final int ERR_INVALID_PARAMETER = -1001;
    public static final int ERR_NOT_LOGGED_IN = -1002;

    private static final Map<String, TRTCCloud> ONLINE = new HashMap<>();

    private final Handler mHandler;
    private String mUserId;
    private TRTCCloudListener mListener;
    /** The other party of the ringing or running call, null when idle. */
    private TRTCCloud mPeer;
    private boolean mInviter;
    private boolean mInCall;

    public TRTCCloud(Context context) {
        mHandler = new Handler(context.getMainLooper());
    }

    /**
     * Returns 0 when logged in; a second login of the same user id replaces the first endpoint.
     */
    public int login(int sdkAppId, String userId, String userSig, TRTCCloudListener listener) {
        if (userId == null || userId.isEmpty() || listener == null) {
            return ERR_INVALID_PARAMETER;
        }
        synchronized (ONLINE) {
            if (mUserId != null) {
                ONLINE.remove(mUserId);
            }
            mUserId = userId;
            mListener = listener;
            ONLINE.put(userId, this);
        }
        return 0;
    }

    public int invite(final String invitee, final int callType) {
        final TRTCCloud callee;
        synchronized (ONLINE) {
            if (mUserId == null) {
                return ERR_NOT_LOGGED_IN;
            }
            callee = ONLINE.get(invitee);
            if (callee != null && callee.mPeer == null && mPeer == null) {
                mPeer = callee;
                mInviter = true;
                callee.mPeer = this;
                callee.mInviter = false;
            }
        }
        if (callee == null) {
            post(this, () -> mListener.onNoResp(invitee));
        } else if (mPeer != callee) {
            post(this, () -> mListener.onLineBusy(invitee));
        } else {
            final String inviter = mUserId;
            post(callee, () -> callee.mListener.onInvited(inviter, Collections.singletonList(invitee), callType));
        }
        return 0;
    }

    /**
     * Accepts the invitation ringing on this endpoint; does nothing when none rings.
     */
    public int accept() {
        final TRTCCloud peer;
        synchronized (ONLINE) {
            peer = mPeer;
            if (peer == null || mInviter || mInCall) {
                return ERR_INVALID_PARAMETER;
            }
            mInCall = true;
            peer.mInCall = true;
        }
        enter(this, peer.mUserId);
        enter(peer, mUserId);
        return 0;
    }

    private static void enter(final TRTCCloud endpoint, final String other) {
        post(endpoint, () -> {
            endpoint.mListener.onRemoteUserEnterRoom(other);
            endpoint.mListener.onUserAudioAvailable(other, true);
        });
    }

    private static void post(TRTCCloud endpoint, Runnable event) {
        endpoint.mHandler.post(event);
    }
}
