package com.project.jxc.app.fere.model;

/**
 * 语音通话：log in to the calling service, call a user, take an incoming call; call events reach
 * the added delegates.
 */
public interface TRTCCalling {

    void addDelegate(TRTCCallingDelegate delegate);

    /**
     * A screen that added a delegate removes it when it is destroyed.
     */
    void removeDelegate(TRTCCallingDelegate delegate);

    void login(int sdkAppId, String userId, String userSig, ActionCallBack callback);

    /**
     * @param type 1 audio call, 2 video call
     */
    void call(String userId, int type);

    /**
     * Accepts the call announced by TRTCCallingDelegate.onInvited.
     */
    void accept();

    interface ActionCallBack {
        void onSuccess();

        void onError(int code, String msg);
    }
}
