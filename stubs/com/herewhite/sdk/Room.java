// Stand-in for the herewhite SDK's Room: a joined whiteboard room that keeps its settings (no live board here).
package com.herewhite.sdk;

public class Room {
    final String uuid;
    private int timeDelay;
    private boolean deviceInputsDisabled, operationsDisabled;

    Room(String uuid) { this.uuid = uuid; }

    public void setTimeDelay(int delaySeconds) { timeDelay = delaySeconds; }

    public void disableDeviceInputs(boolean disable) { deviceInputsDisabled = disable; }

    public void disableOperations(boolean disable) { operationsDisabled = disable; }

    /** Fits the slide to the view; with no slides shown here there is nothing to scale. */
    public void scalePptToFit() {}
}
