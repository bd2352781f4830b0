package com.lorvoza.lang.movie.bean;

import com.lorvoza.lang.movie.model.LanguageType;

import java.util.Locale;

/**
 * One language the app offers: its type, the name shown in its own language, its locale, the text
 * that identifies it in the system locale, and whether it is the one in use.
 */
public class LanguageBean {
    private final LanguageType languageType;
    private final String languageName;
    private final Locale languageLocale;
    private final String languageIdentify;
    private boolean selected;

    public LanguageBean(LanguageType languageType, String languageName, Locale languageLocale, String languageIdentify, boolean selected) {
        this.languageType = languageType;
        this.languageName = languageName;
        this.languageLocale = languageLocale;
        this.languageIdentify = languageIdentify;
        this.selected = selected;
    }

    public LanguageType getLanguageType() {
        return languageType;
    }

    public String getLanguageName() {
        return languageName;
    }

    public Locale getLanguageLocale() {
        return languageLocale;
    }

    public String getLanguageIdentify() {
        return languageIdentify;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
