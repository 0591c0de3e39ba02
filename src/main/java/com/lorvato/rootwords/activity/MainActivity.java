/*
 * Main screen: a bottom navigation swaps four fragments into one container, a side drawer shows
 * login state and study counts, and a title names the chosen word book. On creation it either
 * shows a tutorial whose listener copies the wordbean rows into LitePal's WordTable and then
 * applies version-gated data fixes on a worker thread, or it runs only those fixes on a worker
 * thread. onResume rereads the title, user and counts from SharedPreferences and LitePal on every
 * return. The home-title click opens a plan dialog whose callback trims today's study queue to the
 * new daily count, and back uses a two-press exit gated by a static flag.
 */
package com.lorvato.rootwords.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app500qp.cocosandroid.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.shadow.lib.Shadow;
import com.lorvato.rootwords.base.BaseActivity;
import com.lorvato.rootwords.common.bean.UserBean;
import com.lorvato.rootwords.common.widget.LoadingDialog;
import com.lorvato.rootwords.module.home.HomeFragment;
import com.lorvato.rootwords.module.review.NewReviewFragment;
import com.lorvato.rootwords.sqlite_library.bean.BookInfo;
import com.lorvato.rootwords.sqlite_library.bean.WordTable;
import com.lorvato.rootwords.sqlite_library.table.ConsolidateOneTable;
import com.lorvato.rootwords.sqlite_library.table.ConsolidateTwoTable;
import com.lorvato.rootwords.sqlite_library.table.ProgressTable;
import com.lorvato.rootwords.sqlite_library.table.ReviewConsolidate1Table;
import com.lorvato.rootwords.sqlite_library.table.ReviewConsolidate2Table;
import com.lorvato.rootwords.sqlite_library.table.StudyConsolidate1Table;
import com.lorvato.rootwords.sqlite_library.table.StudyConsolidate2Table;
import com.lorvato.rootwords.sqlite_library.table.StudyTable;
import com.lorvato.rootwords.sqlite_library.table.SummaryConsolidate1Table;
import com.lorvato.rootwords.sqlite_library.table.SummaryConsolidate2Table;
import com.lorvato.rootwords.sqlite_library.table.SummaryTable;
import com.lorvato.rootwords.sqlite_library.table.TodayTable;
import com.lorvato.rootwords.sqlite_library.utils.DataBaseUtils;
import com.lorvato.rootwords.widget.CircleImageView;

import app.toolkit.utils.ToastUtils;
import app.words.core.event.message.MessageUtils;
import app.words.core.listener.UserInfoListener;
import app.words.core.module.words.WordsFragment;
import app.words.core.net.JsonCallback;
import app.plan.dialog.PlanMakeDialog;
import app.words.core.plan.RootBookFragment;
import app.words.core.plan.TutorialDialog;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.litepal.LitePal;

public class MainActivity extends BaseActivity implements BottomNavigationView.OnNavigationItemSelectedListener {

    /**
     * Bound by ButterKnife in onCreate. Every drawer call here uses the START edge.
     */
    @BindView(R.id.drawerLayout)
    public DrawerLayout drawerLayout;

    @BindView(R.id.navigationView)
    public BottomNavigationView navigationView;
    @BindView(R.id.head_img)
    public CircleImageView headImg;
    /**
     * Hidden in onCreate and by hideClockIn. Nothing in this class makes it visible again.
     */
    @BindView(R.id.clock_in)
    public ImageView clockInView;
    /**
     * Shows an underlined login prompt when no user is stored. For a logged-in user this class
     * only sets its paint flags.
     */
    @BindView(R.id.userphone)
    public TextView userphone;
    /**
     * Set in onResume to the number of ProgressTable rows with doneRate above 0, followed by 天.
     */
    @BindView(R.id.yijianchi_number)
    public TextView yijianchi_number;
    /**
     * Set in onResume to the number of WordTable rows with isstudy = 1, followed by 个.
     */
    @BindView(R.id.learned)
    public TextView learned;
    /**
     * Written only through setHomeTitle.
     */
    @BindView(R.id.home_title)
    public TextView homeTitle;

