/*
 * Adds no behavior; it only passes the context to PrivacySpan, which does the work.
 */
package com.lorvato.rootwords.callback;

import android.content.Context;

import app.core.main.ui.PrivacySpan;

/** RegisterActivity's link to the privacy policy: {@link PrivacySpan}. */
public class PrivacyPolicySpan extends PrivacySpan {

    public PrivacyPolicySpan(Context context) {
        super(context);
    }
}
