/*
 * At process start, fills the static fields other code reads: the toast helper's context and
 * "config" preferences, and BaseFragment's context. It also initializes LitePal, so all of these
 * are ready before any screen runs.
 */
package com.lorvato.rootwords;

import android.app.Application;
import android.content.Context;

import app.toolkit.utils.ToastUtils;
import lib.app.common.base.BaseFragment;
import org.litepal.LitePal;

/** Sets up what the code reads statically: the context, the "config" preferences, the database. */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // The application context is stored rather than an activity, so holding it in a static
        // field keeps no screen alive.
        ToastUtils.context = this;
        ToastUtils.preferences = getSharedPreferences("config", Context.MODE_PRIVATE);
        BaseFragment.sContext = this;
        LitePal.initialize(this);
    }
}
