// Stand-in for Tencent IM's V2TIMMessage: a text or sound message; the id is given when it is sent.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    final String text, soundPath;
    final int soundDuration;
    String msgID;

    V2TIMMessage(String text, String soundPath, int soundDuration) {
        this.text = text;
        this.soundPath = soundPath;
        this.soundDuration = soundDuration;
    }

    public String getMsgID() { return msgID; }
}
