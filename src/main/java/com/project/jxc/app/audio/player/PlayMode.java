package com.project.jxc.app.audio.player;

/**
 * 播放模式：LOOP 列表循环，SINGLE 单曲循环
 */
public enum PlayMode {
    /**
     * In SINGLE mode, last() and next() keep the current song once a position exists; only LOOP
     * moves.
     */
    SINGLE,
    LOOP
}
