/*
 * A home-list row model, as a BaseHomeMultiple, carrying a group heading's two texts and two
 * visibility flags through plain accessors.
 */
package com.project.jxc.app.bean;

import com.project.jxc.app.home.bean.BaseHomeMultiple;

/**
 * 首页列表的分组标题：标题、右侧文字（查看全部/查看更多）及左右两侧是否显示
 */
public class ListTitleBean extends BaseHomeMultiple {

    private String titleName;
    private String rightname;
    /**
     * The right-hand text shows by default; setRightVisibily(false) is needed to hide it.
     */
    private boolean rightVisibily = true;
    /**
     * Starts false, so the left side stays hidden until set to true.
     */
    private boolean titleLeftVisibily;

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public String getRightname() {
        return rightname;
    }

    public void setRightname(String rightname) {
        this.rightname = rightname;
    }

    public boolean isRightVisibily() {
        return rightVisibily;
    }

    public void setRightVisibily(boolean rightVisibily) {
        this.rightVisibily = rightVisibily;
    }

    public boolean isTitleLeftVisibily() {
        return titleLeftVisibily;
    }

    public void setTitleLeftVisibily(boolean titleLeftVisibily) {
        this.titleLeftVisibily = titleLeftVisibily;
    }
}
