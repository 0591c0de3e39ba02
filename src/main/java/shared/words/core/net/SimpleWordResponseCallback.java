/*
 * Response callback that gives CodeInfoCallback a fixed failure text and forwards onOk and
 * onFailed to the handler. Everything the user sees comes from SimpleWordAddedHandler.
 */
package shared.words.core.net;

import com.lorvato.rootwords.bean.CodeInfo;
import com.lorvato.rootwords.network.CodeInfoCallback;

import shared.words.core.handler.SimpleWordAddedHandler;

/** Reads the add-simple-word answer ({@link CodeInfo}, 200 is success) and hands it on. */
public class SimpleWordResponseCallback extends CodeInfoCallback {
    public final SimpleWordAddedHandler handler;

    public SimpleWordResponseCallback(SimpleWordAddedHandler handler) {
        super("加入简单词失败");
        this.handler = handler;
    }

    @Override
    public void onOk() {
        handler.onAdded();
    }

    @Override
    public void onFailed(String message) {
        handler.onFailed(message);
    }
}
