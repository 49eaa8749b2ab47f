/*
 * Describes a rectangle for the whiteboard camera as an origin plus a size, with an optional
 * animation mode, built on the SDK's camera config. The constructors taking only a size center the
 * rectangle on the origin point. The constructors taking four values use the origin exactly as
 * given.
 */
package com.project.jxc.app.home.live;

import com.herewhite.sdk.domain.AnimationMode;
import com.herewhite.sdk.domain.CameraConfig;

public class RectangleConfig extends CameraConfig {
    /**
     * Boxed values, so fields that are never set stay null.
     */
    private Double originX;
    private Double originY;
    private Double width;
    private Double height;

    private AnimationMode animationMode;


    public RectangleConfig(Double width, Double height, AnimationMode animationMode) {
        this(width, height);
        this.animationMode = animationMode;
    }

    /**
     * Centers the rectangle on (0, 0). For example, width 1280 and height 720 give an origin of
     * (-640, -360). A null width or height throws a NullPointerException when it is unboxed for
     * the division.
     */
    public RectangleConfig(Double width, Double height) {
        this.width = width;
        this.height = height;
        this.originX = -width / 2;
        this.originY = -height / 2;
    }

    public RectangleConfig(Double originX, Double originY, Double width, Double height) {
        this.originX = originX;
        this.originY = originY;
        this.width = width;
        this.height = height;
    }

    public RectangleConfig(Double originX, Double originY, Double width, Double height, AnimationMode animationMode) {
        this(originX, originY, width, height);
        this.animationMode = animationMode;
    }

    public Double getOriginX() {
        return originX;
    }

    public void setOriginX(Double originX) {
        this.originX = originX;
    }

    public Double getOriginY() {
        return originY;
    }

    public void setOriginY(Double originY) {
        this.originY = originY;
    }

    public Double getWidth() {
        return width;
    }

    public void setWidth(Double width) {
        this.width = width;
    }

    public Double getHeight() {
        return height;
    }

    public void setHeight(Double height) {
        this.height = height;
    }

    /**
     * Reads and writes this class's own field, not the animation mode stored in CameraConfig.
     */
    @Override
    public AnimationMode getAnimationMode() {
        return animationMode;
    }

    @Override
    public void setAnimationMode(AnimationMode animationMode) {
        this.animationMode = animationMode;
    }
}
