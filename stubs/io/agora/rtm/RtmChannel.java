// Stand-in for Agora RTM's RtmChannel: members of the same appId and channel id in this process receive each other's messages.
package io.agora.rtm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Rooms live in a static map in this process, keyed by appId and channel id, so only channels
 * created in the same process see each other, whereas Agora RTM relays members and messages over
 * its network.
 */
public class RtmChannel {
    private static final Map<String, List<RtmChannel>> ROOMS = new HashMap<>();
    private final RtmClient client;
    private final String channelId;
    private final RtmChannelListener listener;
    private String memberId;

    RtmChannel(RtmClient client, String channelId, RtmChannelListener listener) {
        this.client = client;
        this.channelId = channelId;
        this.listener = listener;
    }

    private List<RtmChannel> room() {
        String key = client.appId + "/" + channelId;
        List<RtmChannel> room = ROOMS.get(key);
        if (room == null) ROOMS.put(key, room = new ArrayList<>());
        return room;
    }

    public void join(final ResultCallback<Void> callback) {
        RtmClient.post(() -> {
            synchronized (ROOMS) {
                if (client.userId == null) { fail(callback, 102, "not logged in"); return; }
                List<RtmChannel> room = room();
                if (room.contains(this)) { fail(callback, 6, "already joined"); return; }
                memberId = client.userId;
                room.add(this);
                for (RtmChannel other : room) if (other != this && other.listener != null) {
                    other.listener.onMemberJoined(new RtmChannelMember(memberId));
                    other.listener.onMemberCountUpdated(room.size());
                }
                if (listener != null) listener.onMemberCountUpdated(room.size());
            }
            if (callback != null) callback.onSuccess(null);
        });
    }

    public void leave(final ResultCallback<Void> callback) {
        RtmClient.post(() -> {
            synchronized (ROOMS) {
                List<RtmChannel> room = room();
                if (!room.remove(this)) { fail(callback, 1, "not in the channel"); return; }
                for (RtmChannel other : room) if (other.listener != null) {
                    other.listener.onMemberLeft(new RtmChannelMember(memberId));
                    other.listener.onMemberCountUpdated(room.size());
                }
            }
            if (callback != null) callback.onSuccess(null);
        });
    }

    public void sendMessage(final RtmMessage message, final ResultCallback<Void> callback) {
        final String text = message.getText();
        RtmClient.post(() -> {
            synchronized (ROOMS) {
                List<RtmChannel> room = room();
                if (!room.contains(this)) { fail(callback, 5, "not in the channel"); return; }
                for (RtmChannel other : room) if (other != this && other.listener != null) {
                    RtmMessage copy = new RtmMessage();
                    copy.setText(text);
                    other.listener.onMessageReceived(copy, new RtmChannelMember(memberId));
                }
            }
            if (callback != null) callback.onSuccess(null);
        });
    }

    private static void fail(ResultCallback<Void> callback, int code, String why) {
        if (callback != null) callback.onFailure(new ErrorInfo(code, why));
    }
}
