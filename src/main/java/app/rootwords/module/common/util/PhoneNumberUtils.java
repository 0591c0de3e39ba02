package app.rootwords.module.common.util;

import app.toolkit.utils.ToastUtils;

/** The welcome screen's message helper. */
public class PhoneNumberUtils {

    /** Shows {@code message} as a short toast. */
    public static void showMessage(String message) {
        ToastUtils.show(message);
    }
}
