/*
 * Restarts today's plan by deleting every row of TodayTable and then of StudyTable through
 * LitePal.
 */
package app.words.core.event.message;

import com.lorvato.rootwords.sqlite_library.table.StudyTable;
import com.lorvato.rootwords.sqlite_library.table.TodayTable;

import org.litepal.LitePal;

/** The reset of today's plan. */
public class MessageUtils {

    /** Empties today's queue (TodayTable, StudyTable), so today's plan starts again. */
    public static void resetPlan() {
        LitePal.deleteAll(TodayTable.class);
        LitePal.deleteAll(StudyTable.class);
    }
}
