// Stand-in for Tencent IM's V2TIMSDKConfig: SDK settings (only the log level).
package com.tencent.imsdk.v2;

public class V2TIMSDKConfig {
    private int logLevel;

    /**
     * The level is stored but never used here; the real SDK sets its log verbosity from it.
     */
    public void setLogLevel(int logLevel) { this.logLevel = logLevel; }
}
