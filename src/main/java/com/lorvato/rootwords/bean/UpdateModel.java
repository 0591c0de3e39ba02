/*
 * Compares the server's latest versionCode with the installed app's.
 */
package com.lorvato.rootwords.bean;

import android.content.Context;
import android.content.pm.PackageManager;

/** The server's /update answer: the latest version and what it brings. */
public class UpdateModel {
    public int versionCode;
    public String versionName;
    /** What the new version brings, shown in the update dialog. */
    public String content;
    /** Where the new version is downloaded. */
    public String url;

    /** True when this version is newer than the installed app's versionCode. */
    public boolean isNewerThanApp(Context context) throws PackageManager.NameNotFoundException {
        // Looks up the app's own package, so NameNotFoundException only reaches the caller if that
        // lookup fails.
        int appVersionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        // Equal codes are not newer. For example, 13 against an installed 12 is true, and 12
        // against 12 is false.
        return versionCode > appVersionCode;
    }
}
