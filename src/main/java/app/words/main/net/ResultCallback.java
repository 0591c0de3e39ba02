/*
 * Adapts the network layer's CodeInfoCallback to the feedback screen by forwarding onOk and
 * onFailed to the ResultListener. The constructor hands the base class a fixed failure message.
 */
package app.words.main.net;

import com.lorvato.rootwords.bean.CodeInfo;
import com.lorvato.rootwords.network.CodeInfoCallback;

import app.words.main.listener.FeedbackHandler;

/** Reads the feedback answer ({@link CodeInfo}, 200 is success) and hands it to the listener. */
public class ResultCallback extends CodeInfoCallback {
    public final FeedbackHandler.ResultListener listener;

    public ResultCallback(FeedbackHandler.ResultListener listener) {
        super("反馈失败，请稍后再试");
        this.listener = listener;
    }

    @Override
    public void onOk() {
        listener.onSent();
    }

    @Override
    public void onFailed(String message) {
        listener.onFailed(message);
    }
}
