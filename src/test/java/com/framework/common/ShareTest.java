/*
 * Exercises Share from a started AppActivity. A system share copies the named file from the
 * writable path to external storage and opens a chooser for a result, and that result reaches the
 * game log. Shares naming a missing file must still open the chooser. A copy onto an existing
 * directory must leave no descriptor open on its source. Clipboard copying and app launching by
 * followWecaht and addQQGroup are checked with the target apps registered and with them absent.
 * Because the share runs off the test thread, the chooser is polled for rather than read once.
 */
package com.framework.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    private AppActivity activity;

    @Before
    public void start() {
        activity = Robolectric.setupActivity(AppActivity.class);
    }

    /** The share runs on its own thread: waits for the chooser it starts and gives its text send. */
    private Intent awaitShare(String title) throws InterruptedException {
        // Up to 500 tries with 10 ms sleeps, about five seconds in all, before failing.
        for (int i = 0; i < 500; i++) {
            ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
            if (started != null) {
                assertEquals(Share.SHARE_REQUEST_CODE, started.requestCode);
                assertEquals(Intent.ACTION_CHOOSER, started.intent.getAction());
                assertEquals(title, started.intent.getStringExtra(Intent.EXTRA_TITLE));
                // The chooser carries the actual ACTION_SEND intent inside EXTRA_INTENT, and that
                // inner intent holds the subject and text.
                Intent send = started.intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
                assertEquals(Intent.ACTION_SEND, send.getAction());
                assertEquals("text/plain", send.getType());
                return send;
            }
            Thread.sleep(10);
        }
        fail("no chooser opened");
        // fail always throws; this return only ends the method for the language.
        return null;
    }

    private String clipboard() {
        // Expects a primary clip to exist; without one, getPrimaryClip gives null and this line
        // throws.
        return activity.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void shareCopiesTheFileAndItsResultReachesTheGame() throws Exception {
        byte[] picture = new byte[3000];
        // A non-zero fill lets assertArrayEquals catch a copy that wrote zeros or stopped short.
        Arrays.fill(picture, (byte) 7);
        Files.write(new File(Share.nativeGetWritablePath() + "shot.png").toPath(), picture);

        Share.systemShare("Title", "Message", "", "shot.png");

        Intent send = awaitShare("Title");
        assertEquals("Title", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Message", send.getStringExtra(Intent.EXTRA_TEXT));
        assertArrayEquals(picture, Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), "shot.png").toPath()));
        // Clearing just before the result isolates the single game line it causes from anything
        // logged during the share.
        ShadowLog.clear();
        // Robolectric finds the request code that the chooser was started with and passes it to
        // onActivityResult, which checks only that code, so RESULT_OK with null data is enough.
        shadowOf(activity).receiveResult(new Intent(Intent.ACTION_CHOOSER), Activity.RESULT_OK, null);
        assertEquals(1, ShadowLog.getLogsForTag("game").size());
        assertEquals("nativeShareSuccessNotification", ShadowLog.getLogsForTag("game").get(0).msg);
    }

    @Test
    public void aMissingFileStillOpensTheChooser() throws Exception {
        // Both calls name a file that was never written, so nothing can be copied, yet each must
        // still open a chooser whose text is the second argument.
        Share.shareToWXWithWebpage("Page", "Text", "", "missing.png");
        assertEquals("Text", awaitShare("Page").getStringExtra(Intent.EXTRA_TEXT));
        Share.wechatImage("Image", "Text", "", "missing.png");
        assertEquals("Text", awaitShare("Image").getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aCopyThatCannotWriteClosesTheFileItOpened() throws Exception {
        File src = new File(Share.nativeGetWritablePath() + "held.png");
        Files.write(src.toPath(), new byte[10]);
        // mkdirs makes held.png a directory at the destination, so opening it for writing fails
        // after the source has been opened.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "held.png").mkdirs());

        Share.copyFileFromInternalToExternal("held.png");

        // Each entry in /proc/self/fd links to a file this process holds open; none resolving to
        // the source proves the copy closed its input stream on failure.
        for (File fd : new File("/proc/self/fd").listFiles()) {
            assertFalse(src.getCanonicalPath().equals(fd.getCanonicalPath()));
        }
    }

    @Test
    public void copyMgrPutsTheTextOnTheClipboard() {
        Share.copyMgr("room 42");
        assertEquals("room 42", clipboard());
    }

    @Test
    public void followAndJoinCopyTheTextAndLaunchTheInstalledApps() throws Exception {
        // Registers a launcher activity for each package, so the PackageManager can resolve a
        // launch intent for it.
        for (String pkg : new String[]{"com.tencent.mm", "com.tencent.mobileqq"}) {
            ComponentName main = new ComponentName(pkg, pkg + ".Main");
            IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
            launcher.addCategory(Intent.CATEGORY_LAUNCHER);
            shadowOf(activity.getPackageManager()).addActivityIfNotPresent(main);
            shadowOf(activity.getPackageManager()).addIntentFilterForActivity(main, launcher);
        }

        // Each call copies its text first and returns true once the app is launched; the next
        // started activity shows which package was opened.
        assertTrue(Share.followWecaht("wechat account"));
        assertEquals("wechat account", clipboard());
        assertEquals("com.tencent.mm", shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());
        assertTrue(Share.addQQGroup("12345"));
        assertEquals("12345", clipboard());
        assertEquals("com.tencent.mobileqq", shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());
    }

    @Test
    public void followAndJoinFailWhenTheAppsAreNotInstalled() {
        // With nothing registered, the text is still copied, both calls return false and no
        // activity is started.
        assertFalse(Share.followWecaht("wechat account"));
        assertEquals("wechat account", clipboard());
        assertFalse(Share.addQQGroup("12345"));
        assertEquals("12345", clipboard());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
