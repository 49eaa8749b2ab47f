// Stand-in for Agora RTM's RtmFileMessage: only named by the app (no image/file messages or attributes here).
package io.agora.rtm;

public class RtmFileMessage {
}
