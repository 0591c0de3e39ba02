/*
 * LitePal model for today's queue of words still to learn. A row holds only a word id in wordId,
 * and LitePal fills the row's own id when the row is saved.
 */
package com.lorvato.rootwords.sqlite_library.table;

import org.litepal.LitePalSupport;

/** Today's queue of new words still to learn (one row per word); the home screen counts it. */
public class TodayTable extends LitePalSupport {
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
