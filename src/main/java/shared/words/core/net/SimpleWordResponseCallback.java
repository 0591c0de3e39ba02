package shared.words.core.net;

import com.lorvato.rootwords.bean.CodeInfo;

import d.w.a.a.c.StringCallback;
import shared.http.form.util.CommonUtils;
import shared.words.core.handler.SimpleWordAddedHandler;

/** Reads the add-simple-word answer ({@link CodeInfo}, 200 is success) and hands it on. */
public class SimpleWordResponseCallback extends StringCallback {
    public final SimpleWordAddedHandler handler;

    public SimpleWordResponseCallback(SimpleWordAddedHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onSuccess(String body) {
        CodeInfo info = CommonUtils.fromJson(body, CodeInfo.class);
        if (info != null && info.getStatus() == 200) {
            handler.onAdded();
        } else {
            handler.onFailed(info == null ? "加入简单词失败" : info.getMsg());
        }
    }

    @Override
    public void onError(Exception e) {
        handler.onFailed("网络连接失败，请稍后再试");
    }
}
