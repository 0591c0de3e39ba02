/*
 * Robolectric tests that drive MainActivity through its drawer, tabs, back key, first-run
 * tutorial, plan dialog, home tab and review tab. They check what ends up in the LitePal tables
 * and the preferences. Helpers start the activity through Screens, advance the main looper by
 * fixed amounts and seed WordTable, ProgressTable and TodayTable rows. firstRun is the shared
 * start for tests that need the imported word data. Each test changes state in a fixed order, so
 * an assertion reads the effect of the steps just before it.
 */
package com.lorvato.rootwords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.app500qp.cocosandroid.R;
import com.lorvato.rootwords.activity.MainActivity;
import com.lorvato.rootwords.activity.ReviewSelectionActivity;
import com.lorvato.rootwords.activity.WelcomeActivity;
import com.lorvato.rootwords.activity.WordSpellingActivity;
import com.lorvato.rootwords.module.home.HomeFragment;
import com.lorvato.rootwords.module.review.NewReviewFragment;
import com.lorvato.rootwords.plan.ui.MemorizeWordActivity;
import com.lorvato.rootwords.sqlite_library.bean.BookInfo;
import com.lorvato.rootwords.sqlite_library.bean.WordTable;
import com.lorvato.rootwords.sqlite_library.table.CollectTable;
import com.lorvato.rootwords.sqlite_library.table.ProgressTable;
import com.lorvato.rootwords.sqlite_library.table.TodayTable;

import app.plan.dialog.PlanMakeDialog;
import app.words.core.plan.TutorialDialog;
import lib.app.common.utils.date.DateUtils;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The main screen, the first run, the plan, the home tab and the review tab. */
@RunWith(RobolectricTestRunner.class)
public class MainScreensTest {

    /**
     * Opens a preferences file by name; "config" and "config.xml" are both used below and are two
     * separate files.
     */
    private static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private static MainActivity start() throws Exception {
        return (MainActivity) Screens.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    /**
     * Moves the main looper's clock ahead by millis and runs every task due in that span; idle(0)
     * runs only what is already due.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * 100 ms after the click gives posted work and short delays time to run.
     */
    private static void click(View view) {
        view.performClick();
        idle(100);
    }

    /** Draws frames for half a second, so the drawer's slide runs. */
    private static void frames(Activity activity) {
        // 30 draws 17 ms apart, about one 60 Hz frame each, cover roughly 510 ms.
        View decor = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 30; i++) {
            decor.draw(canvas);
            idle(17);
        }
    }

    /** Leaves the home tab and comes back, once the last refresh's worker is done. */
    private static void showHomeAgain(MainActivity main) throws Exception {
        // Settling first lets the previous refresh finish; switching to review and back starts a
        // new refresh, and 1500 ms of looper time lets it run.
        Screens.settle();
        main.navigationView.setSelectedItemId(R.id.nav_review);
        main.navigationView.setSelectedItemId(R.id.nav_home);
        idle(1500);
    }

    /** Clicks through the tutorial of a first start and waits for the import. */
    private static MainActivity firstRun() throws Exception {
        MainActivity main = start();
        // A first start shows the tutorial under this tag; each of its PAGES is checked and
        // clicked through in turn.
        TutorialDialog tutorial = (TutorialDialog) main.getSupportFragmentManager().findFragmentByTag("新手教程");
        for (int i = 0; i < TutorialDialog.PAGES.length; i++) {
            // Runs the page change posted by the previous click before the page is measured.
            idle(0);
            // each page shows its whole text and its button
            assertTrue(tutorial.contentText.getLayout().getHeight() <= tutorial.contentText.getHeight());
            assertTrue(tutorial.nextButton.getBottom() <= tutorial.getView().getHeight());
            tutorial.nextButton.performClick();
        }
        // Waits for the import that starts after the last page.
        Screens.settle();
        return main;
    }

