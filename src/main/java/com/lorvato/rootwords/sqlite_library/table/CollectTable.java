/*
 * A LitePal row that links a collected word to the time it was collected; getWord looks the word
 * up by wordId on every call and returns null once that WordTable row no longer exists.
 */
package com.lorvato.rootwords.sqlite_library.table;

import com.lorvato.rootwords.sqlite_library.bean.WordTable;

import org.litepal.LitePal;
import org.litepal.LitePalSupport;

/** One collected word: its WordTable id and when it was collected (collectData, epoch millis). */
public class CollectTable extends LitePalSupport {
    private int id;
    private int wordId;
    private long collectData;

    public int getId() {
        return id;
    }

    public int getWordId() {
        return wordId;
    }

    public void setWordId(int wordId) {
        this.wordId = wordId;
    }

    public long getCollectData() {
        return collectData;
    }

    public void setCollectData(long collectData) {
        this.collectData = collectData;
    }

    /** The collected word, read from WordTable. */
    public WordTable getWord() {
        // One query per call; the word is not cached on this object.
        return LitePal.find(WordTable.class, wordId);
    }
}
