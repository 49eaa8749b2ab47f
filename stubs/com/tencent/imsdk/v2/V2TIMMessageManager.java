// Stand-in for Tencent IM's V2TIMMessageManager: builds messages and sends them (in-process: no server).
package com.tencent.imsdk.v2;

public class V2TIMMessageManager {
    private long nextId = 1;

    public V2TIMMessage createTextMessage(String text) { return new V2TIMMessage(text, null, 0); }

    public V2TIMMessage createSoundMessage(String soundPath, int duration) { return new V2TIMMessage(null, soundPath, duration); }

    /** Gives the message its id and reports it sent; fails when nobody is logged in or there is no receiver. */
    public String sendMessage(final V2TIMMessage message, String receiver, String groupID, int priority,
                              boolean onlineUserOnly, Object offlinePushInfo, final V2TIMSendCallback<V2TIMMessage> callback) {
        // priority, onlineUserOnly and offlinePushInfo are ignored here; the real SDK uses them.
        final String sender = V2TIMManager.getInstance().loginUser;
        if (sender == null || (isEmpty(receiver) && isEmpty(groupID))) {
            V2TIMManager.post(() -> { if (callback != null) callback.onError(6014, sender == null ? "not logged in" : "no receiver"); });
            return null;
        }
        synchronized (this) { message.msgID = sender + "-" + System.currentTimeMillis() + "-" + nextId++; }
        V2TIMManager.post(() -> {
            if (callback == null) return;
            if (message.soundPath != null) callback.onProgress(100);
            callback.onSuccess(message);
        });
        return message.msgID;
    }

    private static boolean isEmpty(String s) { return s == null || s.isEmpty(); }
}
