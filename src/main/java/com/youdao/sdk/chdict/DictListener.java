package com.youdao.sdk.chdict;

import java.util.List;

/**
 * Result of an offline dictionary lookup; onResult runs on the lookup thread.
 */
public interface DictListener {

    void onResult(List<ChDictTranslate> result);

    /**
     * Carries the failed query alongside the error text.
     */
    void onError(String query, String error);
}
