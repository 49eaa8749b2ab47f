// Stand-in for the herewhite SDK's SDKError: why a call failed.
package com.herewhite.sdk.domain;

public class SDKError extends Exception {
    public SDKError(String message) { super(message); }
}
