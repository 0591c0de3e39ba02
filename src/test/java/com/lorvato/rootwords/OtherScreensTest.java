/*
 * Robolectric tests for the root-book and words tabs, search, settings, the asset pages and three
 * loading activities. Data is seeded as WordTable rows through word, and screens start through
 * Screens or through a drawer click. Each click is followed by idling the main looper. The loading
 * screens run real worker threads, so await polls with real sleeps while idling the looper, and
 * backTwice checks whether a double back press stops or finishes them.
 */
package com.lorvato.rootwords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.app500qp.cocosandroid.R;
import com.lorvato.rootwords.activity.DataUploadActivity;
import com.lorvato.rootwords.activity.MainActivity;
import com.lorvato.rootwords.activity.OverWordsActivity;
import com.lorvato.rootwords.activity.ReadWordsActivity;
import com.lorvato.rootwords.activity.SearchActivity;
import com.lorvato.rootwords.activity.SettingActivity;
import com.lorvato.rootwords.activity.WebViewActivity;
import com.lorvato.rootwords.activity.setting.UserFeedBackActivity;
import com.lorvato.rootwords.sqlite_library.bean.WordTable;

import app.tools.base.data.prefs.util.AppUtils;
import app.words.core.module.words.WordsFragment;
import app.words.core.plan.RootBookFragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

