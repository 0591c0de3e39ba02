/*
 * Tests the study screens against the local LitePal database: setUp saves five words and a book,
 * and stores the book's id as "bookId" in the "config" preferences. Each test calls a
 * NumberActivity starter on a plain host activity, which only records the intent; countdown then
 * starts it and follows six fake seconds to the study screen the countdown opens. Checks read the
 * screen's fields, the toasts, the sounds recorded by the SoundPool shadow, and the tables the app
 * writes. Only the tests that need word sounds start the server.
 */
package com.lorvato.rootwords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import com.app500qp.cocosandroid.R;
import com.haibin.calendarview.Calendar;
import com.lorvato.rootwords.activity.NumberActivity;
import com.lorvato.rootwords.activity.ReviewSelectionActivity;
import com.lorvato.rootwords.activity.WordSpellingActivity;
import com.lorvato.rootwords.plan.ui.MemorizeWordActivity;
import com.lorvato.rootwords.sqlite_library.bean.BookInfo;
import com.lorvato.rootwords.sqlite_library.bean.WordTable;
import com.lorvato.rootwords.sqlite_library.table.CollectTable;
import com.lorvato.rootwords.sqlite_library.table.ProgressTable;
import com.lorvato.rootwords.sqlite_library.table.StudyTable;
import com.lorvato.rootwords.sqlite_library.table.TodayTable;

