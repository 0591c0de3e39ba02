/*
 * Checks where startup lands. Each test starts the server, opens SplashActivity, follows nine fake
 * seconds so the splash ad timeout and later redirects can run, and compares the class of the last
 * activity started. The tests differ only in the "visitors" flag in the "config" preferences.
 */
package com.lorvato.rootwords;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lorvato.rootwords.activity.MainActivity;
import com.lorvato.rootwords.activity.SplashActivity;
import com.lorvato.rootwords.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: SplashActivity sends a new user to WelcomeActivity and a visitor to MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private Class<?> reached() throws Exception {
        Screens.server();
        Context ctx = RuntimeEnvironment.getApplication();
        Activity first = Screens.start(new Intent(ctx, SplashActivity.class));
        return Screens.follow(first, 9000).getClass();
    }

    @Test
    public void newUserReachesWelcome() throws Exception {
        assertEquals(WelcomeActivity.class, reached());
    }

    @Test
    public void visitorReachesMain() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE)
                .edit().putBoolean("visitors", true).commit();
        assertEquals(MainActivity.class, reached());
    }
}
