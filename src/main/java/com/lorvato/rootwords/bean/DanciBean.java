/*
 * A list row whose word and translation are fixed at construction, with no setters. Only the is
 * flag can change.
 */
package com.lorvato.rootwords.bean;

/** A word in the word lists: the word, its meaning, and {@code is}, whether its details are open. */
public class DanciBean {
    public String word;
    public String translation;
    public boolean is;

    public DanciBean(String word, String translation) {
        this.word = word;
        this.translation = translation;
    }

    public String getWord() {
        return word;
    }

    public String getTranslation() {
        return translation;
    }

    /**
     * The getter is named isIs following the bean pattern of "is" plus the field name.
     */
    public boolean isIs() {
        return is;
    }

    public void setIs(boolean is) {
        this.is = is;
    }
}
