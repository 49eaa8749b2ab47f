// Stand-in for the herewhite SDK's AnimationMode: how the camera moves.
package com.herewhite.sdk.domain;

public enum AnimationMode { Continuous, Immediately }
