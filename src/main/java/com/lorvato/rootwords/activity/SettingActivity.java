/*
 * Binds two switches to boolean keys in the "config" preferences, the same file App hands to the
 * toast helper. A third entry opens the feedback screen.
 */
package com.lorvato.rootwords.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.CompoundButton;

import com.app500qp.cocosandroid.R;
import com.lorvato.rootwords.activity.setting.UserFeedBackActivity;
import com.lorvato.rootwords.base.BaseActivity;

import app.tools.base.data.prefs.util.AppUtils;

/** Settings: the "sound" and "vibration" switches of the "config" preferences, and feedback. */
public class SettingActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        bindSwitch(findViewById(R.id.setting_sound), "sound");
        bindSwitch(findViewById(R.id.setting_vibration), "vibration");
        findViewById(R.id.setting_feedback).setOnClickListener(v ->
                startActivity(new Intent(this, UserFeedBackActivity.class)));
    }

    public void bindSwitch(CompoundButton button, String key) {
        SharedPreferences sp = getSharedPreferences("config", MODE_PRIVATE);
        // The switch is set before its listener is attached, so this initial setChecked does not
        // write back to the preferences.
        button.setChecked(AppUtils.isEnabled(this, key));
        // Each toggle is saved at once with apply, which writes to disk in the background.
        button.setOnCheckedChangeListener((b, checked) -> sp.edit().putBoolean(key, checked).apply());
    }
}
