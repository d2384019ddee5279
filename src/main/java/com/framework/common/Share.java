/*
 * Bridges the native game layer to Android sharing, clipboard and app-launch features, all through
 * the activity returned by AppActivity.ref(). systemShare copies a file from the native writable
 * directory to external storage on a background thread, then opens a plain-text share chooser for
 * a result; the two share wrappers only forward to it. followWecaht and addQQGroup post the given
 * text to the clipboard and then launch a package if a scan finds it installed.
 * shareSuccessCallback runs nativeShareSuccessNotification on the GL thread.
 */
package com.framework.common;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.cocos2dx.cpp.AppActivity;

public class Share {

    private static final String mWxPackageName = "com.tencent.mm";
    private static final String mQQPackageName = "com.tencent.mobileqq";
    /**
     * Request code sent with the share chooser so its result can be told apart from other activity
     * results.
     */
    public static final int SHARE_REQUEST_CODE = 99;

    public static void init() {

    }

    public static void systemShare(final String title, final String msg, final String image, final String fileName) {

        // Runs on a new thread so the file copy does not block the caller; the chooser is then
        // started from that thread too.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Log.d("华为", "systemShare: fileName: " + fileName);
                final File file = copyFileFromInternalToExternal(fileName);
                Log.d("华为", "systemShare: copyFileFromInternalToExternal: " + fileName);
                Uri.fromFile(file);
                Log.d("华为", "systemShare: Uri.fromFile: " + fileName);
                Intent it = new Intent(Intent.ACTION_SEND);
                it.setType("text/plain");
                Log.d("华为", "systemShare: URL 无效没有找到文件 ");
                it.putExtra(Intent.EXTRA_SUBJECT, title);
                it.putExtra(Intent.EXTRA_TEXT, msg);
                it.putExtra("Kdescription", msg);
                it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AppActivity.ref().startActivityForResult(Intent.createChooser(it, title), SHARE_REQUEST_CODE);
            }
        }).start();
    }

    /**
     * Decodes a bitmap from the app's assets; returns null when the asset cannot be opened, since
     * the IOException is only printed.
     */
    private Bitmap getImageFromAssetsFile(String fileName) {
        Bitmap image = null;
        AssetManager am = AppActivity.getContext().getResources().getAssets();
        try {
            InputStream is = am.open(fileName);
            image = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return image;
    }

    static File copyFileFromInternalToExternal(String fileName) {
        // fileName is appended with no separator, so the native writable path must already end
        // with one; for example "/files/" plus "a.png" gives "/files/a.png".
        String path = nativeGetWritablePath() + fileName;
        File src = new File(path);
        // The copy keeps the same file name, placed directly under the external storage root.
        File des = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + fileName);
        // Try-with-resources closes both streams; any failure is only printed and des is still
        // returned, so callers get the target path whether or not the copy finished.
        try (InputStream fis = new FileInputStream(src);
             OutputStream ops = new FileOutputStream(des)) {

            byte[] buffer = new byte[1024];
            int read;
            // Copies in chunks of up to 1024 bytes until read returns -1 at end of stream.
            while ((read = fis.read(buffer)) > 0) {
                ops.write(buffer, 0, read);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return des;
    }

    public static void shareToWXWithWebpage(final String title, final String msg, final String image, final String fileName) {
        systemShare(title, msg, image, fileName);
    }

    public static void wechatImage(final String title, final String msg, final String image, final String fileName) {
        systemShare(title, msg, image, fileName);
    }

    private static String buildTransaction(final String type) {
        // Appends the current time in milliseconds to the type, so "img" at time 1000 gives
        // "img1000", and a null type gives just "1000".
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    public static native void nativeShareSuccessNotification();

    public static native String nativeGetWritablePath();

    public static void shareSuccessCallback() {
        // Posts the native notification to the GL thread instead of running it on the caller's
        // thread.
        AppActivity.ref().runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Share.nativeShareSuccessNotification();
            }
        });
    }

    public static void copyMgr(final String content) {
        // Clipboard work is posted to the UI thread, so the copy happens asynchronously, after
        // this method has returned.
        AppActivity.ref().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                        ClipboardManager cmb = (ClipboardManager) AppActivity.ref().getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData data = ClipData.newPlainText("data", content);
                        cmb.setPrimaryClip(data);
                    } else {
                        ClipboardManager cmb = (ClipboardManager) AppActivity.ref().getSystemService(Context.CLIPBOARD_SERVICE);
                        // Older API levels use the text-only clipboard call, which stores the
                        // trimmed text, unlike the ClipData branch.
                        cmb.setText(content.trim());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    public static boolean followWecaht(final String content) {
        copyMgr(content);
        // Returns false when the package is not installed or launching throws; the clipboard copy
        // is requested in both cases.
        if (isHadInstall(AppActivity.ref(), mWxPackageName)) {
            try {
                Intent intent = AppActivity.ref().getPackageManager().getLaunchIntentForPackage(mWxPackageName);
                AppActivity.ref().startActivity(intent);
                return true;
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }

    public static boolean addQQGroup(final String content) {
        copyMgr(content);
        // Same flow as followWecaht, using the package in mQQPackageName.
        if (isHadInstall(AppActivity.ref(), mQQPackageName)) {
            try {
                Intent intent = AppActivity.ref().getPackageManager().getLaunchIntentForPackage(mQQPackageName);
                AppActivity.ref().startActivity(intent);
                return true;
            } catch (Exception e) {
                return false;
            }
        }

        return false;
    }

    /**
     * Returns on the first match; getInstalledPackages is called with flags 0, so no extra package
     * details are requested.
     */
    private static boolean isHadInstall(Context context, String pkgName) {
        PackageManager pm = context.getPackageManager();
        // All installed packages are fetched and scanned, ignoring case.
        for (PackageInfo pi : pm.getInstalledPackages(0)) {
            if (pi.packageName.equalsIgnoreCase(pkgName)) {
                return true;
            }
        }

        return false;
    }

}
