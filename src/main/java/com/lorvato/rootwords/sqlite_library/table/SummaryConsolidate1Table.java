package com.lorvato.rootwords.sqlite_library.table;

import org.litepal.LitePalSupport;

/** A queue of today's study session (one row per word, by wordId); cleared with the plan. */
public class SummaryConsolidate1Table extends LitePalSupport {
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
