/*
 * Static LitePal queries for the home screen. They count studied words filtered by type, book
 * level and, optionally, an error count of zero, and count the words studied today. saveProgress
 * inserts or updates one ProgressTable row per date, keyed by today(), which uses the same
 * DateUtils format as the stored dates.
 */
package core.words.app.study.stats;

import com.lorvato.rootwords.sqlite_library.bean.WordTable;
import com.lorvato.rootwords.sqlite_library.table.ProgressTable;

import app.words.core.event.message.MessageUtils;
import app.words.core.level.BookLevel;
import lib.app.common.utils.date.DateUtils;

import org.litepal.LitePal;

/** The home screen's statistics: words per kind in the current book, today's count, progress. */
public class StudyStats {

    /** Studied words of kind {@code type} (WordTable.type) in the book of {@code level}. */
    public static int countPrimary(BookLevel level, String type) {
        return countOfLevel(level, "type = ? and isstudy = 1", type);
    }

    /** Of those, the words learned without error (errorCount 0). */
    public static int countSecondary(BookLevel level, String type) {
        return countOfLevel(level, "type = ? and isstudy = 1 and errorCount = 0", type);
    }

    /** Words of the level's book (as the home screen selects them) matching {@code condition}. */
    public static int countOfLevel(BookLevel level, String condition, String type) {
        // Levels up to KAOYAN take words whose wordLevel is at most the level's id. ALL drops the
        // level filter entirely. Any other level takes words with wordLevel up to 5, or whose
        // wordLevel text contains the level's name. The level arguments come first, so type binds
        // to the condition's placeholder last.
        if (level.id <= BookLevel.KAOYAN.id) {
            return LitePal.where("wordLevel <= ? and " + condition, String.valueOf(level.id), type).count(WordTable.class);
        } else if (level == BookLevel.ALL) {
            return LitePal.where(condition, type).count(WordTable.class);
        }
        return LitePal.where("(wordLevel <= ? or wordLevel like ?) and " + condition,
                String.valueOf(5), "%" + level.name() + "%", type).count(WordTable.class);
    }

    /** Words studied today. */
    public static int getTodayStudyCount() {
        return LitePal.where("studydate = ? and isstudy = 1", today()).count(WordTable.class);
    }

    /** Writes today's ProgressTable row (one per day), percentages as the home screen works them out. */
    public static void saveProgress(float rememberRate, float doneRate, float errorRate) {
        String today = today();
        // Looking up today's row first keeps one row per date, so a second call on the same day
        // overwrites the rates instead of adding a row.
        ProgressTable progress = LitePal.where("createtime = ?", today).findFirst(ProgressTable.class);
        if (progress == null) {
            progress = new ProgressTable();
            progress.setCreatetime(today);
        }
        progress.setRememberRate(rememberRate);
        progress.setDoneRate(doneRate);
        // newWordRatio is given the same value as doneRate.
        progress.setNewWordRatio(doneRate);
        progress.setErrorRate(errorRate);
        // An id above zero means the row was loaded from the database, so it is updated in place;
        // a new row is inserted with save.
        if (progress.getId() > 0) {
            progress.update(progress.getId());
        } else {
            progress.save();
        }
    }

    /**
     * A new plan was chosen: today's queue is emptied so it is built again from the new book.
     * {@code plan} is the caller's label, not used here.
     */
    public static void updatePlan(String plan) {
        MessageUtils.resetPlan();
    }

    public static String today() {
        return DateUtils.formatDate(System.currentTimeMillis());
    }
}
