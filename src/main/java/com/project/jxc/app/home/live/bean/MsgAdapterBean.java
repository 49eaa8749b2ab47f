package com.project.jxc.app.home.live.bean;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * One line of the live-room chat list. Serializable because it travels to the UI thread in a
 * Bundle; type is 0 for a message this user sent and 1 for one received from the channel.
 */
@Setter
@Getter
public class MsgAdapterBean implements Serializable {

    /**
     * Lombok generates the accessors, so renaming a field renames its getter and setter too.
     */
    private String msg;
    private String userName;
    private int type;
}
