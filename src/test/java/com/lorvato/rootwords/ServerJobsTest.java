/*
 * Runs the app's server-backed jobs end to end: each test opens screens through Screens, types
 * into fields, clicks, then checks the latest toast, the screen reached and the user that
 * ToastUtils holds. The test server is started before each test and is also called directly over
 * OkHttp: PUT paths change how it answers (update service down, paid flag), and GET /state returns
 * its recorded rows as text that tests search with row(...). Each account gets a random phone
 * number, so tests that share the one server do not collide. click is the usual step: it clicks,
 * settles the app's threads, then follows one fake second to catch any new screen.
 */
package com.lorvato.rootwords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.app500qp.cocosandroid.R;
import com.lorvato.rootwords.activity.AboutActivity;
import com.lorvato.rootwords.activity.ChineseSelectionActivity;
import com.lorvato.rootwords.activity.LoginActivity;
import com.lorvato.rootwords.activity.MainActivity;
import com.lorvato.rootwords.activity.PayActivity;
import com.lorvato.rootwords.activity.RegisterActivity;
import com.lorvato.rootwords.activity.ShareActivity;
import com.lorvato.rootwords.activity.SplashActivity;
import com.lorvato.rootwords.activity.WelcomeActivity;
import com.lorvato.rootwords.activity.setting.UserFeedBackActivity;
import com.lorvato.rootwords.common.bean.UserBean;