/** The root-book and words tabs, search, settings, the pages and the three loading screens. */
@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {

    /**
     * Every row gets type4 "拉丁" and a meaning, translation and example built from the word, e.g.
     * respect gets "respect example", which the word card shows.
     */
    private static WordTable word(String type, String root, String word, String level, boolean studied) {
        WordTable w = new WordTable();
        w.setType(type);
        w.setType3(root);
        w.setType4("拉丁");
        w.setWord(word);
        w.setMeaning(word + "义");
        w.setTranslation(word + "译");
        w.setExample(word + " example");
        w.setWordLevel(level);
        w.setStudy(studied);
        w.save();
        return w;
    }

    private static MainActivity main() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        // TUTORIAL false keeps the first-run tutorial out of these tests, so the seeded rows are
        // the data the screens see.
        ctx.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putBoolean("TUTORIAL", false).commit();
        return (MainActivity) Screens.start(new Intent(ctx, MainActivity.class));
    }

    /** Clicks {@code id} in {@code root} and lets the looper run. */
    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        // idle runs only the tasks already due and does not move the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks a drawer entry of the main screen and starts the screen it asks for. */
    private static Activity drawer(int id) throws Exception {
        MainActivity main = main();
        click(main.getWindow().getDecorView(), id);
        // The drawer click only records the intent; Screens.start launches it so the test gets the
        // new activity.
        return Screens.start(shadowOf(main).getNextStartedActivity());
    }

    private static int lines(ListView list) {
        // Counts the adapter's rows rather than the children drawn on screen.
        return list.getAdapter().getCount();
    }

    @Test
    public void rootBookFollowsThePlan() throws Exception {
        // Two roots: spect with a studied level-1 word, chron with a level-4 word.
        word("词根", "spect", "spect", "1", false);
        word("单词", "spect", "respect", "1", true);
        word("词根", "chron", "chron", "1", false);
        word("单词", "chron", "chronic", "4", false);
        MainActivity main = main();
        click(main.navigationView, R.id.nav_root_tree);
        RootBookFragment tab = main.rootBookFragment;
        // Before any plan both roots are listed.
        assertEquals(2, lines(tab.rootList));
        click(main.getWindow().getDecorView(), R.id.home_title);
        Screens.settle();
        View dialog = ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("plan_make")).getDialog().getWindow().getDecorView();
        click(dialog, R.id.gaokao);
        click(dialog, R.id.done);
        // After gaokao is chosen only spect remains, and its line shows 1 of 1 words studied.
        assertEquals(1, lines(tab.rootList));
        assertEquals("spect  spect义    已学1/1", tab.rootList.getAdapter().getItem(0));
    }

    @Test
    public void wordsTabMovesWordsBetweenItsLists() throws Exception {
        word("单词", "spect", "respect", "1", true);
        MainActivity main = main();
        click(main.navigationView, R.id.nav_words);
        WordsFragment tab = (WordsFragment) main.getSupportFragmentManager().findFragmentById(R.id.mFragment);
        // Row 0 is fetched again after every click because the list rebinds its rows.
        View row = tab.listView.getChildAt(0);
        click(row, R.id.chakan);
        assertEquals(View.VISIBLE, tab.listView.getChildAt(0).findViewById(R.id.xianshi).getVisibility());
        click(tab.listView.getChildAt(0), R.id.ivCheck);
        AlertDialog card = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(card).getMessage().toString().contains("respect example"));
        // ivJoinSimble marks the word easy and takes it off this list; on the simple list the same
        // button unmarks it.
        click(tab.listView.getChildAt(0), R.id.ivJoinSimble);
        assertTrue(LitePal.where("word = ?", "respect").find(WordTable.class).get(0).isEasy());
        assertEquals(0, lines(tab.listView));
        click(tab.getView(), R.id.words_tab_simple);
        click(tab.listView.getChildAt(0), R.id.ivJoinSimble);
        assertFalse(LitePal.where("word = ?", "respect").find(WordTable.class).get(0).isEasy());
        assertEquals(0, lines(tab.listView));
        // Back on the first list, respect shows again.
        click(tab.getView(), R.id.words_tab_back);
        assertEquals("respect", ((TextView) tab.listView.getChildAt(0).findViewById(R.id.tv_fatherName)).getText().toString());
    }

    @Test
    public void searchFindsWordsOrSaysNone() throws Exception {
        word("单词", "spect", "respect", "1", false);
        // "resp" finds respect, and the result line carries its translation.
        SearchActivity search = (SearchActivity) drawer(R.id.search);
        search.input.setText("resp");
        click(search.getWindow().getDecorView(), R.id.search_button);
        assertEquals(1, search.adapter.getCount());
        assertTrue(search.adapter.getItem(0).contains("respect译"));
        // "zzz" matches nothing and gives the no-data toast.
        search.input.setText("zzz");
        click(search.getWindow().getDecorView(), R.id.search_button);
        assertEquals("未查询到数据", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingsKeepTheSwitchesAndLeadToFeedback() throws Exception {
        Activity setting = drawer(R.id.setting);
        // Turning sound off is stored where AppUtils.isEnabled reads it, and a new SettingActivity
        // shows sound off and vibration still on.
        click(setting.getWindow().getDecorView(), R.id.setting_sound);
        assertFalse(AppUtils.isEnabled(setting, "sound"));
        setting = Screens.start(new Intent(setting, SettingActivity.class));
        assertFalse(((CompoundButton) setting.findViewById(R.id.setting_sound)).isChecked());
        assertTrue(((CompoundButton) setting.findViewById(R.id.setting_vibration)).isChecked());
        click(setting.getWindow().getDecorView(), R.id.setting_feedback);
        assertEquals(UserFeedBackActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void drawerPagesShowTheAppsAssets() throws Exception {
        int[] ids = {R.id.introduct_functions, R.id.readme};
        String[] titles = {"功能介绍", "开发者自述"};
        for (int i = 0; i < ids.length; i++) {
            WebViewActivity page = (WebViewActivity) drawer(ids[i]);
            assertEquals(titles[i], page.top_bar.titleView.getText().toString());
            String url = shadowOf(page.function_web).getLastLoadedUrl();
            assertNotNull(page.getAssets().open(url.replace("file:///android_asset/", "")));
        }
    }

    private static Activity loading(Class<?> cls, int type) throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        // The type extra selects the screen's mode, and idle runs what its start posted.
        Activity activity = Screens.start(new Intent(ctx, cls).putExtra("type", type));
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Lets the worker thread of a loading screen run until {@code done} or 5 s. */
    private static void await(java.util.function.BooleanSupplier done) throws Exception {
        // 250 rounds of 20 ms give the worker thread up to 5 s of real time, and idling each round
        // delivers what it posted.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void backTwice(Activity activity) {
        for (int i = 0; i < 2; i++) {
            // The two back presses follow each other with no time between them.
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        }
    }

    @Test
    public void readWordsRunsToTheEndOrLeavesOnBackTwice() throws Exception {
        ShadowChoreographer.setPaused(true);
        ReadWordsActivity saving = (ReadWordsActivity) loading(ReadWordsActivity.class, 1);
        assertEquals("正在保存单词数据，请稍后...", saving.textView.getText().toString());
        // Saving (type 1) ignores back: after 1000 ms plus 4500 ms the bar is full at 3000 and the
        // screen finishes on its own.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        backTwice(saving);
        assertFalse(saving.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4500));
        assertEquals(3000, saving.seekBar.getProgress());
        assertTrue(saving.isFinishing());
        // Reading (type 0) leaves on a double back before its bar reaches 3000.
        ReadWordsActivity reading = (ReadWordsActivity) loading(ReadWordsActivity.class, 0);
        assertEquals("正在从数据库中读取单词，请稍后...", reading.textView.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        backTwice(reading);
        assertTrue(reading.seekBar.getProgress() < 3000);
        assertTrue(reading.isFinishing());
    }

    @Test
    public void overWordsLoadsTheStudiedWordsOrLeavesOnBackTwice() throws Exception {
        word("单词", "spect", "respect", "1", true);
        OverWordsActivity over = (OverWordsActivity) loading(OverWordsActivity.class, 0);
        // Waits until the screen finishes itself: the bar is full at 2000 and the result holds the
        // one studied word under "words".
        await(over::isFinishing);
        assertEquals(2000, over.seekBar.getProgress());
        assertEquals(1, shadowOf(over).getResultIntent().getParcelableArrayListExtra("words").size());
        OverWordsActivity left = (OverWordsActivity) loading(OverWordsActivity.class, 0);
        backTwice(left);
        assertTrue(left.isFinishing());
    }

    @Test
    public void dataUploadFillsTheBarThenAsksForTheAd() throws Exception {
        // The banner container turning GONE marks the end of the run, when the bar stands at 4000.
        DataUploadActivity upload = (DataUploadActivity) loading(DataUploadActivity.class, 0);
        await(() -> upload.mBannerContainer.getVisibility() == View.GONE);
        assertEquals(4000, upload.seekBar.getProgress());
        // Destroying a fresh screen right after setup must end its upload thread within 1000 ms.
        Thread left = Robolectric.buildActivity(DataUploadActivity.class).setup().destroy().get().uploadThread;
        left.join(1000);
        assertFalse(left.isAlive());
    }
}
