package com.ralsadex.xr.util;

import java.util.Locale;

/**
 * Locale helper: the language the update request reports for this phone.
 */
public class LocaleUtil {

    /**
     * The language code of the default locale, for example "en" or "zh".
     */
    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }
}
