/*
 * A data-binding model for one title bar: the title, two side labels, an optional right-hand
 * Drawable and four show flags.
 */
package com.project.jxc.app.bean;

import android.graphics.drawable.Drawable;

import androidx.databinding.BaseObservable;

/**
 * What a screen's title bar (layout_title) shows. Every setter notifies the whole bean, which is
 * what the title binding listens for. The left back image shows unless turned off.
 */
public class TitleBean extends BaseObservable {
    private String titleName;
    private String leftTV;
    private String rightTV;
    /**
     * Holds the Drawable itself, not a resource id; null shows nothing.
     */
    private Drawable rightImageId;
    /**
     * Starts true, unlike the other three show flags, which start false.
     */
    private boolean showLeftImg = true;
    private boolean showLeftTV;
    private boolean showRightImg;
    private boolean showRightTV;

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
        // notifyChange rather than a per-field notifyPropertyChanged, so bindings re-read every
        // getter after any change; no field here carries @Bindable.
        notifyChange();
    }

    public String getLeftTV() {
        return leftTV;
    }

    public String getRightTV() {
        return rightTV;
    }

    public Drawable getRightImageId() {
        return rightImageId;
    }

    public void setRightImageId(Drawable rightImageId) {
        this.rightImageId = rightImageId;
        notifyChange();
    }

    public boolean isShowLeftImg() {
        return showLeftImg;
    }

    public void setShowLeftImg(boolean showLeftImg) {
        this.showLeftImg = showLeftImg;
        notifyChange();
    }

    public boolean isShowLeftTV() {
        return showLeftTV;
    }

    public boolean isShowRightImg() {
        return showRightImg;
    }

    public void setShowRightImg(boolean showRightImg) {
        this.showRightImg = showRightImg;
        notifyChange();
    }

    public boolean isShowRightTV() {
        return showRightTV;
    }

}
