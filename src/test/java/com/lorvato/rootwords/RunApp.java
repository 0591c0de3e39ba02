/*
 * Runs every test in AppScreenshot through JUnit, prints each failure's stack trace to stderr, and
 * exits with 0 only if all of them passed.
 */
package com.lorvato.rootwords;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** The start command: runs {@link AppScreenshot} under Robolectric, the app's host here. */
public final class RunApp {
    public static void main(String[] args) {
        Result r = new JUnitCore().run(AppScreenshot.class);
        for (Failure f : r.getFailures()) {
            System.err.println(f.getTrace());
        }
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
