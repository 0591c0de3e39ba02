/*
 * Runs one session of today's new words for the book whose id is stored as bookId in the config
 * preferences. onCreate tops up the TodayTable queue through fillQueue, then showNext moves one
 * row at a time into StudyTable and displays it; answer writes the result to WordTable and removes
 * the StudyTable row, and the Next button calls showNext again. Once both tables are empty,
 * finishPlan saves today's three percentages through StudyStats and closes the screen. Because the
 * queue lives in the database, a session left unfinished resumes where it stopped.
 */
package com.lorvato.rootwords.plan.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.app500qp.cocosandroid.R;
import com.lorvato.rootwords.base.BaseActivity;
import com.lorvato.rootwords.sqlite_library.bean.BookInfo;
import com.lorvato.rootwords.sqlite_library.bean.WordTable;
import com.lorvato.rootwords.sqlite_library.table.StudyTable;
import com.lorvato.rootwords.sqlite_library.table.TodayTable;

import app.toolkit.utils.ToastUtils;
import app.words.core.level.BookLevel;
import core.words.app.study.stats.StudyStats;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.litepal.LitePal;

/**
 * Today's new words of the chosen book. The queue is TodayTable (still to learn) and StudyTable
 * (the word on screen); the quota is the book's dailyCount, ten more when started with more = 1.
 * A word known at first sight is marked easy, an unknown one gets an error; either way it is
 * marked studied today.
 */
public class MemorizeWordActivity extends BaseActivity {
    public static final String KEY_MORE = "more";

    public TextView progressText;
    public TextView wordText;
    public TextView soundMarkText;
    public TextView meaningText;
    public View answerBar;
    public View nextButton;
    /**
     * The word on screen, null until showNext finds one; answer ignores clicks while it is null.
     */
    public WordTable current;

    /**
     * A more value of 1 adds ten words beyond the quota; any other value only fills up to
     * dailyCount.
     */
    public static void start(Context context, int more) {
        Intent starter = new Intent(context, MemorizeWordActivity.class);
        starter.putExtra(KEY_MORE, more);
        context.startActivity(starter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_memorize_word);
        progressText = findViewById(R.id.memorize_progress);
        wordText = findViewById(R.id.memorize_word);
        soundMarkText = findViewById(R.id.memorize_sound_mark);
        meaningText = findViewById(R.id.memorize_meaning);
        answerBar = findViewById(R.id.memorize_answer_bar);
        nextButton = findViewById(R.id.memorize_next);
        findViewById(R.id.memorize_know).setOnClickListener(v -> answer(true));
        findViewById(R.id.memorize_unknown).setOnClickListener(v -> answer(false));
        // showNext hides Next and answer reveals it, so a word moves on only after it has a
        // result.
        nextButton.setOnClickListener(v -> showNext());

        SharedPreferences sp = getSharedPreferences("config", MODE_PRIVATE);
        // If no book row matches the stored id, the screen closes with a prompt instead of
        // building a queue.
        BookInfo book = LitePal.find(BookInfo.class, sp.getInt("bookId", 0));
        if (book == null) {
            ToastUtils.show("请先设置学习目标与每日计划");
            finish();
            return;
        }
        // Filling has to come before showNext, which would otherwise find an empty queue and
        // finish the plan at once.
        fillQueue(book, getIntent().getIntExtra(KEY_MORE, 0) == 1);
        showNext();
    }

    /** Puts today's words still missing from the quota into TodayTable. */
    public void fillQueue(BookInfo book, boolean more) {
        int studied = StudyStats.getTodayStudyCount();
        // Words already waiting in either table count against the quota, so reopening the screen
        // does not queue them again.
        int queued = LitePal.count(TodayTable.class) + LitePal.count(StudyTable.class);
        int missing;
        if (more) {
            getSharedPreferences("config", MODE_PRIVATE).edit().putBoolean("needMore", true).apply();
            // The more path ignores the quota, asks for exactly ten and sets needMore in the
            // config preferences.
            missing = 10;
        } else {
            // For example, dailyCount 20 with 8 studied today and 5 queued gives 7 new rows; a
            // result of 0 or below adds nothing.
            missing = book.getDailyCount() - studied - queued;
        }
        if (missing <= 0) {
            return;
        }
        List<Integer> queuedIds = new ArrayList<>();
        // Ids already in either table are skipped below, so no word is queued twice.
        for (TodayTable row : LitePal.select("*").find(TodayTable.class)) {
            queuedIds.add(row.getWordId());
        }
        for (StudyTable row : LitePal.select("*").find(StudyTable.class)) {
            queuedIds.add(row.getWordId());
        }
        // Only unstudied words of the book's level are candidates, in id order, so the queue
        // always takes the lowest ids first.
        List<WordTable> candidates = findBookWords(BookLevel.fromBid(book.getBid()), "isstudy = 0");
        List<TodayTable> rows = new ArrayList<>();
        for (WordTable word : candidates) {
            // Stops after missing rows; fewer are added when the book runs out of unstudied words.
            if (rows.size() >= missing) {
                break;
            }
            if (!queuedIds.contains(word.getId())) {
                TodayTable row = new TodayTable();
                row.setWordId(word.getId());
                rows.add(row);
            }
        }
        LitePal.saveAll(rows);
    }

