/*
 * Receiver for call events; an implementation has to provide every method, even those it ignores,
 * as none has a default. Events about one participant carry that userId, and volumes arrive as a
 * map from userId to an Integer level.
 */
package com.project.jxc.app.fere.model;

import java.util.List;
import java.util.Map;

/**
 * Call events, delivered on the main thread.
 */
public interface TRTCCallingDelegate {

    void onError(int code, String msg);

    void onInvited(String sponsor, List<String> userIdList, boolean isFromGroup, int callType);

    void onGroupCallInviteeListUpdate(List<String> userIdList);

    void onUserEnter(String userId);

    void onUserLeave(String userId);

    void onReject(String userId);

    void onNoResp(String userId);

    void onLineBusy(String userId);

    void onCallingCancel();

    void onCallingTimeout();

    void onCallEnd();

    void onUserVideoAvailable(String userId, boolean isVideoAvailable);

    void onUserVoiceVolume(Map<String, Integer> volumeMap);

    void onUserAudioAvailable(String userId, boolean isAudioAvailable);
}
