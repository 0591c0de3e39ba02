/*
 * A package-local UserAgreementSpan that is built from a Context and adds nothing to the
 * app.core.main.ui span it extends.
 */
package com.lorvato.rootwords.callback;

import android.content.Context;

/** RegisterActivity's link to the user agreement: {@link app.core.main.ui.UserAgreementSpan}. */
public class UserAgreementSpan extends app.core.main.ui.UserAgreementSpan {

    public UserAgreementSpan(Context context) {
        super(context);
    }
}
