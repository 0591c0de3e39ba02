package com.lorvato.rootwords.activity;

/** Screen helpers: the back key of the loading screens. */
public class AppManager {

    /** The countdown and loading screens ignore the back key: nothing happens. */
    public static void handleBackPressed() {
    }
}
