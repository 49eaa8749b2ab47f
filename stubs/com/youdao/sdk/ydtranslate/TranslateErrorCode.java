// Stand-in for the Youdao SDK's TranslateErrorCode: why a look-up failed.
package com.youdao.sdk.ydtranslate;

public enum TranslateErrorCode { INPUT_EMPTY, LANGUAGE_NOT_SUPPORTED, WORD_NOT_FOUND }
