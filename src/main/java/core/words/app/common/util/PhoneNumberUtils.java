/*
 * Holds a single helper that hands a message straight to ToastUtils for display.
 */
package core.words.app.common.util;

import app.toolkit.utils.ToastUtils;

/** The pay screen's message helper. */
public class PhoneNumberUtils {

    /** Shows {@code message} as a short toast. */
    public static void showMessage(String message) {
        ToastUtils.show(message);
    }
}
