/*
 * Keeps a word's collected state in two places that must agree: the collect flag on its WordTable
 * row and a CollectTable row holding the collection time. addCollect and cancelCollect update both
 * places. isEmpty is a separate text helper.
 */
package app.words.main.local.dao;

import com.lorvato.rootwords.sqlite_library.bean.WordTable;
import com.lorvato.rootwords.sqlite_library.table.CollectTable;

import org.litepal.LitePal;

/** The collected words (WordTable.collect and one CollectTable row each), and an empty-text check. */
public class CollectUtils {

    /** Marks the word collected and records when. */
    public static void addCollect(int wordId) {
        WordTable word = LitePal.find(WordTable.class, wordId);
        // The CollectTable steps below still run when no WordTable row has this id.
        if (word != null) {
            word.setCollect(true);
            word.update(wordId);
        }
        // Deleting first keeps at most one CollectTable row per word, so collecting a word twice
        // only refreshes its time.
        LitePal.deleteAll(CollectTable.class, "wordId = ?", String.valueOf(wordId));
        CollectTable collect = new CollectTable();
        collect.setWordId(wordId);
        collect.setCollectData(System.currentTimeMillis());
        collect.save();
    }

    /** Takes the word out of the collected words. */
    public static void cancelCollect(int wordId) {
        WordTable word = LitePal.find(WordTable.class, wordId);
        if (word != null) {
            word.setCollect(false);
            word.update(wordId);
        }
        LitePal.deleteAll(CollectTable.class, "wordId = ?", String.valueOf(wordId));
    }

    /** True for null or text of blanks only. */
    public static boolean isEmpty(String text) {
        // For example, "  " counts as empty, but " a " does not.
        return text == null || text.trim().isEmpty();
    }
}