    /**
     * Contains all the fragments need to be display<br/>
     */
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * The fragment last placed in the mFragment container. It is set in onCreate and again on
     * every navigation tap.
     */
    public Fragment currentFragment;
    /**
     * Both fields are reassigned on every navigation tap. Each transaction is committed right
     * after a single replace and is never reused.
     */
    public FragmentManager fragmentManager;
    public FragmentTransaction fragmentTransaction;


    /**
     * This is also element 0 of fragments. It is kept so the plan dialog callback can refresh it.
     */
    public HomeFragment homeFragment;
    /**
     * This is also element 2 of fragments. The plan dialog callback reloads it.
     */
    public RootBookFragment rootBookFragment;


    /**
     * Set by the first back press and cleared when handler receives its delayed message. Because
     * it is static, every MainActivity instance shares it.
     */
    public static boolean exitPending;

    /**
     * Any message this handler receives clears exitPending, regardless of its what or contents.
     * onKeyDown posts an empty message with a 2000 ms delay.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            exitPending = false;
        }
    };


    /**
     * Applies the word-data fixes at most once per app version code. It compares fix_version in
     * config.xml with the installed version code; only an older saved value rewrites three groups
     * of WordTable rows and then calls DataBaseUtils.fixWordData. For example, saved 0 and
     * installed 5 runs the fixes and stores 5, and a second call then stops at the version check.
     * onCreate runs it on a worker thread, which is why the toast goes through runOnUiThread.
     */
    public final void fixWordDataIfNeeded() {
        SharedPreferences preferences = getSharedPreferences("config.xml", MODE_PRIVATE);
        // The default is 0 when nothing is stored, so on a first run any installed version code
        // above 0 triggers the fix.
        int currentVersionCode = preferences.getInt("fix_version", 0);
        int newVersionCode = 0;    //当前fix版本
        try {
            PackageInfo pi = context.getApplicationContext().getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // From Android P on, the long version code is read and cast to int; before P the int
            // versionCode field is used.
            if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                newVersionCode = (int) pi.getLongVersionCode();
            } else {
                newVersionCode = pi.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // Without the installed version code the fix could not be recorded, so nothing is
            // changed.
            return;
        }
        // An equal or newer saved version means this version's fixes have already been stored.
        if (currentVersionCode >= newVersionCode) {
            return;
        }
        // type2 is filled only when it is still null, so a repeated run leaves an existing value
        // untouched.
        WordTable slice = LitePal.where("word = ?", "slice").findFirst(WordTable.class);
        if (slice != null && slice.getType2() == null) {
            slice.setType2("切开");
            slice.update(slice.getId());
        }
        // After the update these rows have type 发音, so they no longer match this query on a later
        // run.
        List<WordTable> wordRoots = LitePal.where("type = '词根' and type4 is null").find(WordTable.class);
        for (WordTable wordRoot : wordRoots) {
            wordRoot.setType("发音");
            wordRoot.update(wordRoot.getId());
        }
        // After the update type1 has changed, so these rows no longer match this query on a later
        // run.
        List<WordTable> srWords = LitePal.where("type1 = '关系判断' and type3 = 'for'").find(WordTable.class);
        for (WordTable srWord : srWords) {
            srWord.setType1("时空位置");
            srWord.setType2("外");
            srWord.update(srWord.getId());
        }
        // fix_version is stored only after fixWordData returns without throwing. A failure leaves
        // the old version, and the whole fix runs again next time; the three steps above then find
        // no rows left to change.
        try {
            DataBaseUtils.fixWordData(this);
            runOnUiThread(() -> ToastUtils.show("单词数据修复完毕"));
            preferences.edit().putInt("fix_version", newVersionCode).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 隐藏打卡
     */
    public void hideClockIn() {
        clockInView.setVisibility(View.GONE);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.drawerlayout_main);
        Shadow.sharedInstance().showBanner(this);
        // Fields annotated with BindView stay null until this call, so every view access below
        // must come after it.
        ButterKnife.bind(this);

        clockInView.setVisibility(View.GONE);

        navigationView.setOnNavigationItemSelectedListener(this);

        // The order of the adds fixes the indexes used by onNavigationItemSelected: 0 home, 1
        // review, 2 root book, 3 words.
        homeFragment = HomeFragment.newInstance();
        Fragment reviewFragment = NewReviewFragment.newInstance();
        rootBookFragment = RootBookFragment.newInstance("词根书");
        WordsFragment wordsFragment = WordsFragment.newInstance();
        fragments.add(homeFragment);
        fragments.add(reviewFragment);
        fragments.add(rootBookFragment);
        fragments.add(wordsFragment);

        this.fragments = fragments;
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        // Home is shown first, which matches index 0 in the navigation handler.
        currentFragment = fragments.get(0);
        fragmentTransaction.replace(R.id.mFragment, currentFragment);
        fragmentTransaction.commit();

        // TUTORIAL defaults to true, so a launch with no stored flag takes the tutorial path. This
        // class never writes the flag.
        final boolean needGuide = ToastUtils.preferences.getBoolean("TUTORIAL", true);

        if (needGuide) {
            // 显示教程
            TutorialDialog dialog = TutorialDialog.newInstance(0);
            dialog.show(getSupportFragmentManager(), "新手教程");
            // The import and the fix start only when the tutorial listener fires, not when the
            // dialog is shown. If it never fires, neither runs during this onCreate.
            dialog.listener = v->{
                // Built on the UI thread, but the worker shows it only when an import actually
                // happens.
                LoadingDialog loadingDialog = new LoadingDialog(context);
                loadingDialog.message = "正在初始化...";
                // Opens the LitePal database on the UI thread before the worker starts counting
                // rows.
                LitePal.getDatabase();
                new Thread(()->{
                    // An empty WordTable triggers the import. Any existing row skips it, so the
                    // copy runs only while the table is empty.
                    int count = LitePal.count(WordTable.class);
                    if (count == 0) {
                        // 导入
                        runOnUiThread(loadingDialog::show);
                        DataBaseUtils utils = new DataBaseUtils(this);
                        List<WordTable> tList = new ArrayList<>();
                        String sql = "select * from wordbean";
                        // Reads every row of wordbean from the database DataBaseUtils holds. Each
                        // column is copied by name into a WordTable that keeps the source id.
                        Cursor cursor = utils.database.rawQuery(sql, null);
                        // An exception part-way through leaves the rows read so far in tList, and
                        // those rows are still saved below.
                        try {
                            if (cursor.getCount() > 0) {
                                cursor.moveToFirst();
                                int size = cursor.getCount();
                                for (int i = 0; i < size; i++) {
                                    cursor.moveToPosition(i);
                                    WordTable wordTable = new WordTable();
                                    wordTable.setId(cursor.getInt(cursor.getColumnIndex("id")));
                                    wordTable.setType(cursor.getString(cursor.getColumnIndex("type")));
                                    wordTable.setType1(cursor.getString(cursor.getColumnIndex("type1")));
                                    wordTable.setType2(cursor.getString(cursor.getColumnIndex("type2")));
                                    wordTable.setType3(cursor.getString(cursor.getColumnIndex("type3")));
                                    wordTable.setType4(cursor.getString(cursor.getColumnIndex("type4")));
                                    // word is trimmed before it is stored. A null word throws
                                    // here, and the catch ends the loop with the earlier rows
                                    // kept.
                                    wordTable.setWord(cursor.getString(cursor.getColumnIndex("word")).trim());
                                    wordTable.setRootVariant(cursor.getString(cursor.getColumnIndex("rootvariant")));
                                    wordTable.setMeaning(cursor.getString(cursor.getColumnIndex("meaning")));
                                    wordTable.setSoundMark(cursor.getString(cursor.getColumnIndex("soundmark")));
                                    wordTable.setStructure(cursor.getString(cursor.getColumnIndex("structure")));
                                    wordTable.setExplain(cursor.getString(cursor.getColumnIndex("explain")));
                                    wordTable.setTranslation(cursor.getString(cursor.getColumnIndex("translation")));
                                    wordTable.setExample(cursor.getString(cursor.getColumnIndex("example")));
                                    wordTable.setExampleTranslation(cursor.getString(cursor.getColumnIndex("exampletranslation")));
                                    wordTable.setWordLevel(cursor.getString(cursor.getColumnIndex("wordlevel")));
                                    tList.add(wordTable);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            String msg = e.getMessage();
                        }
                        cursor.close();
                        // All copied rows are saved in one saveAll call after the cursor is
                        // closed. The loading dialog is dismissed only after the save.
                        LitePal.saveAll(tList);
                        runOnUiThread(loadingDialog::dismiss);
                    }

                    // From here the worker repeats the version-gated fix of fixWordDataIfNeeded.
                    // It runs after the import, so freshly copied rows are fixed as well.
                    SharedPreferences preferences = getSharedPreferences("config.xml", MODE_PRIVATE);
                    int currentVersionCode = preferences.getInt("fix_version", 0);
                    int newVersionCode = 0;    //当前fix版本
                    try {
                        PackageInfo pi = context.getApplicationContext().getPackageManager().getPackageInfo(context.getPackageName(), 0);
                        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                            newVersionCode = (int) pi.getLongVersionCode();
                        } else {
                            newVersionCode = pi.versionCode;
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                        return;
                    }

                    if (currentVersionCode >= newVersionCode) {
                        // This return ends only the worker lambda.
                        return;
                    }

                    WordTable slice = LitePal.where("word = ?", "slice").findFirst(WordTable.class);
                    if (slice != null && slice.getType2() == null) {
                        slice.setType2("切开");
                        slice.update(slice.getId());
                    }
                    List<WordTable> wordRoots = LitePal.where("type = '词根' and type4 is null").find(WordTable.class);
                    for (WordTable wordRoot : wordRoots) {
                        wordRoot.setType("发音");
                        wordRoot.update(wordRoot.getId());
                    }
                    List<WordTable> srWords = LitePal.where("type1 = '关系判断' and type3 = 'for'").find(WordTable.class);
                    for (WordTable srWord : srWords) {
                        srWord.setType1("时空位置");
                        srWord.setType2("外");
                        srWord.update(srWord.getId());
                    }
                    try {
                        DataBaseUtils.fixWordData(this);
                        runOnUiThread(() -> ToastUtils.show("单词数据修复完毕"));
                        preferences.edit().putInt("fix_version", newVersionCode).apply();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }).start();
            };
        }else{
            // Tutorial already seen, so only the version-gated fix runs, off the UI thread.
            new Thread(this::fixWordDataIfNeeded).start();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 8388611 = Gravity.START
        // While the drawer check holds, every key goes only to the drawer call below.
        if (drawerLayout.isDrawerOpen(8388611)) {
            drawerLayout.closeDrawer(8388611, true);
            // The drawer close consumes the key: super.onKeyDown is skipped, even though false is
            // returned.
            return false;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //提示“再按一次退出程序”，2秒后隐藏，并且2秒内再点一次后退按钮才会退出程序
            if (!exitPending) {
                exitPending = true;
                ToastUtils.show("再按一次退出程序");
                handler.sendEmptyMessageDelayed(0, 2000);
            } else {
                // finish ends this activity only. exitPending stays true until the delayed message
                // clears it.
                finish();
            }
            return false;
        }
        // Any other key, with the drawer closed, falls through to the default handling.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * @description : 每次回到这个页面时都要更新ui
     */
    @Override
    public void onResume() {
        super.onResume();
        // This reads the "config" preferences file, which is separate from the "config.xml" file
        // that holds fix_version. An unset bookId gives -1, so the title shows 未设置.
        SharedPreferences config = getSharedPreferences("config", MODE_PRIVATE);
        int bookId = config.getInt("bookId", -1);
        setHomeTitle(bookTitle(bookId));
        // A stored user counts as logged in: the user info is fetched again and the ad-removal
        // banner is set by pay status.
        UserBean.AppUserBean user = ToastUtils.getUser();
        if (user != null) {
            // setFlags replaces every paint flag with subpixel text alone, so anti-aliasing has to
            // be switched back on in the next line.
            userphone.getPaint().setFlags(Paint.SUBPIXEL_TEXT_FLAG);
            userphone.getPaint().setAntiAlias(true);//抗锯齿
            String userId = user.getId();
            UserInfoListener userInfoListener = new UserInfoListener(MainActivity.this);
            // 拉取用户信息
            PostFormBuilder request = new PostFormBuilder();
            request.url("https://api.example/app/user/selectAppUserById");
            request.addParams("userid", userId);
            // The request is sent through JsonCallback, and the UserInfoListener built with this
            // activity receives the response.
            request.build().execute(new JsonCallback(userInfoListener));
            // This runs on every resume, so a change in pay status takes effect the next time the
            // screen comes back.
            if (user.isPay()) {
                findViewById(R.id.ad_remove_bg).setVisibility(View.GONE);
            } else {
                findViewById(R.id.ad_remove_bg).setVisibility(View.VISIBLE);
            }
        } else {
            SpannableString spannableString = new SpannableString("点击进行登录/注册");
            spannableString.setSpan(new UnderlineSpan(), 0, "点击进行登录/注册".length(), 0);
            userphone.setText(spannableString);
            // The login prompt goes to WelcomeActivity, clears the logged-in flag and finishes
            // this screen.
            userphone.setOnClickListener(v -> {
                startActivity(new Intent(this,WelcomeActivity.class));
                ToastUtils.setLoggedIn(false);
                finish();
            });
        }
        // The day count is the number of ProgressTable rows whose doneRate is above 0. For
        // example, three such rows show 3天.
        int yijianchi = LitePal.where("doneRate > 0").count(ProgressTable.class);
        yijianchi_number.setText(String.format(Locale.getDefault(), "%d天", yijianchi));
        // 统计已学总数
        int alreadyLearned = LitePal.where("isstudy = 1").count(WordTable.class);
        learned.setText(String.format(Locale.getDefault(), "%d个", alreadyLearned));
    }

    /**
     * A single handler serves the drawer and header views, dispatching on view id; ids not listed
     * do nothing.
     */
    @OnClick({R.id.setting, R.id.clock_in, R.id.introduct_functions, R.id.readme, R.id.search, R.id.advertising,
            R.id.draw, R.id.head_img, R.id.home_title, R.id.about})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.setting:
                SettingActivity.start(this);
                break;
            case R.id.clock_in:
                com.lorvato.rootwords.plan.ui.ShareActivity.start(this);
                break;
            case R.id.introduct_functions:
                WebViewActivity.launch(this, "功能介绍", "file:///android_asset/function.jpg");
                break;
            case R.id.readme:
                WebViewActivity.launch(this, "开发者自述", "file:///android_asset/readme.html");
                break;
            case R.id.search:
                SearchActivity.start(this);
                break;
            case R.id.about:
                AboutActivity.start(this);
                break;
            case R.id.advertising:
                // Ad removal needs a logged-in user. Without one, only a toast is shown.
                if(ToastUtils.getUser() == null){
                    ToastUtils.show("需要登录才可去广告");
                    return;
                }
                PayActivity.start(this);
                break;
            case R.id.draw: {
                // 8388611 = Gravity.START
                // Uses the same drawer lookup as onKeyDown, with the opposite condition.
                if (!drawerLayout.isDrawerOpen(8388611)) {
                    drawerLayout.openDrawer(8388611, true);
                }
                break;
            }
            case R.id.head_img:
                // Only a tap while logged out does anything: it opens WelcomeActivity and closes
                // this screen.
                if(ToastUtils.getUser() == null){
                    startActivity(new Intent(this, WelcomeActivity.class));
                    ToastUtils.setLoggedIn(false);
                    finish();
                }
                break;
            case R.id.home_title:
                // The listener runs once the user confirms a plan. It ignores bookName and rereads
                // bookId from config instead.
                PlanMakeDialog planMakeDialog = PlanMakeDialog.newInstance();
                planMakeDialog.show(getSupportFragmentManager(), "plan_make");
                planMakeDialog.listener = bookName -> {
                    setHomeTitle(bookTitle(getSharedPreferences("config", MODE_PRIVATE).getInt("bookId", -1)));
                    // The study tables are changed only while the home fragment is attached.
                    // Navigation replaces it in the container, so a change made from another tab
                    // updates only the title and the root book.
                    if(homeFragment != null && homeFragment.isAdded()) {
                        // bookId defaults to 0 here, unlike the -1 used for the title.
                        BookInfo book = LitePal.find(BookInfo.class, getSharedPreferences("config", MODE_PRIVATE).getInt("bookId", 0));
                        // Counts words marked studied whose studydate is today in local time.
                        int studiedToday = LitePal.where("studydate == date('now','localtime') and isstudy = 1").count(WordTable.class);
                        SharedPreferences.Editor editor = getSharedPreferences("config", MODE_PRIVATE).edit();
                        // needMore is reset to false on every plan change, whichever branch
                        // follows.
                        editor.putBoolean("needMore", false);
                        editor.apply();
                        // If today's studied count already reaches the new daily count, all
                        // session tables are emptied and the plan is reset. For example, daily 20
                        // with 25 studied today clears them.
                        if(studiedToday >= book.getDailyCount()){
                            // 清空今日、单词学习相关表
                            LitePal.deleteAll(ConsolidateOneTable.class);
                            LitePal.deleteAll(ConsolidateTwoTable.class);
                            LitePal.deleteAll(StudyConsolidate1Table.class);
                            LitePal.deleteAll(StudyConsolidate2Table.class);
                            LitePal.deleteAll(SummaryTable.class);
                            LitePal.deleteAll(SummaryConsolidate1Table.class);
                            LitePal.deleteAll(SummaryConsolidate2Table.class);
                            LitePal.deleteAll(ReviewConsolidate1Table.class);
                            LitePal.deleteAll(ReviewConsolidate2Table.class);

                            ToastUtils.show("设置成功");
                            MessageUtils.resetPlan();
                        }else{
                            // Otherwise the pending queue (TodayTable plus StudyTable rows) is cut
                            // down to what is left of the daily count. Example: daily 20 and
                            // studied 5 give left 15; today 12 and study 8 make a queue of 20, so
                            // del is 5, and because 12 ≥ 5 the last 5 TodayTable rows go. When
                            // today is smaller than del, nothing is deleted.
                            int today = LitePal.count(TodayTable.class);
                            int study = LitePal.count(StudyTable.class);
                            int left = book.getDailyCount() - studiedToday;
                            int queueSize = today + study;
                            if(queueSize > left){
                                int del = queueSize - left;
                                if(today >= del){
                                    for (int i = 0; i < del; i++) {
                                        // findLast picks the row with the highest id, so the most
                                        // recently queued words are removed first.
                                        TodayTable tableItem = LitePal.findLast(TodayTable.class);
                                        tableItem.delete();
                                    }
                                }
                            }
                            ToastUtils.show("设置成功");
                        }
                        // The home fragment reloads after either branch.
                        homeFragment.refreshData();
                    }
                    // The root book fragment reloads whenever it is attached, independent of the
                    // home fragment branch.
                    if(rootBookFragment != null && rootBookFragment.isAdded()) {
                        rootBookFragment.initData();
                    }
                };
                break;
        }
    }

    /** The title of the book saved under "bookId" (its BookInfo row id), as onResume shows it. */
    public String bookTitle(int bookId) {
        // Ids outside 1 to 11, including the -1 default from onResume, keep 未设置.
        String title = "未设置";
        switch (bookId) {
            case 1:
                title = "高考";
                break;
            case 2:
                title = "四级";
                break;
            case 3:
                title = "六级";
                break;
            case 4:
                title = "考研";
                break;
            case 5:
                title = "专四";
                break;
            case 6:
                title = "专八";
                break;
            case 7:
                title = "SAT";
                break;
            case 8:
                title = "GRE";
                break;
            case 9:
                title = "雅思";
                break;
            case 10:
                title = "托福";
                break;
            case 11:
                title = "全部";
                break;
        }
        return title;
    }

    public void setHomeTitle(String bookName) {
        // bookName is placed into the home_title format string resource.
        homeTitle.setText(getResources().getString(R.string.home_title, bookName));
    }


    /**
     * @description : 底部导航按钮的点击事件回调
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Each tap starts a new transaction that swaps the container to one fragment by index. An
        // unknown item id commits an empty transaction.
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        switch (item.getItemId()) {
            case R.id.nav_home://首页
                currentFragment = fragments.get(0);
                fragmentTransaction.replace(R.id.mFragment, currentFragment);
                break;
            case R.id.nav_review://复盘
                currentFragment = fragments.get(1);
                fragmentTransaction.replace(R.id.mFragment, currentFragment);
                break;
            case R.id.nav_root_tree://词根树
                currentFragment = fragments.get(2);
                fragmentTransaction.replace(R.id.mFragment, currentFragment);
                break;
            case R.id.nav_words://单词
                currentFragment = fragments.get(3);
                fragmentTransaction.replace(R.id.mFragment, currentFragment);
                break;
        }
        fragmentTransaction.commit();
        // Returning true lets the navigation view mark the tapped item as selected.
        return true;
    }
}
