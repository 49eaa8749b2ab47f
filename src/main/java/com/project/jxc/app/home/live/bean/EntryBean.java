/*
 * Models a response envelope whose data holds three parts: room details, the current user with its
 * tokens, and system configuration. Each nested level is a non-static inner class, so building one
 * by hand needs an instance of the class that encloses it. Lombok generates all getters and
 * setters, and no other logic runs here.
 */
package com.project.jxc.app.home.live.bean;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class EntryBean {

    private String msg;
    private int code;
    private DataEntity data;
    private long ts;

    @Setter
    @Getter
    public class DataEntity {

        /**
         * Each of these references stays null until set, so callers must null-check before walking
         * down to room or user fields.
         */
        private RoomEntity room;
        private UserEntity user;
        private SysConfigEntity sysConfig;

        @Setter
        @Getter
        public class RoomEntity {

            private RoomInfoEntity roomInfo;
            private RoomStateEntity roomState;
            private RoomPropertiesEntity roomProperties;

            @Setter
            @Getter
            public class RoomInfoEntity {

                private String roomUuid;
                private String roomName;
            }

            @Setter
            @Getter
            public class RoomStateEntity {

                /**
                 * The three mute members are empty classes with no fields, so each can only be
                 * null or non-null and carries no setting of its own.
                 */
                private MuteVideoEntity muteVideo;
                private MuteChatEntity muteChat;
                private MuteAudioEntity muteAudio;
                private int state;

                @Setter
                @Getter
                public class MuteVideoEntity {
                }

                @Setter
                @Getter
                public class MuteChatEntity {
                }

                @Setter
                @Getter
                public class MuteAudioEntity {
                }
            }

            @Setter
            @Getter
            public class RoomPropertiesEntity {

                private RecordEntity record;
                private BoardEntity board;

                @Setter
                @Getter
                public class RecordEntity {

                    private int state;
                }

                @Setter
                @Getter
                public class BoardEntity {

                    private InfoEntity info;
                    private StateEntity state;

                    @Setter
                    @Getter
                    public class InfoEntity {

                        private String boardId;
                        private String boardToken;
                    }

                    @Setter
                    @Getter
                    public class StateEntity {

                        private int follow;
                        /**
                         * This list is declared with a wildcard, so its elements come back typed
                         * as Object and need a cast before use.
                         */
                        private List<?> grantUsers;
                    }
                }
            }
        }

        @Setter
        @Getter
        public class UserEntity {

            private String userToken;
            private String streamUuid;
            private String rtmToken;
            private String role;
            private String rtcToken;
            private String userUuid;
            private UserPropertiesEntity userProperties;
            private long updateTime;
            /**
             * Unlike the mute members in RoomStateEntity, muteChat here is a plain int. It reads
             * as 0 when never set, so 0 cannot be told apart from absence.
             */
            private int muteChat;
            private int state;
            private String userName;

            @Setter
            @Getter
            public class UserPropertiesEntity {
            }
        }

        @Setter
        @Getter
        public class SysConfigEntity {

            /**
             * This is a plain int with no unit stated in the code, and it defaults to 0 if not
             * set.
             */
            private int sequenceTimeout;
        }
    }
}
