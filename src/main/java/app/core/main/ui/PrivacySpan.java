/*
 * Keeps the agreement link's colour and click handling, but uses the privacy policy's title and
 * local asset page.
 */
package app.core.main.ui;

import android.content.Context;

/** A link to the privacy policy page, drawn as {@link UserAgreementSpan}. */
public class PrivacySpan extends UserAgreementSpan {

    public PrivacySpan(Context context) {
        super(context, "隐私政策", "file:///android_asset/privacyAgreement.html");
    }
}
