/*
 * Reacts to the result of adding a simple word. Success shows a fixed confirmation toast and calls
 * the activity's showContinue; failure shows the given message as a toast.
 */
package shared.words.core.handler;

import com.lorvato.rootwords.activity.ChineseSelectionActivity;

import app.toolkit.utils.ToastUtils;

/**
 * The quiz screen's side of marking a word simple: the word is done, so its answer shows and the
 * user goes on with "继续".
 */
public class SimpleWordAddedHandler {
    public final ChineseSelectionActivity activity;

    public SimpleWordAddedHandler(ChineseSelectionActivity activity) {
        this.activity = activity;
    }

    public void onAdded() {
        ToastUtils.show("已加入简单词");
        activity.showContinue();
    }

    public void onFailed(String message) {
        ToastUtils.show(message);
    }
}