import java.io.File;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** The study screens the countdown opens: today's study, review by choice, spelling. */
@RunWith(RobolectricTestRunner.class)
public class StudyScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Kept in id order, so subList(0, 2) is import and export.
     */
    private final ArrayList<WordTable> words = new ArrayList<>();
    /** The screen the app starts the countdown from. */
    private Activity host;

    /** Three words of the CET4 book (levels 1 and 2), a CET6 and a SAT word; CET4 chosen, 2 a day. */
    @Before
    public void setUp() {
        String[][] rows = {{"import", "进口", "1"}, {"export", "出口", "2"}, {"edict", "法令", "SAT"},
                {"reject", "拒绝", "2"}, {"inject", "注射", "3"}};
        for (int i = 0; i < rows.length; i++) {
            WordTable w = new WordTable();
            // Ids are set before save, so word(1) is import, word(2) export, and so on.
            w.setId(i + 1);
            w.setWord(rows[i][0]);
            w.setTranslation(rows[i][1]);
            w.setWordLevel(rows[i][2]);
            w.save();
            words.add(w);
        }
        BookInfo book = new BookInfo("", 4, 2);
        book.setBid(2);
        book.save();
        // The key holds the saved row's id from getId, not the bid set above.
        app.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putInt("bookId", book.getId()).commit();
        // A bare Activity is enough: the starters only launch an intent, which the application
        // shadow records.
        host = Robolectric.setupActivity(Activity.class);
    }

    private Activity countdown() throws Exception {
        // Takes the intent the last starter queued; without a starter call first it is null and
        // start throws NullPointerException.
        return Screens.follow(Screens.start(shadowOf(app).getNextStartedActivity()), 6000);
    }

    private WordTable word(int id) {
        // Reads the row again, so it shows what the app wrote.
        return LitePal.find(WordTable.class, id);
    }

    @Test
    public void todaysStudyFromCountdown() throws Exception {
        NumberActivity.startMemorize(host, false);
        Activity a = countdown();
        assertEquals(MemorizeWordActivity.class, a.getClass());
        assertEquals("import", ((MemorizeWordActivity) a).wordText.getText().toString());
        a.findViewById(R.id.memorize_know).performClick();
        a.findViewById(R.id.memorize_next).performClick();
        a.finish();
        // Leaving after one word keeps one StudyTable row, which brings the rest of the queue
        // back.
        assertEquals(1, LitePal.count(StudyTable.class));
        // Started again ("继续今日计划"), the rest of the queue comes back.
        NumberActivity.startMemorize(host, false);
        a = countdown();
        assertEquals("export", ((MemorizeWordActivity) a).wordText.getText().toString());
        a.findViewById(R.id.memorize_unknown).performClick();
        a.findViewById(R.id.memorize_next).performClick();
        assertEquals("今日计划已完成", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
        // Known gives easy with no errors; unknown gives not easy with one error.
        assertTrue(word(1).isStudy() && word(1).isEasy() && word(1).getErrorCount() == 0);
        assertTrue(word(2).isStudy() && !word(2).isEasy() && word(2).getErrorCount() == 1);
        assertEquals(0, LitePal.count(TodayTable.class) + LitePal.count(StudyTable.class));
        // What the home tab counts as studied today.
        assertEquals(2, LitePal.where("studydate == date('now','localtime') and isstudy = 1").count(WordTable.class));
        ProgressTable p = LitePal.findFirst(ProgressTable.class);
        // Both planned words were done (2 of 2 = 100) and one of the two was unknown (1 of 2 =
        // 50).
        assertEquals(100, p.getDoneRate(), 0);
        assertEquals(50, p.getErrorRate(), 0);
        // Ten more: only reject is left in the CET4 book (level <= 2).
        NumberActivity.startMemorize(host, true);
        a = countdown();
        // Of the words at level 2 or below, import and export were studied, so only reject is
        // queued; edict (SAT) and inject (3) are left out.
        assertEquals("reject", ((MemorizeWordActivity) a).wordText.getText().toString());
        assertEquals(1, LitePal.count(TodayTable.class) + LitePal.count(StudyTable.class));
    }

    @Test
    public void reviewByChoice() throws Exception {
        NumberActivity.startWithList(host, 2, 1, new ArrayList<>(words.subList(0, 2)));
        ReviewSelectionActivity a = (ReviewSelectionActivity) countdown();
        assertEquals("import", a.questionText.getText().toString());
        // All four option buttons are shown although only two words were passed.
        assertEquals(View.VISIBLE, a.optionButtons[3].getVisibility());
        pick(a, "出口");
        assertEquals("答案错误", ShadowToast.getTextOfLatestToast());
        // A wrong pick keeps the question and adds one error to the word.
        assertEquals(1, word(1).getErrorCount());
        pick(a, "进口");
        assertEquals("export", a.questionText.getText().toString());
        pick(a, "出口");
        assertEquals("本次复习已完毕", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }

    @Test
    public void reviewKinds() throws Exception {
        Screens.server();
        NumberActivity.startWithList(host, 2, 2, new ArrayList<>(words.subList(0, 1)));
        ReviewSelectionActivity a = (ReviewSelectionActivity) countdown();
        // In this kind the question is the meaning and the options are words.
        assertEquals("进口", a.questionText.getText().toString());
        pick(a, "import");
        assertEquals("本次复习已完毕", ShadowToast.getTextOfLatestToast());
        // Listening: the word's sound is fetched from the server; the options are meanings.
        NumberActivity.startWithList(host, 2, 3, new ArrayList<>(words.subList(1, 2)));
        a = (ReviewSelectionActivity) countdown();
        Screens.settle();
        // The sound is saved under the "voice" external files folder as the word plus .wav.
        assertTrue(new File(a.getExternalFilesDir("voice"), "export.wav").length() > 0);
        assertEquals(View.VISIBLE, a.playButton.getVisibility());
        pick(a, "出口");
        assertTrue(a.isFinishing());
    }

    private void pick(ReviewSelectionActivity a, String text) {
        // Clicks the first visible button with that text; hidden buttons are skipped.
        for (Button b : a.optionButtons) {
            if (b.getVisibility() == View.VISIBLE && b.getText().toString().equals(text)) {
                b.performClick();
                return;
            }
        }
        throw new AssertionError("no option " + text);
    }

    @Test
    public void spelling() throws Exception {
        Screens.server();
        NumberActivity.startWithList(host, 3, 0, new ArrayList<>(words.subList(0, 2)));
        WordSpellingActivity a = (WordSpellingActivity) countdown();
        // figures is 6, the length of "import", the first word.
        assertEquals(6, a.editSelling.figures);
        // On this screen the include_simple_words view is the check button.
        View ok = a.findViewById(R.id.include_simple_words);
        click(ok);
        assertEquals("请输入拼写单词", ShadowToast.getTextOfLatestToast());
        a.editSelling.setText("impart");
        click(ok);
        assertEquals("答案错误", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, a.jieshi.getVisibility());
        assertTrue(shadowOf(a.soundPool).wasResourcePlayed(R.raw.error_2));
        // Once the right spelling is typed, the collect button shows, before the answer is
        // checked.
        a.editSelling.setText("import");
        assertEquals(View.VISIBLE, a.collect.getVisibility());
        click(a.collect);
        // Found as the review tab finds today's collected words.
        java.util.Calendar c = java.util.Calendar.getInstance();
        // The haibin Calendar counts months from 1 and java.util.Calendar from 0, hence + 1;
        // fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH.
        long today = new Calendar(c.get(1), c.get(2) + 1, c.get(5)).getTimeInMillis();
        // The range runs from today's value to 86,399,999 ms later, one day less a millisecond.
        assertEquals(1, LitePal.where("collectData between ? and ?", String.valueOf(today), String.valueOf(today + 86399999L))
                .find(CollectTable.class).get(0).getWordId());
        click(a.collect);
        assertEquals(0, LitePal.count(CollectTable.class));
        File wav = new File(a.getExternalFilesDir("voice"), "import.wav");
        // Gives the shadow a 500 ms duration with no preparation delay for this path; without it
        // the shadow refuses the data source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(wav.getPath()), new ShadowMediaPlayer.MediaInfo(500, 0));
        click(a.voice);
        Screens.settle();
        // Checked only after settle, because the file is downloaded on another thread before
        // playback starts.
        assertTrue(wav.length() > 0 && a.audioPlayer.mediaPlayer.isPlaying());
        click(ok);
        assertTrue(shadowOf(a.soundPool).wasResourcePlayed(R.raw.success));
        // The second word of two is now shown.
        assertEquals("总共2个单词，现在为第2个单词", a.newReply.getText().toString());
        // The sound switch off: the last word right finishes in silence.
        app.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putBoolean("sound", false).commit();
        // Clears the recorded sounds, so the check below sees only what this answer plays.
        shadowOf(a.soundPool).clearPlayed();
        a.editSelling.setText("export");
        click(ok);
        assertTrue(!shadowOf(a.soundPool).wasResourcePlayed(R.raw.success));
        assertEquals("本次复习已完毕", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }

    @Test
    public void spellingKeepsItsWordsOverAConfigurationChange() throws Exception {
        NumberActivity.startWithList(host, 3, 0, new ArrayList<>(words.subList(0, 2)));
        countdown().recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // wordList is static, so it still has both words after the activity is recreated.
        assertEquals(2, WordSpellingActivity.wordList.size());
    }

    /** A user's click: ButterKnife's debounce lets the next one through once the looper ran. */
    private void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
