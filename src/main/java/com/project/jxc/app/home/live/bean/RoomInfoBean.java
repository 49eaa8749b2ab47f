/*
 * Models a response envelope whose data holds a room's id and name, per-role configuration, and
 * whiteboard properties. All access goes through Lombok-generated accessors on non-static inner
 * classes.
 */
package com.project.jxc.app.home.live.bean;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class RoomInfoBean {

    private String msg;
    private int code;
    private DataEntity data;
    private long ts;

    @Setter
    @Getter
    public class DataEntity {

        private RoleConfigEntity roleConfig;
        private RoomPropertiesEntity roomProperties;
        private String roomUuid;
        private String roomName;

        /**
         * Audience, broadcaster and host each get their own class with the same three int fields
         * but no shared supertype, so code treating the roles alike must handle each type
         * separately. Unset values read as 0.
         */
        @Setter
        @Getter
        public class RoleConfigEntity {

            private AudienceEntity audience;
            private BroadcasterEntity broadcaster;
            private HostEntity host;

            @Setter
            @Getter
            public class AudienceEntity {

                private int limit;
                private int subscribe;
                private int verifyType;
            }

            @Setter
            @Getter
            public class BroadcasterEntity {

                private int limit;
                private int subscribe;
                private int verifyType;
            }

            @Setter
            @Getter
            public class HostEntity {

                private int limit;
                private int subscribe;
                private int verifyType;
            }
        }

        @Setter
        @Getter
        public class RoomPropertiesEntity {

            private BoardEntity board;

            /**
             * This has the same fields as EntryBean's BoardEntity but is a distinct type, so
             * values from one cannot be assigned to the other without copying field by field.
             */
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
                     * This is a wildcard list, so its elements read as Object and need a cast.
                     */
                    private List<?> grantUsers;
                }
            }
        }
    }
}
