// Stand-in for the herewhite SDK's CameraConfig: a camera move, with its animation mode.
package com.herewhite.sdk.domain;

public class CameraConfig {
    private AnimationMode animationMode;

    public AnimationMode getAnimationMode() { return animationMode; }

    public void setAnimationMode(AnimationMode animationMode) { this.animationMode = animationMode; }
}
