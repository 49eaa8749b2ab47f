// Stand-in for Agora RTM's RtmImageMessage: only named by the app (no image/file messages or attributes here).
package io.agora.rtm;

public class RtmImageMessage {
}
