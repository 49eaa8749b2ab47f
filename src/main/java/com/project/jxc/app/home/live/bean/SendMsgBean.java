package com.project.jxc.app.home.live.bean;

import lombok.Getter;
import lombok.Setter;

/**
 * A chat message as it goes over the RTM channel, written and read with Gson. The nested classes
 * are static so the sender can build them on their own.
 */
@Setter
@Getter
public class SendMsgBean {

    /**
     * Gson maps fields by name, so these names are the message's JSON keys, and renaming one stops
     * messages in this format from being read.
     */
    private int cmd;
    private long timestamp;
    private int version;
    private DataEntity data;

    @Setter
    @Getter
    public static class DataEntity {

        private int type;
        private String message;
        private FromUserEntity fromUser;

        @Setter
        @Getter
        public static class FromUserEntity {

            private String role;
            private String userUuid;
            private String userName;
        }
    }
}
