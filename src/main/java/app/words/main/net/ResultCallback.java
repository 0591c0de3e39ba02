package app.words.main.net;

import com.lorvato.rootwords.bean.CodeInfo;

import app.words.main.listener.FeedbackHandler;
import d.w.a.a.c.StringCallback;
import shared.http.form.util.CommonUtils;

/** Reads the feedback answer ({@link CodeInfo}, 200 is success) and hands it to the listener. */
public class ResultCallback extends StringCallback {
    public final FeedbackHandler.ResultListener listener;

    public ResultCallback(FeedbackHandler.ResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(String body) {
        CodeInfo info = CommonUtils.fromJson(body, CodeInfo.class);
        if (info != null && info.getStatus() == 200) {
            listener.onSent();
        } else {
            listener.onFailed(info == null ? "反馈失败，请稍后再试" : info.getMsg());
        }
    }

    @Override
    public void onError(Exception e) {
        listener.onFailed("网络连接失败，请稍后再试");
    }
}
