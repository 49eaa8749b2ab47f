package com.project.jxc.app.home.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 首页多布局列表的条目基类。itemType 选择 MultipleItemQuickAdapter 里的行布局
 * (0 轮播, 1 直播头图, 2 公告, 3 课程, 4 标题, 5 分割线, 6 等级, 7 学院课程, 8 直播, 9 推荐商品)。
 */
public class BaseHomeMultiple implements MultiItemEntity {

    /**
     * This defaults to 0, the banner row, so each subclass instance needs setItemType before it
     * goes into the home list.
     */
    private int itemType;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
