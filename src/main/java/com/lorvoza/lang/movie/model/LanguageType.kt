/*
 * Numbers the app's languages and maps a stored code to a display name or Locale through a fixed
 * table of LanguageBean entries. Code 0 means follow the system: localeFormSystem matches the
 * system Locale's string against each entry's identifier and falls back to English. The table has
 * no entries for NOT_SET_LANGUAGE or SIMPLE_LANGUAGE. fromCode can still return SIMPLE_LANGUAGE,
 * but the name lookup gives "" for it and the Locale lookup gives English.
 */
package com.lorvoza.lang.movie.model

import android.content.res.Resources
import com.blankj.utilcode.util.LanguageUtils
import com.lorvoza.lang.movie.bean.LanguageBean
import java.util.Locale

/**
 * code is the stored numeric value; 0 stands for following the system language.
 */
enum class LanguageType(val code: Int) {
    NOT_SET_LANGUAGE(0),
    SIMPLE_LANGUAGE(1),
    TRADITIONAL_LANGUAGE(2),
    ENGLISH_LANGUAGE(3),
    INDONESIA_LANGUAGE(4),
    SPANISH_LANGUAGE(5),
    TAIGUO(6),
    RIBEN(7),
    HANGUO(8),
    DE_YU(9),
    FA_YU(10),
    PU_TAO_YA_YU(11),
    //阿语
    ARABIC(12),
    //土耳其语
    TURKISH(13),
    //俄语
    RUSSIAN(14),
    //意语
    ITALIAN(15),
    //越南
    VIETNAM(16),
    //波兰
    POLSKI(17);

    companion object {

        /**
         * List order is the order offered to callers and the order in which localeFormSystem tries
         * identifiers. SIMPLE_LANGUAGE has no entry here, so getLanguageList's filter removes
         * nothing.
         */
        private val orginLanguageList = arrayListOf(
            LanguageBean(
                ENGLISH_LANGUAGE,
                "English",
                Locale.ENGLISH,
                "en",
                false
            ),
            LanguageBean(
                SPANISH_LANGUAGE,
                "Español",
                Locale("es", "ES"),
                "es",
                false
            ),
            LanguageBean(
                TAIGUO,
                "ภาษาไทย",
                Locale("th", "TH"),
                "th",
                false
            ),
            LanguageBean(
                INDONESIA_LANGUAGE,
                "Bahasa Indonesia",
                Locale("in", "IN"),
                "in",
                false
            ),
            LanguageBean(
                HANGUO,
                "한국어",
                Locale.KOREAN,
                "ko",
                false
            ),
            LanguageBean(
                RIBEN,
                "日本語",
                Locale.JAPANESE,
                "ja",
                false
            ),
            LanguageBean(
                TRADITIONAL_LANGUAGE,
                "繁體中文",
                Locale.TRADITIONAL_CHINESE,
                "zh_TW",
                false
            ),
            LanguageBean(
                DE_YU,
                "Deutsch",
                Locale.GERMAN,
                "de",
                false
            ),
            LanguageBean(
                FA_YU,
                "Français",
                Locale.FRENCH,
                "fr",
                false
            ),
            LanguageBean(
                PU_TAO_YA_YU,
                "Português",
                Locale("pt", "PT"),
                "pt",
                false
            ),
            LanguageBean(
                ARABIC,
                "بالعربية",
                Locale("ar", "AR"),
                "ar",
                false
            ),
            LanguageBean(
                TURKISH,
                "Türkiye",
                Locale("tr", "TR"),
                "tr",
                false
            ),
            LanguageBean(
                RUSSIAN,
                "Russian",
                Locale("ru", "RU"),
                "ru",
                false
            ),
            LanguageBean(
                ITALIAN,
                "Italian",
                Locale("it", "IT"),
                "it",
                false
            ),
            LanguageBean(
                VIETNAM,
                "Tiếng Việt",
                Locale("vi", "VI"),
                "vi",
                false
            ),
            LanguageBean(
                POLSKI,
                "Polski",
                Locale("pl", "PL"),
                "pl",
                false
            )


        )

        /**
         * Code 0 is replaced by the system-derived code, so this never returns NOT_SET_LANGUAGE. A
         * system reporting "de_DE" gives DE_YU, and an unknown code such as 99 gives null.
         */
        fun fromCode(code: Int): LanguageType? {
            var type: LanguageType? = null
            if (code == 0) {
                for (it in LanguageType.values()) {
                    if (it.code == localeFormSystem()) {
                        type = it
                        break
                    }
                }
            } else {
                for (it in LanguageType.values()) {
                    if (it.code == code) {
                        type = it
                        break
                    }
                }
            }
            return type
        }

        fun getLanguageList(): List<LanguageBean> {
            return orginLanguageList.filter {
                it.languageType != LanguageType.SIMPLE_LANGUAGE
            }
        }

        /**
         * Falls back to an empty string when the code has no table entry, for example 1 or 99.
         */
        fun languageNameFormCode(code: Int): String {
            var type: Int? = null
            if (code == 0) {
                type = localeFormSystem()
            } else {
                type = code
            }
            return getLanguageList().find {
                it.languageType.code == type
            }?.languageName ?: ""
        }

        /**
         * Uses the same lookup as languageNameFormCode, but a missing entry gives Locale.ENGLISH,
         * as localeFormCode(1) does.
         */
        fun localeFormCode(code: Int): Locale {
            var type: Int? = null
            if (code == 0) {
                type = localeFormSystem()
            } else {
                type = code
            }
            return getLanguageList().find {
                it.languageType.code == type
            }?.languageLocale ?: Locale.ENGLISH
        }

        /**
         * Takes the first entry in table order whose identifier appears anywhere in the system
         * Locale string. "zh_TW_#Hant" contains "zh_TW" and gives 2, while "zh_CN" matches nothing
         * and gives English's 3.
         */
        fun localeFormSystem(): Int {

            val localeInfo = LanguageUtils.getSystemLanguage().toString()

            return getLanguageList().find {
                localeInfo.contains(it.languageIdentify)
            }?.languageType?.code ?: ENGLISH_LANGUAGE.code
        }
    }
}
