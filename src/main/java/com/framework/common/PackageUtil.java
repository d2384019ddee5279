/*
 * Queries the package manager through the running AppActivity for this app's package name, version
 * name and version code, and for whether another package is installed. A failed lookup is caught
 * and its stack trace printed, and the version and install methods then return a fallback instead
 * of throwing.
 */
package com.framework.common;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import org.cocos2dx.cpp.AppActivity;

/**
 * 应用包信息查询
 */
public class PackageUtil {
    public static String packageName() {
        return AppActivity.ref().getPackageName();
    }

    public static String versionName() {
        // Returned empty when the lookup fails.
        String version = "";
        try {
            PackageManager pkg_mgr = AppActivity.ref().getPackageManager();

            PackageInfo info = pkg_mgr.getPackageInfo(packageName(), 0);

            version = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    public static int versionCode() {
        // Returned as -1 when the lookup fails.
        int code = -1;
        try {
            PackageManager pk = AppActivity.ref().getPackageManager();
            PackageInfo pi = pk.getPackageInfo(packageName(), 0);
            code = pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return code;
    }

    /**
     * A package that is not installed surfaces as NameNotFoundException, which leaves packageInfo
     * null and yields false; the stack trace is printed even in that ordinary case.
     */
    public static boolean installed(final String packageName) {
        PackageInfo packageInfo = null;

        try {
            packageInfo = AppActivity.ref().getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (packageInfo == null) {
            System.out.println("app " + packageName + " not installed");
            return false;
        }

        System.out.println("app " + packageName + " installed");
        return true;
    }
}
