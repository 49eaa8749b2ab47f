// Stand-in for Agora RTM's RtmClient: an in-process messaging system (no network); callbacks on the main thread.
package io.agora.rtm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class RtmClient {
    /** Connection states passed to onConnectionStateChanged. */
    static final int STATE_CONNECTING = 1, STATE_CONNECTED = 2, STATE_ABORTED = 4;
    final String appId;
    final RtmClientListener listener;
    String userId;

    private RtmClient(String appId, RtmClientListener listener) {
        this.appId = appId;
        this.listener = listener;
    }

    public static RtmClient createInstance(Context context, String appId, RtmClientListener listener) throws Exception {
        if (appId == null || appId.isEmpty()) throw new IllegalArgumentException("appId is empty");
        return new RtmClient(appId, listener);
    }

    /**
     * The token is never checked and any non-empty user id logs in, while Agora RTM validates the
     * token and connects over the network.
     */
    public void login(String token, final String userId, final ResultCallback<Void> callback) {
        post(() -> {
            if (userId == null || userId.isEmpty()) {
                if (callback != null) callback.onFailure(new ErrorInfo(3, "invalid user id"));
                return;
            }
            this.userId = userId;
            if (listener != null) {
                listener.onConnectionStateChanged(STATE_CONNECTING, 0);
                listener.onConnectionStateChanged(STATE_CONNECTED, 0);
            }
            if (callback != null) callback.onSuccess(null);
        });
    }

    public void logout(final ResultCallback<Void> callback) {
        post(() -> {
            userId = null;
            if (listener != null) listener.onConnectionStateChanged(STATE_ABORTED, 7);
            if (callback != null) callback.onSuccess(null);
        });
    }

    public RtmChannel createChannel(String channelId, RtmChannelListener channelListener) {
        if (channelId == null || channelId.isEmpty()) throw new IllegalArgumentException("channelId is empty");
        return new RtmChannel(this, channelId, channelListener);
    }

    public RtmMessage createMessage() { return new RtmMessage(); }

    static void post(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }
}
