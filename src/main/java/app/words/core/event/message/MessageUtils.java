package app.words.core.event.message;

import com.lorvato.rootwords.sqlite_library.table.StudyTable;
import com.lorvato.rootwords.sqlite_library.table.TodayTable;

import app.toolkit.utils.ToastUtils;

import org.litepal.LitePal;

/** Messages of the plan dialog, and the reset of today's plan. */
public class MessageUtils {

    /** Shows {@code message} as a short toast. */
    public static void showMessage(String message) {
        ToastUtils.show(message);
    }

    /** Empties today's queue (TodayTable, StudyTable), so today's plan starts again. */
    public static void resetPlan() {
        LitePal.deleteAll(TodayTable.class);
        LitePal.deleteAll(StudyTable.class);
    }
}
