/*
 * Home-list row holding just an image path; unlike the reply beans it has no status fields, and
 * imagePath has a getter and setter.
 */
package com.project.jxc.app.home.bean;

/**
 * 首页直播头图条目 (itemType 1)。
 */
public class LiveBannerBean extends BaseHomeMultiple {

    private String imagePath;//头图相对路径

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
