/*
 * Holds the listener that the feedback request reports to. On success it shows a thank-you toast
 * and finishes the feedback screen. On failure it shows the given message and leaves the screen
 * open so the user can try again.
 */
package app.words.main.listener;

import com.lorvato.rootwords.activity.setting.UserFeedBackActivity;

import app.toolkit.utils.ToastUtils;

/** The feedback screen's side of sending feedback. */
public class FeedbackHandler {

    /** Thanks the user and closes the screen once the feedback is taken; else says why not. */
    public static class ResultListener {
        public final UserFeedBackActivity activity;

        public ResultListener(UserFeedBackActivity activity) {
            this.activity = activity;
        }

        public void onSent() {
            ToastUtils.show("反馈成功，感谢您的意见");
            activity.finish();
        }

        public void onFailed(String message) {
            ToastUtils.show(message);
        }
    }
}
