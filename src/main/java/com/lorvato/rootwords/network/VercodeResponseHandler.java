/*
 * Handles answers the same way as SmsSendResponseHandler; the constructor only narrows the
 * accepted callback to VercodeSendCallback.
 */
package com.lorvato.rootwords.network;

import com.lorvato.rootwords.callback.VercodeSendCallback;

/** The change-password code's answer, read as {@link SmsSendResponseHandler} reads it. */
public class VercodeResponseHandler extends SmsSendResponseHandler {

    public VercodeResponseHandler(VercodeSendCallback callback) {
        super(callback);
    }
}
