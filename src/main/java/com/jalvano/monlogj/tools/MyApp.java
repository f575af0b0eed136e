package com.jalvano.monlogj.tools;

import android.content.Context;

public class MyApp {
    /**
     * True only when the package manager names the Play Store as the app's installer.
     */
    public static boolean isValidInstall(Context context) {
        return "com.android.vending".equals(
                context.getPackageManager().getInstallerPackageName(context.getPackageName()));
    }
}
