package com.youdao.sdk.chdict;

/**
 * A key/value row of a dictionary table; the value is still encrypted.
 */
public class KeyVal {

    private final String key;
    private final String val;

    /**
     * Both fields are final; a row never changes after construction.
     */
    public KeyVal(String key, String val) {
        this.key = key;
        this.val = val;
    }

    public String getVal() {
        return val;
    }
}
