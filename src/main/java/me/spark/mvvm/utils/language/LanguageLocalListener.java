/*
 * Declares one method by which implementers supply a Locale for a given Context.
 */
package me.spark.mvvm.utils.language;

import android.content.Context;

import java.util.Locale;

public interface LanguageLocalListener {

    /**
     * 获得设置好的语言
     * @return 设置好的语言
     */
    Locale getSetLanguageLocale(Context context);
}
