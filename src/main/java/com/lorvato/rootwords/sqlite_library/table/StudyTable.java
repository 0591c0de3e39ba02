/*
 * LitePal model for the words in today's session. Each row stores one word's id in wordId, and
 * LitePal fills the row's own id when the row is saved.
 */
package com.lorvato.rootwords.sqlite_library.table;

import org.litepal.LitePalSupport;

/** Words of today's session being learned now (one row per word); the home screen counts it. */
public class StudyTable extends LitePalSupport {
    private int id;
    private int wordId;

    public int getId() {
        return id;
    }

    public int getWordId() {
        return wordId;
    }

    public void setWordId(int wordId) {
        this.wordId = wordId;
    }
}
