/*
 * Purchase, Share and AppActivity.ref keep state from one call to the next, so everything runs in
 * one test method in a fixed order. setRestorePayByID comes before the three checkRestore calls,
 * and the share file is written before systemShare. The chooser is answered before the activity is
 * paused, stopped and destroyed. Nothing is asserted; the printed values and log lines are read by
 * eye.
 */
package org.cocos2dx.cpp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Environment;

import com.framework.common.AdsMgr;
import com.framework.common.GlobalDefine;
import com.framework.common.PackageUtil;
import com.framework.common.Purchase;
import com.framework.common.ResUtil;
import com.framework.common.Share;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/**
 * Starts the app as Android would and, doing the game's part, calls each of its jobs once and
 * prints what comes back, the native side's log lines included. Run: mvn -q test -Dtest=AppExample
 */
@RunWith(RobolectricTestRunner.class)
public class AppExample {
    private static void print(String job, Object result) {
        // The "==" prefix and step name set printed results apart from log lines written to the
        // same stream.
        System.out.println("== " + job + ": " + result);
    }

    @Test
    public void run() throws Exception {
        // Set before setup, so the log lines that onCreate produces are printed too.
        ShadowLog.stream = System.out;
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        AppActivity activity = controller.get();
        print("started, AppActivity.ref() is the activity", AppActivity.ref() == activity);
        print("GlobalDefine.WECHAT_APP_ID", GlobalDefine.WECHAT_APP_ID);
        print("ResUtil.appName()", ResUtil.appName());
        print("ResUtil.icon()", ResUtil.icon());
        print("PackageUtil", PackageUtil.packageName() + " " + PackageUtil.versionName() + " (" + PackageUtil.versionCode() + ")");
        print("PackageUtil.installed(own package)", PackageUtil.installed(PackageUtil.packageName()));
        print("PackageUtil.installed(com.example.absent)", PackageUtil.installed("com.example.absent"));

        Purchase.makePayment("{\"pid\":\"gold\",\"name\":\"Gold\",\"price\":\"0.01\"}");
        print("makePayment toast", ShadowToast.getTextOfLatestToast());
        // Without name and price, this payment is expected to fail before reaching the pay
        // service, as PurchaseTest checks, so the toast shows Purchase's own failure text.
        Purchase.makePayment("{\"pid\":\"gold\"}");
        print("makePayment without name and price, toast", ShadowToast.getTextOfLatestToast());
        Purchase.setRestorePayByID("gold");
        // Expected false, true, false: the unforced check keeps the id, the first forced check
        // clears it, and the last finds nothing.
        print("checkRestore(false)", Purchase.checkRestore(false));
        print("checkRestore(true)", Purchase.checkRestore(true));
        print("checkRestore(true) again", Purchase.checkRestore(true));
        Purchase.setOwnedByPid("gold", 1);
        print("isAlreadyOwned(gold)", Purchase.isAlreadyOwned("gold"));
        print("isAlreadyOwned(silver)", Purchase.isAlreadyOwned("silver"));

        Files.write(new File(Share.nativeGetWritablePath() + "shot.png").toPath(), "picture".getBytes());
        Share.systemShare("Title", "Message", "", "shot.png");
        ShadowActivity.IntentForResult chooser;
        // Waits in 10 ms steps for the share's own thread to start the chooser.
        while ((chooser = shadowOf(activity).getNextStartedActivityForResult()) == null) {
            Thread.sleep(10);
        }
        Intent send = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        print("systemShare opened, request " + chooser.requestCode, send + " " + send.getExtras());
        // Expected 7 bytes, the length of "picture" as written above.
        print("copied to external storage", new File(Environment.getExternalStorageDirectory(), "shot.png").length() + " bytes");
        // Answering the chooser makes AppActivity call Share.shareSuccessCallback, whose game log
        // line appears in the output.
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, null);

        Share.copyMgr("room 42");
        print("copyMgr, clipboard", activity.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText());
        // No launcher apps are registered here, so both calls are expected to print false while
        // still copying their text.
        print("followWecaht (not installed)", Share.followWecaht("wechat account"));
        print("addQQGroup (not installed)", Share.addQQGroup("12345"));

        AdsMgr.showBanner(true, "bottom");
        AdsMgr.hideBanner("bottom");
        AdsMgr.showInterstitial("pause");
        print("AdsMgr.interstitialReady", AdsMgr.interstitialReady("pause"));
        Purchase.exitGame();
        Purchase.moreGame();
        // Pause and destroy reach Purchase's onPause and onDestroy; isDestroyed then prints true.
        controller.pause().stop().destroy();
        print("paused and destroyed", activity.isDestroyed());
    }
}
