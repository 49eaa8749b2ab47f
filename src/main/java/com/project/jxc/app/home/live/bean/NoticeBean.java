package com.project.jxc.app.home.live.bean;

import lombok.Getter;
import lombok.Setter;

/**
 * Notice of a live room; noticeContent is HTML shown in the notice tab.
 */
@Setter
@Getter
public class NoticeBean {

    private String result;
    private String errorCode;
    private String errorMsg;
    /**
     * data starts null; check it before reading noticeContent.
     */
    private DataEntity data;

    @Setter
    @Getter
    public static class DataEntity {

        private String noticeContent;
    }
}
