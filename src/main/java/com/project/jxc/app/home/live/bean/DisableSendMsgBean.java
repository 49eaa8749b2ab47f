/*
 * Models a response envelope of msg, code, ts and a data payload holding a list of user entries,
 * each with chat-mute and state values. Lombok generates every getter and setter.
 */
package com.project.jxc.app.home.live.bean;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class DisableSendMsgBean {

    private String msg;
    private int code;
    private DataEntity data;
    private long ts;

    @Setter
    @Getter
    public class DataEntity {

        private int total;
        private String nextId;
        private List<ListEntity> list;

        @Setter
        @Getter
        public class ListEntity {

            private String streamUuid;
            private String role;
            private String userUuid;
            private UserPropertiesEntity userProperties;
            private long updateTime;
            /**
             * This is a plain int, so it reads as 0 when never set, and a 0 cannot be told apart
             * from a missing value.
             */
            private int muteChat;
            private int state;
            private String userName;

            @Setter
            @Getter
            public class UserPropertiesEntity {
            }
        }
    }
}
