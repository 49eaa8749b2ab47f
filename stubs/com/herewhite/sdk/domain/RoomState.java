// Stand-in for the herewhite SDK's RoomState: a room state change (no board state is kept here).
package com.herewhite.sdk.domain;

public class RoomState {
}
