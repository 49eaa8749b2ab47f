/*
 * A lazily created singleton owns one pinyin4j output format, configured once in the private
 * constructor, and getSelling converts text with it one character at a time. Callers reach it only
 * through getInstance, whose synchronized check keeps two threads from building two instances.
 */
package com.project.jxc.app.login.area.Tools;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 汉字转拼音：each Chinese character becomes its first pinyin reading, lower case and without
 * tones; any other character is kept, so "中国" gives "zhongguo" and "Chad" stays "Chad".
 */
public class CharacterParserUtil {
    private static CharacterParserUtil characterParser;
    private final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

    private CharacterParserUtil() {
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        // WITH_V writes ü as v, so 绿 comes out as "lv".
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    public static synchronized CharacterParserUtil getInstance() {
        if (characterParser == null) {
            characterParser = new CharacterParserUtil();
        }
        return characterParser;
    }

    /**
     * 词组转拼音
     */
    public String getSelling(String chs) {
        StringBuilder buffer = new StringBuilder();
        // A null chs throws NullPointerException here, and an empty one returns "".
        for (char c : chs.toCharArray()) {
            String[] pinyin = null;
            try {
                pinyin = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                e.printStackTrace();
            }
            // A null or empty array means the character has no Chinese reading, so it is copied
            // unchanged. For a character with several readings, only the first is used.
            if (pinyin != null && pinyin.length > 0) {
                buffer.append(pinyin[0]);
            } else {
                buffer.append(c);
            }
        }
        return buffer.toString();
    }
}
