package com.obdevo.todayplay.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.obdevo.todayplay.GlobalApplication;

import java.io.File;

/**
 * Looks up, launches and installs packages.
 */
public class AppUtil {

    /**
     * Returns the installed package's info, or null when it is not installed.
     */
    public static PackageInfo getPackageInfo(String pkg) {
        try {
            return GlobalApplication.context.getPackageManager().getPackageInfo(pkg, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Returns this app's version name.
     */
    public static String getVersionName() {
        PackageInfo info = getPackageInfo(GlobalApplication.context.getPackageName());
        return info == null ? null : info.versionName;
    }

    /**
     * Starts the package's launch activity in a new task; does nothing when it has none.
     */
    public static void launchApp(String pkg) {
        Intent intent = GlobalApplication.context.getPackageManager().getLaunchIntentForPackage(pkg);
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            GlobalApplication.context.startActivity(intent);
        }
    }

    /**
     * Opens the system installer for the apk file at path.
     */
    public static void installApk(Context context, String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
