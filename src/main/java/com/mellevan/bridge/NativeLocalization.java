package com.mellevan.bridge;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Text of the native dialogs in the device's current language, from the NL_* tables. The
 * language follows {@link Locale#getDefault()}; languages without a table use English.
 */
public final class NativeLocalization {

    /** Each table is built once, on first use, and kept by its language tag. */
    private static final Map<String, Map<String, String>> sTables = new ConcurrentHashMap<>();

    private NativeLocalization() {}

    /** The text of key in the current language, or key itself when the table has no entry. */
    public static String getString(String key) {
        String value = table(languageTag(Locale.getDefault())).get(key);
        if (value == null) return key;
        // {gameName} (rating_body) is a named token that no caller fills in.
        return value.replace("{gameName}", UiThemeTokens.Game.DisplayName);
    }

    /** "zht" for Traditional Chinese (script Hant, or region TW/HK/MO), else the language code. */
    private static String languageTag(Locale locale) {
        String language = locale.getLanguage();
        if ("zh".equals(language)) {
            String country = locale.getCountry();
            if ("Hant".equals(locale.getScript()) || "TW".equals(country)
                    || "HK".equals(country) || "MO".equals(country)) {
                return "zht";
            }
        }
        // Old ISO codes that Java may still report.
        if ("in".equals(language)) return "id";
        return language;
    }

    private static Map<String, String> table(String tag) {
        return sTables.computeIfAbsent(tag, NativeLocalization::build);
    }

    private static Map<String, String> build(String tag) {
        switch (tag) {
            case "ar": return NL_Ar.get();
            case "de": return NL_De.get();
            case "es": return NL_Es.get();
            case "fr": return NL_Fr.get();
            case "hi": return NL_Hi.get();
            case "id": return NL_Id.get();
            case "it": return NL_It.get();
            case "ja": return NL_Ja.get();
            case "ko": return NL_Ko.get();
            case "pt": return NL_Pt.get();
            case "ru": return NL_Ru.get();
            case "th": return NL_Th.get();
            case "tr": return NL_Tr.get();
            case "vi": return NL_Vi.get();
            case "zh": return NL_Zh.get();
            case "zht": return NL_Zht.get();
            default: return NL_En.get();
        }
    }
}
