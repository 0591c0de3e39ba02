/*
 * Helpers that drive the app in the tests, standing in for the system. start builds an activity
 * from the class named in an intent. follow and settle advance Robolectric's paused main looper in
 * short steps, with short real sleeps in between so the app's own threads can post results back.
 * follow also checks the application shadow after each step, so an activity the app launches is
 * created here. server makes sure the test server answers on api.example:3000 before a test talks
 * to it.
 */
package com.lorvato.rootwords;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.io.IOException;
import java.net.Socket;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Does the host's part for the tests and the start command: starts the activities that the app
 * asks for, lets the paused main looper run, and waits for the app's own worker and HTTP threads.
 */
public final class Screens {
    private Screens() {
    }

    /** Starts an activity from an intent, as the system would. */
    public static Activity start(Intent intent) throws ClassNotFoundException {
        // The intent must name a component: an implicit intent with no component would throw
        // NullPointerException here, which is why follow skips those.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start, postCreate, resume and visible, so the activity comes back
        // resumed and on screen.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Runs the main looper for {@code fakeMillis} of fake time in short steps, giving other
     * threads real time in between, and starts each activity the app asks for. Returns the
     * activity started last (or {@code current}).
     */
    public static Activity follow(Activity current, long fakeMillis) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // 50 fake ms per step: 9000 fake ms gives 180 steps, and with a 5 ms real sleep in each
        // that is about 0.9 s of wall time for the worker threads.
        for (long t = 0; t < fakeMillis; t += 50) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // getNextStartedActivity removes the intent it returns, so each launch is started
            // once, and at most one launch is picked up per step.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                current = start(next);
            }
        }
        return current;
    }

    /** Starts the stand-in server (stubs/server.py) unless it is already listening. */
    public static synchronized void server() throws Exception {
        // Every test's @Before calls this, so once the server listens the later calls return at
        // once.
        if (listening()) {
            return;
        }
        Process process = new ProcessBuilder("python3", "stubs/server.py")
                .redirectOutput(ProcessBuilder.Redirect.DISCARD).redirectErrorStream(true).start();
        // The python process is killed when the JVM exits.
        Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
        // Waits at most 100 × 100 ms = 10 s and returns even if the server never listens.
        for (int i = 0; i < 100 && !listening(); i++) {
            Thread.sleep(100);
        }
    }

    private static boolean listening() {
        try (Socket socket = new Socket("api.example", 3000)) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Lets the other threads finish their work and runs what they posted. */
    public static void settle() throws InterruptedException {
        // 40 rounds of 25 ms give the other threads about a second of real time; idle runs only
        // tasks already due and does not move the fake clock.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
