// Stand-in for the herewhite SDK's Room: a joined whiteboard room; with no live board here, its settings have nothing to act on.
package com.herewhite.sdk;

public class Room {
    Room() { }

    public void setTimeDelay(int delaySeconds) { }

    public void disableDeviceInputs(boolean disable) { }

    public void disableOperations(boolean disable) { }

    /** Fits the slide to the view; with no slides shown here there is nothing to scale. */
    public void scalePptToFit() {}
}
