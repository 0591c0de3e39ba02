/*
 * Not an Activity itself: start counts today's studied words and their distinct non-empty type3
 * values, then opens the ShareActivity in the activity package with both counts as string extras.
 */
package com.lorvato.rootwords.plan.ui;

import android.content.Context;
import android.content.Intent;

import com.lorvato.rootwords.sqlite_library.bean.WordTable;

import core.words.app.study.stats.StudyStats;

import java.util.HashSet;
import java.util.Set;

import org.litepal.LitePal;

/**
 * The clock-in: opens {@link com.lorvato.rootwords.activity.ShareActivity} with today's counts,
 * "studay" (words studied today) and "cigen" (the roots, WordTable.type3, those words belong to).
 */
public class ShareActivity {

    public static void start(Context context) {
        Set<String> roots = new HashSet<>();
        // Studied today means isstudy = 1 with today's studydate, as MemorizeWordActivity.answer
        // writes them.
        for (WordTable word : LitePal.where("studydate = ? and isstudy = 1", StudyStats.today()).find(WordTable.class)) {
            // Null and empty type3 values are skipped so they don't count as a root, and the set
            // drops repeats.
            if (word.getType3() != null && !word.getType3().isEmpty()) {
                roots.add(word.getType3());
            }
        }
        Intent starter = new Intent(context, com.lorvato.rootwords.activity.ShareActivity.class);
        starter.putExtra("studay", String.valueOf(StudyStats.getTodayStudyCount()));
        starter.putExtra("cigen", String.valueOf(roots.size()));
        context.startActivity(starter);
    }
}
