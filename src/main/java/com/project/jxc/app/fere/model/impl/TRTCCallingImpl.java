/*
 * Adapts TRTCCloud to the TRTCCalling interface as one shared instance. login hands the cloud a
 * single listener, and that listener passes each SDK event on to every registered delegate, so
 * events only start flowing after login. call and accept go straight to the cloud. A nonzero
 * invite code is reported to the delegates, while a nonzero login code goes to the caller's
 * callback instead.
 */
package com.project.jxc.app.fere.model.impl;

import android.content.Context;

import com.project.jxc.app.fere.model.TRTCCalling;
import com.project.jxc.app.fere.model.TRTCCallingDelegate;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * TRTCCalling over the TRTC calling SDK: one endpoint for the app, whose events are passed on to
 * every delegate.
 */
public class TRTCCallingImpl implements TRTCCalling {

    /**
     * Created lazily by sharedInstance from the application context, so it is not tied to the
     * screen that first asked for it.
     */
    private static TRTCCallingImpl sInstance;

    /**
     * Copy-on-write lets a delegate remove itself from inside a callback while the listener is
     * iterating, without a ConcurrentModificationException.
     */
    private final List<TRTCCallingDelegate> mDelegates = new CopyOnWriteArrayList<>();
    private final TRTCCloud mTRTCCloud;

    /**
     * Given to the cloud at login. Each event goes to the delegates in the order they were added.
     * onInvited always passes false as its third argument, and onRemoteUserEnterRoom is delivered
     * as onUserEnter.
     */
    private final TRTCCloudListener mCloudListener = new TRTCCloudListener() {
        @Override
        public void onInvited(String inviter, List<String> invitees, int callType) {
            for (TRTCCallingDelegate delegate : mDelegates) {
                delegate.onInvited(inviter, invitees, false, callType);
            }
        }

        @Override
        public void onNoResp(String invitee) {
            for (TRTCCallingDelegate delegate : mDelegates) {
                delegate.onNoResp(invitee);
            }
        }

        @Override
        public void onLineBusy(String invitee) {
            for (TRTCCallingDelegate delegate : mDelegates) {
                delegate.onLineBusy(invitee);
            }
        }

        @Override
        public void onRemoteUserEnterRoom(String userId) {
            for (TRTCCallingDelegate delegate : mDelegates) {
                delegate.onUserEnter(userId);
            }
        }

        @Override
        public void onUserAudioAvailable(String userId, boolean available) {
            for (TRTCCallingDelegate delegate : mDelegates) {
                delegate.onUserAudioAvailable(userId, available);
            }
        }
    };

    TRTCCallingImpl(Context context) {
        mTRTCCloud = new TRTCCloud(context);
    }

    /**
     * Synchronized so that two concurrent first calls cannot build two instances; once an instance
     * exists, the context passed in later is ignored.
     */
    public static synchronized TRTCCalling sharedInstance(Context context) {
        if (sInstance == null) {
            sInstance = new TRTCCallingImpl(context.getApplicationContext());
        }
        return sInstance;
    }

    @Override
    public void addDelegate(TRTCCallingDelegate delegate) {
        // Null and repeated delegates are skipped, so adding the same delegate twice still gives
        // one call per event.
        if (delegate != null && !mDelegates.contains(delegate)) {
            mDelegates.add(delegate);
        }
    }

    @Override
    public void removeDelegate(TRTCCallingDelegate delegate) {
        mDelegates.remove(delegate);
    }

    @Override
    public void login(int sdkAppId, String userId, String userSig, ActionCallBack callback) {
        // The login attempt runs even when the callback is null; only the reporting is skipped. A
        // return code of 0 counts as success.
        int code = mTRTCCloud.login(sdkAppId, userId, userSig, mCloudListener);
        if (callback == null) {
            return;
        }
        if (code == 0) {
            callback.onSuccess();
        } else {
            callback.onError(code, "login failed: " + userId);
        }
    }

    @Override
    public void call(String userId, int type) {
        int code = mTRTCCloud.invite(userId, type);
        // A failed invite has no caller callback, so every delegate's onError receives the code.
        if (code != 0) {
            for (TRTCCallingDelegate delegate : mDelegates) {
                delegate.onError(code, "call failed: not logged in");
            }
        }
    }

    @Override
    public void accept() {
        mTRTCCloud.accept();
    }
}