    /**
     * The words of the level's book (as the home screen selects them) matching {@code condition}
     * with its ? {@code args}.
     */
    public static List<WordTable> findBookWords(BookLevel level, String condition, String... args) {
        // Built in LitePal's varargs where form: the SQL condition first, then one value for each
        // ?, in order.
        List<String> where = new ArrayList<>();
        // There are three cases: no level or ALL uses the caller's condition alone; a level up to
        // KAOYAN keeps words whose wordLevel is at most that level's id; a higher level keeps
        // wordLevel up to 5 or matching the level's name through like.
        if (level == null || level == BookLevel.ALL) {
            where.add(condition);
        } else if (level.id <= BookLevel.KAOYAN.id) {
            where.add("wordLevel <= ? and " + condition);
            where.add(String.valueOf(level.id));
        } else {
            where.add("(wordLevel <= ? or wordLevel like ?) and " + condition);
            where.add(String.valueOf(5));
            where.add(level.name());
        }
        // The caller's args follow the level's values, matching where their ? marks sit in the
        // combined condition.
        Collections.addAll(where, args);
        // Ordering by id gives a stable order, which fillQueue relies on to take words from the
        // front.
        return LitePal.where(where.toArray(new String[0])).order("id").find(WordTable.class);
    }

    /** Shows the word on StudyTable, or moves the next one there from TodayTable. */
    public void showNext() {
        // A StudyTable row left over, for example when the screen closed before an answer, is
        // shown again before any new word is taken.
        StudyTable study = LitePal.findFirst(StudyTable.class);
        if (study == null) {
            TodayTable today = LitePal.findFirst(TodayTable.class);
            if (today != null) {
                study = new StudyTable();
                study.setWordId(today.getWordId());
                // Saved before the TodayTable row is deleted, so a failure between the two leaves
                // the word in both tables rather than in neither.
                study.save();
                today.delete();
            }
        }
        if (study == null) {
            finishPlan();
            return;
        }
        current = LitePal.find(WordTable.class, study.getWordId());
        // A queued id with no WordTable row is dropped and the next one is tried, with one level
        // of recursion for each missing word.
        if (current == null) {
            study.delete();
            showNext();
            return;
        }
        // left includes the word now on screen, because its StudyTable row stays until answer
        // removes it.
        int left = LitePal.count(TodayTable.class) + LitePal.count(StudyTable.class);
        progressText.setText(String.format(Locale.getDefault(), "今日已学%d个，还剩%d个", StudyStats.getTodayStudyCount(), left));
        wordText.setText(current.getWord());
        soundMarkText.setText(current.getSoundMark());
        meaningText.setText(current.getTranslation());
        // The meaning stays hidden until the user answers.
        meaningText.setVisibility(View.GONE);
        answerBar.setVisibility(View.VISIBLE);
        nextButton.setVisibility(View.GONE);
    }

    /** Marks the word on screen studied today, easy if known, with an error if not. */
    public void answer(boolean known) {
        if (current == null) {
            return;
        }
        // Known sets iseasy and unknown adds one to errorCount; a single answer does only one of
        // the two.
        if (known) {
            current.setEasy(true);
        } else {
            current.setErrorCount(current.getErrorCount() + 1);
        }
        current.setStudy(true);
        current.setStudydate(StudyStats.today());
        // Written by id so that the stored row changes; the StudyTable delete after it is what
        // lets showNext move on.
        current.update(current.getId());
        // Deleting by wordId removes every StudyTable row for this word.
        LitePal.deleteAll(StudyTable.class, "wordId = ?", String.valueOf(current.getId()));
        // Reveals the meaning and swaps the answer buttons for Next.
        meaningText.setVisibility(View.VISIBLE);
        answerBar.setVisibility(View.GONE);
        nextButton.setVisibility(View.VISIBLE);
    }

    /** The queue is empty: today's progress row is written and the screen closes. */
    public void finishPlan() {
        SharedPreferences sp = getSharedPreferences("config", MODE_PRIVATE);
        // The book is read again; if it is gone, the quota falls back to today's count.
        BookInfo book = LitePal.find(BookInfo.class, sp.getInt("bookId", 0));
        int studied = StudyStats.getTodayStudyCount();
        String today = StudyStats.today();
        // notEasy and errors count every WordTable word studied today, not only the words of this
        // session.
        int notEasy = LitePal.where("studydate = ? and isstudy = 1 and iseasy = 0", today).count(WordTable.class);
        int errors = LitePal.where("studydate = ? and isstudy = 1 and errorCount > 0", today).count(WordTable.class);
        // Taking the max keeps the done rate at 100 or below when more words were studied than the
        // daily count, as on the more path.
        int quota = Math.max(studied, book != null ? book.getDailyCount() : 0);
        // For example, 20 studied, 5 easy, 3 with errors and dailyCount 20 pass 75, 100 and 15.
        StudyStats.saveProgress(percent(notEasy, studied), percent(studied, quota), percent(errors, studied));
        ToastUtils.show("今日计划已完成");
        finish();
    }

    /**
     * Integer percent, truncated, so percent(2, 3) is 66; an empty whole gives 0 instead of
     * dividing by zero.
     */
    public static int percent(int part, int whole) {
        return whole == 0 ? 0 : part * 100 / whole;
    }
}
