/*
 * Hands the update-check handler and context unchanged to UpdateRequestCallback, so it behaves
 * exactly like that class under this package.
 */
package shared.words.core.net;

import android.content.Context;

import app.rootwords.module.network.UpdateRequestCallback;
import shared.words.core.handler.UpdateCheckHandler;

/** AboutActivity's update check: read as {@link UpdateRequestCallback} reads it. */
public class UpdateResponseCallback extends UpdateRequestCallback {

    public UpdateResponseCallback(UpdateCheckHandler handler, Context context) {
        super(handler, context);
    }
}