import app.toolkit.utils.ToastUtils;
import com.zhy.http.okhttp.builder.OkHttpRequestBuilder;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The jobs that talk to the servers, through the screens and the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ServerJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void server() throws Exception {
        // Starts the server or finds it already listening.
        Screens.server();
    }

    private static String http(String method, String path) throws Exception {
        // OkHttp rejects a POST or PUT with no body and a GET with one, so only GET gets null.
        RequestBody body = method.equals("GET") ? null : RequestBody.create(null, "");
        // Sent through the app's own client CLIENT, so these calls use the same client settings as
        // the app's requests.
        Request request = new Request.Builder().url("https://api.example:3000" + path).method(method, body).build();
        try (Response r = OkHttpRequestBuilder.CLIENT.newCall(request).execute()) {
            // The body is read before try-with-resources closes the response.
            return r.body().string();
        }
    }

    private static String phone() {
        // 13,000,000,000 plus less than 1e9 gives an 11-digit number from 13000000000 to
        // 13999999999; Math.random() of 0.5 gives 13500000000.
        return String.valueOf(13_000_000_000L + (long) (Math.random() * 1e9));
    }

    /** A new account on the server (password "secret1"), as set-up. */
    private static String account() throws Exception {
        String phone = phone();
        // The answer is ignored, so a refused registration only shows when a later login fails.
        http("POST", "/app/user/register?smsCode=123456&password=secret1&userphone=" + phone);
        return phone;
    }

    private static String row(String... values) {
        // row("12", "2") gives ["12", "2"]; the closing bracket means it matches a row with
        // exactly those values and no more.
        return "[\"" + String.join("\", \"", values) + "\"]";
    }

    private Activity go(Class<?> cls) throws Exception {
        return Screens.start(new Intent(app, cls));
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Clicks, lets the app and the server answer, and gives the screen reached. */
    private static Activity click(Activity a, int id) throws Exception {
        // settle lets the request and its answer run before follow looks for a started screen; if
        // none starts, follow returns a itself.
        a.findViewById(id).performClick();
        Screens.settle();
        return Screens.follow(a, 1000);
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static Activity logIn(Activity a, String phone, String password) throws Exception {
        type(a, R.id.login_et_phone_num, phone);
        type(a, R.id.login_et_password, password);
        return click(a, R.id.login_btn_login);
    }

    private Activity login(String phone) throws Exception {
        return logIn(go(LoginActivity.class), phone, "secret1");
    }

    private void installedVersion(int code) {
        // Changes the versionCode Robolectric reports for the installed app: with 0 the server
        // offers an update (startup, aboutChecksForUpdates), with 1 startup goes on without one.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = code;
    }

    private static boolean updateShown(Activity a) {
        // The app adds the update dialog as a DialogFragment tagged "update"; no fragment means no
        // update was offered.
        DialogFragment d = (DialogFragment) ((AppCompatActivity) a).getSupportFragmentManager().findFragmentByTag("update");
        return d != null && d.getDialog().isShowing();
    }

    /**
     * Newer version: the update dialog, startup stops. Server down: startup goes on (no update:
     * StartTest). A paying user skips the splash ad.
     */
    @Test
    public void startup() throws Exception {
        installedVersion(0);
        Activity splash = go(SplashActivity.class);
        // follow returns the splash itself: with the dialog shown, no other screen starts within 9
        // fake seconds.
        assertSame(splash, Screens.follow(splash, 9000));
        assertTrue(updateShown(splash));
        // The server is shared by all tests, so the finally block turns the update service back on
        // even if the assertion fails.
        http("PUT", "/update?down=1");
        try {
            assertEquals(WelcomeActivity.class, Screens.follow(go(SplashActivity.class), 9000).getClass());
        } finally {
            http("PUT", "/update?down=0");
        }
        installedVersion(1);
        UserBean.AppUserBean paid = new UserBean.AppUserBean();
        paid.pay = true;
        ToastUtils.setUser(paid);
        // Only 4500 fake ms: the paying user set through ToastUtils.setUser skips the splash ad,
        // so MainActivity has to be reached sooner than in the 9000 ms runs above.
        assertEquals(MainActivity.class, Screens.follow(go(SplashActivity.class), 4500).getClass());
    }

    private static void fill(Activity a, String phone, String code, String password, String again) {
        type(a, R.id.register_et_phone_num, phone);
        type(a, R.id.register_et_verification, code);
        type(a, R.id.register_et_password, password);
        type(a, R.id.register_et_password_agian, again);
    }

    @Test
    public void register() throws Exception {
        Activity a = go(RegisterActivity.class);
        String p = phone();
        // Each row holds phone, code, password, repeat and the expected toast; rows add one valid
        // field at a time, so each checks the next rule in order, e.g. "123" fails on the phone
        // before anything else is read.
        String[][] refused = {{"123", "", "", "", "请输入正确的手机号码"}, {p, "", "", "", "请输入验证码"},
                {p, "123", "", "", "请输入正确的验证码"}, {p, "123456", "", "", "请输入密码"},
                {p, "123456", "12345", "12345", "密码至少为6位"}, {p, "123456", "secret1", "secret2", "密码不一致"}};
        for (String[] r : refused) {
            fill(a, r[0], r[1], r[2], r[3]);
            // A refused form keeps the same screen.
            assertSame(a, click(a, R.id.register_btn_regist));
            assertEquals(r[4], toast());
        }
        fill(a, "123", "", "", "");
        // The code button checks the phone itself, with its own wording (no trailing 码).
        click(a, R.id.register_get_verification);
        assertEquals("请输入正确的手机号", toast());
        fill(a, p, "123456", "secret1", "secret1");
        TextView resend = a.findViewById(R.id.register_get_verification);
        click(a, R.id.register_get_verification);
        assertEquals("验证码已发送", toast());
        // After sending, the button shows a countdown starting "重新发送(" and stays disabled until it
        // ends.
        assertTrue(resend.getText().toString().startsWith("重新发送(") && !resend.isEnabled());
        Activity login = click(a, R.id.register_btn_regist);
        assertEquals("注册成功", toast());
        // Nothing is typed on the login screen reached, so it has to hold the registered phone and
        // password already.
        assertEquals(MainActivity.class, click(login, R.id.login_btn_login).getClass());
        assertEquals(p, ToastUtils.getUser().getUserPhone());
    }

    @Test
    public void forgottenPassword() throws Exception {
        String p = account();
        // The forgotten-password link opens the registration layout in change mode, whose button
        // reads 更改密码.
        Activity a = click(go(LoginActivity.class), R.id.login_tv_forget);
        assertEquals("更改密码", ((TextView) a.findViewById(R.id.register_btn_regist)).getText().toString());
        fill(a, p, "123456", "newpass1", "newpass1");
        click(a, R.id.register_get_verification);
        assertEquals("验证码已发送", toast());
        click(a, R.id.register_btn_regist);
        assertEquals("密码修改成功，请重新登录", toast());
        assertTrue(a.isFinishing());
        // The old password is no longer used: only "newpass1" is tried and it must reach
        // MainActivity.
        assertEquals(MainActivity.class, logIn(go(LoginActivity.class), p, "newpass1").getClass());
    }

    @Test
    public void login() throws Exception {
        String p = account();
        Activity a = go(LoginActivity.class);
        // "1380013800" has only 10 digits, so it is refused as a phone number and the screen
        // stays.
        assertSame(a, logIn(a, "1380013800", "secret1"));
        assertEquals("请输入正确的手机号码", toast());
        logIn(a, p, "");
        assertEquals("请输入密码", toast());
        assertSame(a, logIn(a, p, "wrong11"));
        assertEquals("密码错误", toast());
        assertEquals(MainActivity.class, logIn(a, p, "secret1").getClass());
        assertEquals(p, ToastUtils.getUser().getUserPhone());
        // After login the user id is also saved in ToastUtils.preferences under "user_id".
        assertEquals(ToastUtils.getUser().getId(), ToastUtils.preferences.getString("user_id", null));
    }

    /** The drawer shows the server's user info; the ad-removal entry hides once the account is paid. */
    @Test
    public void drawerUserInfo() throws Exception {
        String p = account();
        MainActivity main = (MainActivity) login(p);
        // Lets the user-info request answer before the drawer is read.
        Screens.settle();
        assertEquals(p, main.userphone.getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.ad_remove_bg).getVisibility());
        // Marks the account as paid on the server; the open MainActivity is not refreshed, so a
        // new one is started to fetch the info again.
        http("PUT", "/app/user/selectAppUserById?pay=1&userid=" + ToastUtils.getUser().getId());
        main = (MainActivity) go(MainActivity.class);
        Screens.settle();
        assertEquals(View.GONE, main.findViewById(R.id.ad_remove_bg).getVisibility());
        assertTrue(ToastUtils.getUser().isPay());
    }

    @Test
    public void aboutChecksForUpdates() throws Exception {
        Activity a = go(AboutActivity.class);
        // The About screen shows the installed version name as "V 1.0".
        assertEquals("V 1.0", ((TextView) a.findViewById(R.id.versionName)).getText().toString());
        click(a, R.id.checkForUpdates);
        assertEquals("已是最新版本", toast());
        assertFalse(updateShown(a));
        // The same button offers the update once the installed version is lowered to 0.
        installedVersion(0);
        click(a, R.id.checkForUpdates);
        assertTrue(updateShown(a));
    }

    @Test
    public void feedback() throws Exception {
        // Without a logged-in user the feedback screen finishes at once.
        assertTrue(go(UserFeedBackActivity.class).isFinishing());
        assertEquals("请登录", toast());
        String p = account();
        login(p);
        Activity a = go(UserFeedBackActivity.class);
        click(a, R.id.feed_back_bt);
        assertEquals("请输入你所反馈的意见", toast());
        type(a, R.id.feedback_et, "hello " + p);
        click(a, R.id.feed_back_bt);
        assertEquals("反馈成功，感谢您的意见", toast());
        assertTrue(a.isFinishing());
        // The server recorded the text with the app's version in front of it ("版本号:1.0->").
        assertTrue(http("GET", "/state").contains("版本号:1.0->hello " + p));
    }

    @Test
    public void removeAds() throws Exception {
        // Without a login the pay screen refuses to buy.
        click(go(PayActivity.class), R.id.pay_for_advertisement);
        assertEquals("请登录再进行付费购买", toast());
        // The advertising entry of the screen reached after login opens the pay screen.
        Activity a = click(login(account()), R.id.advertising);
        click(a, R.id.pay_for_advertisement);
        assertEquals("订单已创建，未支付", toast());
        // rl_alipay picks the other payment way before the second pay click.
        click(a, R.id.rl_alipay);
        click(a, R.id.pay_for_advertisement);
        String id = ToastUtils.getUser().getId();
        // Two order rows for this user sit next to each other in the state, the one with "2" first
        // and the one with "1" after it.
        assertTrue(http("GET", "/state").contains(row(id, "2") + ", " + row(id, "1")));
        // Neither order is paid, so the user stays unpaid.
        assertFalse(ToastUtils.getUser().isPay());
    }

    @Test
    public void clockInShare() throws Exception {
        ShareActivity a = (ShareActivity) Screens.start(new Intent(app, ShareActivity.class)
                .putExtra("studay", "3").putExtra("cigen", "2"));
        Screens.settle();
        assertTrue(a.shareUrl.endsWith("/3_2.png"));
        // The image view shows the very bitmap the screen downloaded, not a copy.
        assertSame(a.shareBitmap, ((BitmapDrawable) a.image.getDrawable()).getBitmap());
        click(a, R.id.quan);
        click(a, R.id.pengyou);
        // The WeChat SDK answers each share that WeChat is not there (its check of the app fails).
        assertEquals(2, ShadowLog.getLogs().stream().filter(l -> l.msg.startsWith("sendReq failed")).count());
        // The is button goes back to MainActivity.
        assertEquals(MainActivity.class, click(a, R.id.is).getClass());
    }

    private static int right(ChineseSelectionActivity a) {
        int i = 0;
        // Finds the option whose word equals the current word; if none matches, i runs past the
        // list and IndexOutOfBoundsException fails the test.
        while (!a.words.get(a.position).getList().get(i).getWord().equals(a.words.get(a.position).getWord())) {
            i++;
        }
        return i;
    }

    /** A click, then the main looper runs (ButterKnife drops a second click before that). */
    private static void tap(View v) {
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void chineseSelectionQuiz() throws Exception {
        // no account: the server gives no batch, and the options do nothing
        ChineseSelectionActivity visitor = (ChineseSelectionActivity) go(ChineseSelectionActivity.class);
        Screens.settle();
        tap(visitor.one);
        // Without an account no batch comes back, so batchNum stays null after an option is
        // tapped.
        assertNull(visitor.batchNum);
        login(account());
        String id = ToastUtils.getUser().getId();
        ChineseSelectionActivity a = (ChineseSelectionActivity) go(ChineseSelectionActivity.class);
        Screens.settle();
        assertEquals("1", a.batchNum);
        View[] options = {a.one, a.two, a.three, a.four};
        String word = String.valueOf(a.words.get(0).getId());
        // (right + 1) % 4 is always a wrong option: with the right one at 3 it taps 0.
        tap(options[(right(a) + 1) % 4]);
        for (int i = 0; i < 4; i++) {
            tap(a.tipsWord);
        }
        // After four hint taps no hints are left.
        assertEquals("已无提示", toast());
        assertEquals(View.VISIBLE, a.jieshi.getVisibility());
        tap(options[right(a)]);
        assertEquals(View.VISIBLE, a.jixu.getVisibility());
        // Answered right, the screen shows the first word in fanyiddd and the continue button.
        assertEquals(a.words.get(0).getWord(), a.fanyiddd.getText().toString());
        tap(a.jixu);
        tap(a.includeSimpleWords);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // includeSimpleWords opens a dialog; its confirm button sends the request, and settle lets
        // the server answer before the dialog is checked.
        dialog.findViewById(R.id.tv_confirm).performClick();
        Screens.settle();
        assertFalse(dialog.isShowing());
        String state = http("GET", "/state");
        // The server state holds rows [id, word, "2"] and [id, word, "1"] for the first word, and
        // a two-value row for the second word.
        assertTrue(state.contains(row(id, word, "2")) && state.contains(row(id, word, "1")));
        assertTrue(state.contains(row(id, String.valueOf(a.words.get(1).getId()))));
        // Words 2 to the end are answered right; the jixu after the last one loads the next batch,
        // "2".
        for (int i = 2; i < a.words.size(); i++) {
            tap(a.jixu);
            tap(options[right(a)]);
        }
        tap(a.jixu);
        Screens.settle();
        assertEquals("2", a.batchNum);
    }
}
