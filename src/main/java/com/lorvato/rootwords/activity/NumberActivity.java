/*
 * Shows a "3", "2", "1", "Go!" countdown and then opens one of three screens, chosen by the type
 * extra, before closing itself. A Handler steps through the labels one second apart and restarts
 * one shared scale-and-fade animation for each label. Once the last label is shown, the
 * animation's end listener launches the next screen, using extras read from this activity's own
 * intent, and finishes. Callers use `startMemorize` or `startWithList` so the extras match the
 * keys read here.
 */
package com.lorvato.rootwords.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;
import android.widget.Toast;

import com.app500qp.cocosandroid.R;
import com.lorvato.rootwords.base.BaseActivity;
import com.lorvato.rootwords.plan.ui.MemorizeWordActivity;
import com.lorvato.rootwords.sqlite_library.bean.WordTable;

import java.util.ArrayList;

public class NumberActivity extends BaseActivity { 
    public Handler countdownHandler;
    public TextView countdownText;
    public boolean cancelled = false;
    /**
     * Indexed by `Message.what` 0 to 3; the handler checks `what < 4`, so this array must keep
     * exactly four entries.
     */
    public String[] countdownLabels = {"3", "2", "1", "Go!"};
    /**
     * Set while the "Go!" message is handled; until then the animation end listener does nothing.
     */
    public boolean countdownDone = false;
    /**
     * A single set is restarted for every label; true makes its child animations share the set's
     * interpolator.
     */
    public AnimationSet countdownAnimation = new AnimationSet(true);
    
    /**
     * 1, 2 and 3 pick the screen opened after the countdown. When the extra is missing it is 0,
     * which matches no case, so the activity just finishes.
     */
    public int type ;

    private static final String KEY_NEED_MORE = "needMore";
    private static final String KEY_CLASS_TYPE = "type";
    private static final String KEY_REVIEW_TYPE = "rtype";
    private static final String KEY_LIST = "list";

    /**
     * Always uses type 1; needMore is passed on as mode 1 or 0 to `MemorizeWordActivity`.
     */
    public static void startMemorize(Context context ,boolean needMore) {
        Intent starter = new Intent(context, NumberActivity.class);
        starter.putExtra(KEY_NEED_MORE, needMore);
        starter.putExtra(KEY_CLASS_TYPE, 1);
        context.startActivity(starter);
    }
    /**
     * type picks the next screen. The list is read by types 2 and 3, and rType only by type 2.
     */
    public static void startWithList(Context context , int type, int rType,ArrayList<WordTable> list) {
        Intent starter = new Intent(context, NumberActivity.class);
        starter.putExtra(KEY_CLASS_TYPE, type);
        starter.putExtra(KEY_REVIEW_TYPE, rType);
        starter.putParcelableArrayListExtra(KEY_LIST,list);
        context.startActivity(starter);
    }


    @Override 
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_number);
        countdownText = findViewById(butterknife.R.id.text);
        type=getIntent().getIntExtra(KEY_CLASS_TYPE,0);
        // Trace: message 0 at 1s shows "3" and schedules 1 for 2s ("2"), then 2 at 3s ("1"), then
        // 3 at 4s ("Go!") with countdownDone set. The message 4 queued for 5s fails `what < 4`,
        // which ends the chain. Returning false lets the Handler also run its own no-op
        // `handleMessage`.
        countdownHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                if (message.what < 4) {
                    countdownText.setText(countdownLabels[message.what]);
                    countdownText.startAnimation(countdownAnimation);
                    countdownHandler.sendEmptyMessageDelayed(message.what + 1, 1000);
                    if (message.what == 3) {
                        countdownDone = true;
                    }
                }
                return false;
            }
        });

        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 3.0f, 1.0f, 3.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        ScaleAnimation scaleAnimation2 = new ScaleAnimation(0.8f, 1.8f, 0.8f, 1.8f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        // Fade and scale both last 1000 ms, the same as the message spacing, so each label fades
        // out as the next one arrives.
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(1000);
        scaleAnimation.setDuration(1000);
        scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnimation2.setDuration(1000);
        scaleAnimation2.setInterpolator(new AccelerateDecelerateInterpolator());
        countdownAnimation.addAnimation(scaleAnimation);
        countdownAnimation.addAnimation(alphaAnimation);
        countdownAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (countdownDone) {
                    countdownText.setVisibility(View.GONE);
                    if (!cancelled) {
                        // The cases follow the type values set by the two start helpers; extras
                        // are read back from this activity's intent and forwarded.
                        switch (type){
                            case 1: // 背单词
                                // 需要额外的单词
                                boolean more = getIntent().getBooleanExtra(KEY_NEED_MORE, false);
                                MemorizeWordActivity.start(NumberActivity.this, more?1:0);
                                break;
                            case 2: // 回顾，选择题
                                int rType = getIntent().getIntExtra(KEY_REVIEW_TYPE, 0);
                                ArrayList<WordTable> reviewList = getIntent().getParcelableArrayListExtra(KEY_LIST);
                                ReviewSelectionActivity.start(NumberActivity.this,rType,reviewList);
                                break;
                            case 3: // 默写
                                ArrayList<WordTable> list = getIntent().getParcelableArrayListExtra(KEY_LIST);
                                WordSpellingActivity.start(NumberActivity.this,list);
                                break;
                        }
                    }
                    // Runs whether or not a screen was launched, so the countdown screen never
                    // stays open after "Go!".
                    finish();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        // The first label appears one second after creation.
        countdownHandler.sendEmptyMessageDelayed(0, 1000);
    }

    @Override public void onBackPressed() {
        // override and do not back press
        AppManager.handleBackPressed();
    }

    public long lastBackTime;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed and never closes this screen. For types 1 and 2 nothing
        // happens; otherwise a toast shows at most once per 2-second window. Example: presses at
        // 0s and 1.5s give one toast, and a press at 3s gives another.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(type == 1 || type == 2){
                //do nothing 
            }else{
                if (System.currentTimeMillis() - lastBackTime > 2000) {
                    Toast.makeText(this, "正在加载单词数据，再按一次退出", Toast.LENGTH_SHORT).show();
                    lastBackTime = System.currentTimeMillis();
                }
            }

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