    /** Marks {@code n} words studied today, the first {@code errors} of them with four errors. */
    private static void study(int n, int errors) {
        // Rows with id up to n are marked, so with fewer rows fewer words are marked; study(5, 1)
        // marks ids 1 to 5 and gives four errors only to the first of them in the returned list.
        List<WordTable> words = LitePal.where("id <= ?", String.valueOf(n)).find(WordTable.class);
        for (int i = 0; i < words.size(); i++) {
            WordTable w = words.get(i);
            w.setStudy(true);
            // The study date uses the DateUtils format that the home tab's last chart entry is
            // compared with below.
            w.setStudydate(DateUtils.formatDate(System.currentTimeMillis()));
            w.setErrorCount(i < errors ? 4 : 0);
            w.update(w.getId());
        }
    }

    private static PlanMakeDialog openPlan(MainActivity main, int id) throws Exception {
        // settle lets the dialog load its books before it is looked up by the "plan_make" tag.
        click(main.findViewById(id));
        Screens.settle();
        return (PlanMakeDialog) main.getSupportFragmentManager().findFragmentByTag("plan_make");
    }

    @Test
    public void mainScreenDrawerTabsTitleLoginAndBack() throws Exception {
        // TUTORIAL false skips the first-run tutorial, and bookId 5 picks the book whose title is
        // checked below.
        prefs("config").edit().putBoolean("TUTORIAL", false).putInt("bookId", 5).commit();
        // Two progress rows, only one with a done rate, and one studied word come out as a count
        // of 1 each in the drawer.
        ProgressTable day = new ProgressTable();
        day.setDoneRate(50);
        day.save();
        new ProgressTable().save();
        WordTable learned = new WordTable();
        learned.setStudy(true);
        learned.save();
        MainActivity main = start();
        assertEquals("词书：专四", ((TextView) main.findViewById(R.id.home_title)).getText().toString());
        click(main.findViewById(R.id.draw));
        // The drawer slides only while frames are drawn, so its state is read after frames.
        frames(main);
        assertTrue(main.drawerLayout.isDrawerOpen(Gravity.START));
        assertEquals("1天", main.yijianchi_number.getText().toString());
        assertEquals("1个", main.learned.getText().toString());
        int[] tabs = {R.id.nav_home, R.id.nav_review, R.id.nav_root_tree, R.id.nav_words};
        // Going from the last tab to the first makes every selection a real change away from the
        // home tab, and fragment i must then be the one in mFragment.
        for (int i = tabs.length - 1; i >= 0; i--) {
            main.navigationView.setSelectedItemId(tabs[i]);
            idle(100);
            assertEquals(main.fragments.get(i), main.getSupportFragmentManager().findFragmentById(R.id.mFragment));
        }
        // back closes the drawer, then asks once, forgets after 2 s, and leaves on a second press in time
        MainActivity.exitPending = false;
        // With the drawer open, the first back only closes it.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        frames(main);
        assertFalse(main.drawerLayout.isDrawerOpen(Gravity.START));
        // With the drawer closed, the first back shows the exit toast and finishes nothing.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        // 2100 ms is past the 2 s window, so the next back counts as a first press again.
        idle(2100);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        assertTrue(main.isFinishing());
        // the guest's login link
        MainActivity guest = start();
        guest.userphone.performClick();
        assertEquals(WelcomeActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guest.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real text measuring: a clipped tutorial page shows
    public void firstRunTutorialImportsOnceAndFixesOncePerVersion() throws Exception {
        // After the tutorial the import leaves 308 words, clears TUTORIAL, stores fix_version 1 in
        // "config.xml" and shows the fix toast last.
        firstRun();
        assertEquals(308, LitePal.count(WordTable.class));
        assertFalse(prefs("config").getBoolean("TUTORIAL", true));
        assertEquals(1, prefs("config.xml").getInt("fix_version", 0));
        assertEquals("单词数据修复完毕", ShadowToast.getTextOfLatestToast());
        // Spot checks of the fixes: slice gets its type2 and snout its meaning, no root row is
        // left without type4, and no row keeps the listed type1 and type3 pair.
        WordTable slice = LitePal.where("word = ?", "slice").findFirst(WordTable.class);
        assertEquals("切开", slice.getType2());
        assertEquals("口鼻部", LitePal.where("word = ?", "snout").findFirst(WordTable.class).getMeaning());
        assertEquals(0, LitePal.where("type = '词根' and type4 is null").count(WordTable.class));
        assertEquals(0, LitePal.where("type1 = ? and type3 = ?", "关系判断", "for").count(WordTable.class));
        // the next start: no tutorial, no import, and the fixes wait for a new version code
        slice.setType2(null);
        slice.update(slice.getId());
        MainActivity next = start();
        Screens.settle();
        assertNull(next.getSupportFragmentManager().findFragmentByTag("新手教程"));
        assertEquals(308, LitePal.count(WordTable.class));
        assertNull(LitePal.where("word = ?", "slice").findFirst(WordTable.class).getType2());
        // Setting fix_version back to 0 makes the next start apply the fixes again, and slice's
        // type2 returns.
        prefs("config.xml").edit().putInt("fix_version", 0).commit();
        start();
        Screens.settle();
        assertEquals("切开", LitePal.where("word = ?", "slice").findFirst(WordTable.class).getType2());
    }

    @Test
    public void planBuildsBooksWheelsFollowAndDoneTrimsQueue() throws Exception {
        MainActivity main = firstRun();
        PlanMakeDialog plan = openPlan(main, R.id.home_title);
        // Opening the plan writes 11 BookInfo rows, none with bid 5.
        assertEquals(11, LitePal.count(BookInfo.class));
        assertEquals(0, LitePal.where("bid = 5").count(BookInfo.class));
        // Each book label holds its name and its word count on two lines, e.g. 210 words for
        // gaokao and 308 for all.
        assertEquals("高考\n210词", plan.gaokaoText.getText().toString());
        assertEquals("全部\n308词", plan.allText.getText().toString());
        // the dialog keeps its width; every book offers only day counts of 1 or more, the fewest pickable
        assertTrue(plan.getView().getWidth() >= 320 * main.getResources().getDisplayMetrics().density);
        for (TextView book : new TextView[]{plan.gaokaoText, plan.cet4Text, plan.cet6Text, plan.kaoyanText, plan.tem4Text,
                plan.tem8Text, plan.satText, plan.greText, plan.ieltsText, plan.toeflText, plan.allText}) {
            book.performClick();
            assertFalse(plan.dayLabels.contains("0"));
            plan.daysWheel.moveTo(0);
            assertEquals("1", plan.dayLabels.get(plan.daysWheel.getSelectedItemPosition()));
            // words / 1 day is no daily count: the largest one that gives 1 day
            assertEquals("200", plan.dailyCountLabels.get(plan.dailyCountWheel.getSelectedItemPosition()));
        }
        // The chosen book's text turns white (0xffffffff).
        plan.tem4Text.performClick();
        assertEquals(0xffffffff, plan.tem4Text.getCurrentTextColor());
        assertEquals("专四\n288词", plan.tem4Text.getText().toString());
        // The two wheels follow each other: 19 days selects count position 2, and count position
        // 1, saved below as 10, gives 288 / 10 = 28.8, shown as 28 days.
        plan.daysWheel.moveTo(plan.dayLabels.indexOf("19"));
        assertEquals(2, plan.dailyCountWheel.getSelectedItemPosition());
        plan.dailyCountWheel.moveTo(1);
        assertEquals("28", plan.dayLabels.get(plan.daysWheel.getSelectedItemPosition()));
        // The end date is today plus those 28 days, formatted as year, month and day.
        Calendar end = Calendar.getInstance();
        end.add(Calendar.DATE, 28);
        assertTrue(plan.endDateText.getText().toString().endsWith(String.format("%1$tY年%1$tm月%1$td日", end)));
        // 12 queued words against a daily count of 10: done trims the queue to 10.
        for (int i = 0; i < 12; i++) {
            new TodayTable().save();
        }
        plan.doneButton.performClick();
        idle(100);
        assertEquals(5, prefs("config").getInt("bookId", 0));
        assertEquals(10, LitePal.find(BookInfo.class, 5).getDailyCount());
        assertEquals("词书：专四", ((TextView) main.findViewById(R.id.home_title)).getText().toString());
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals(10, LitePal.count(TodayTable.class));
        // quota met: the queue is emptied
        study(10, 0);
        plan = openPlan(main, R.id.home_title);
        // The reopened dialog highlights the saved book.
        assertEquals(0xffffffff, plan.tem4Text.getCurrentTextColor());
        plan.doneButton.performClick();
        idle(100);
        assertEquals(0, LitePal.count(TodayTable.class));
    }

    /** Taps before the worker has loaded the books do nothing; a plan closed before then stays closed. */
    @Test
    public void planBeforeItsBooksAreLoaded() throws Exception {
        MainActivity main = firstRun();
        List<Throwable> crashes = new ArrayList<>();
        // A crash on another thread would not fail the test on its own, so any crash is collected
        // and checked at the end.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        // The click plus executePendingTransactions shows the dialog without settling, so its
        // books are not loaded when it is tapped.
        main.findViewById(R.id.home_title).performClick();
        main.getSupportFragmentManager().executePendingTransactions();
        PlanMakeDialog plan = (PlanMakeDialog) main.getSupportFragmentManager().findFragmentByTag("plan_make");
        plan.tem4Text.performClick();
        plan.doneButton.performClick();
        Screens.settle();
        // bookId still reads the lookup default of -1, so the early taps saved no book.
        assertEquals(-1, prefs("config").getInt("bookId", -1));
        assertEquals("高考\n210词", plan.gaokaoText.getText().toString());
        // A second dialog is closed before its books load; settle then lets that load finish
        // against a closed dialog.
        plan.dismiss();
        main.findViewById(R.id.home_title).performClick();
        main.getSupportFragmentManager().executePendingTransactions();
        ((PlanMakeDialog) main.getSupportFragmentManager().findFragmentByTag("plan_make")).dismiss();
        main.getSupportFragmentManager().executePendingTransactions();
        Screens.settle();
        // The default handler is cleared before asserting so later tests are not affected.
        Thread.setDefaultUncaughtExceptionHandler(null);
        assertTrue(crashes.isEmpty());
    }

    @Test
    public void homeButtonFollowsTodaysStudy() throws Exception {
        MainActivity main = firstRun();
        HomeFragment home = main.homeFragment;
        // Before any plan, the home button asks for a goal.
        assertEquals("设置学习目标与每日计划", home.openTodayTask.getText().toString());
        // Eight old days dated 2000-01-01 to 2000-01-08, each 10% done, which is more than the
        // seven entries the chart list keeps.
        for (int i = 1; i <= 8; i++) {
            ProgressTable day = new ProgressTable();
            day.setCreatetime("2000-01-0" + i);
            day.setDoneRate(10);
            day.save();
        }
        // Done without picking a book saves bookId 1, the gaokao book.
        PlanMakeDialog plan = openPlan(main, R.id.open_today_task);
        plan.doneButton.performClick();
        idle(100);
        assertEquals(1, prefs("config").getInt("bookId", 0));
        assertEquals("词书：高考", ((TextView) main.findViewById(R.id.home_title)).getText().toString());
        assertEquals("开始今日计划", home.openTodayTask.getText().toString());
        // Two words studied today, one of them with errors, plus one queued word, make the plan in
        // progress.
        study(2, 1);
        new TodayTable().save();
        // Showing the home tab again rereads today's study and queue.
        showHomeAgain(main);
        assertEquals("继续今日计划", home.openTodayTask.getText().toString());
        assertEquals(40, home.arcView.progress);
        assertEquals(100, home.arcView1.progress);
        assertEquals(50, home.arcView2.progress);
        // With the queue emptied and five words studied, the plan counts as done and the clock-in
        // view turns visible (0).
        LitePal.deleteAll(TodayTable.class);
        study(5, 1);
        showHomeAgain(main);
        assertEquals("今日计划已完成，再来十个", home.openTodayTask.getText().toString());
        assertEquals(0, main.clockInView.getVisibility());
        // The chart keeps seven days ending with today even though eight older rows exist.
        assertEquals(5, home.myChartView.leftData.size());
        assertEquals(7, home.progressList.size());
        assertEquals(DateUtils.formatDate(System.currentTimeMillis()), home.progressList.get(6).getCreatetime());
        assertEquals(7, home.mChart.data.dataSets.get(0).entries.size());
        // The button on a finished plan still leads, within 6 s, to MemorizeWordActivity.
        click(home.openTodayTask);
        Activity next = Screens.follow(main, 6000);
        assertEquals(MemorizeWordActivity.class, next.getClass());
    }

    @Test
    public void reviewChoosesWordsAndMode() throws Exception {
        MainActivity main = firstRun();
        study(3, 1);
        main.navigationView.setSelectedItemId(R.id.nav_review);
        idle(100);
        NewReviewFragment review = (NewReviewFragment) main.fragments.get(1);
        // With no date chosen, the tip asks for a time or a range.
        click(review.tipsWord);
        assertEquals("请选择需复习时间或区间", ShadowToast.getTextOfLatestToast());
        Calendar day = Calendar.getInstance();
        // The calendar library counts months from 1 and java.util.Calendar from 0, hence the +1.
        com.haibin.calendarview.Calendar today = new com.haibin.calendarview.Calendar(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DATE));
        review.calendarView.select(today);
        // Nothing is collected yet, so left position 3, which the range check later uses for
        // collected words, finds no data.
        review.leftWheelView.moveTo(3);
        click(review.tipsWord);
        Screens.settle();
        assertEquals("未查询到数据", ShadowToast.getTextOfLatestToast());
        // Left and right position 2 with today's studied words find one word and open spelling.
        review.leftWheelView.moveTo(2);
        review.rightWheelView.moveTo(2);
        click(review.tipsWord);
        Screens.settle();
        assertEquals(WordSpellingActivity.class, Screens.follow(main, 6000).getClass());
        // wordList is static on WordSpellingActivity and is read here after that screen starts.
        assertEquals(1, WordSpellingActivity.wordList.size());
        // a range from yesterday to today, collected words, Chinese to word
        CollectTable collect = new CollectTable();
        // Word 2 is one of the words study(3, 1) marked today.
        collect.setWordId(2);
        collect.setCollectData(System.currentTimeMillis());
        collect.save();
        // Two selects make a range, yesterday first, then today.
        day.add(Calendar.DATE, -1);
        review.calendarView.select(new com.haibin.calendarview.Calendar(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DATE)));
        review.calendarView.select(today);
        review.leftWheelView.moveTo(3);
        review.rightWheelView.moveTo(1);
        click(review.tipsWord);
        Screens.settle();
        Activity next = Screens.follow(main, 6000);
        assertEquals(ReviewSelectionActivity.class, next.getClass());
        // Right position 1 sends review type 2 with the one collected word.
        assertEquals(2, next.getIntent().getIntExtra(ReviewSelectionActivity.KEY_REVIEW_TYPE, 0));
        assertEquals(1, next.getIntent().getParcelableArrayListExtra(ReviewSelectionActivity.KEY_LIST).size());
        // the tab left while a query runs: its answer starts nothing
        main.navigationView.setSelectedItemId(R.id.nav_home);
        idle(100);
        String date = DateUtils.formatDate(System.currentTimeMillis());
        // Called directly, with today as both ends and one selected day, after the tab is hidden.
        review.loadReviewWords(date, date, List.of(today));
        idle(100);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
