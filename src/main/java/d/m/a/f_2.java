package d.m.a;

import app.toolkit.utils.ToastUtils;

/** The toast under its decompiled name: {@code a(msg)} is {@link ToastUtils#show(String)}. */
public class f_2 {

    public static void a(String message) {
        ToastUtils.show(message);
    }
}
