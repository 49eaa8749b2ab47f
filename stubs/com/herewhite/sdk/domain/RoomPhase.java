// Stand-in for the herewhite SDK's RoomPhase: connection phase of a room.
package com.herewhite.sdk.domain;

public enum RoomPhase { connecting, connected, reconnecting, disconnecting, disconnected }
