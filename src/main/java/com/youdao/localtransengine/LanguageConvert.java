package com.youdao.localtransengine;

/**
 * Direction of a local translation; AUTO picks it from the text.
 */
public enum LanguageConvert {
    AUTO,
    /**
     * Enum order fixes ordinal(); reordering changes any stored or passed ordinal.
     */
    EN2CH,
    CH2EN
}
