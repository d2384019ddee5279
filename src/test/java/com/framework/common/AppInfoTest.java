/*
 * Checks, with a started AppActivity under Robolectric, that ResUtil and PackageUtil report the
 * manifest's label, icon, package name and version. It also checks that the ad and game hook calls
 * run without throwing and that interstitialReady reports false.
 */
package com.framework.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.pm.ApplicationInfo;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppInfoTest {
    private AppActivity activity;

    @Before
    public void start() {
        // setupActivity runs create, start and resume, so AppActivity.onCreate has initialized the
        // helpers before each test.
        activity = Robolectric.setupActivity(AppActivity.class);
    }

    @Test
    public void appNameAndIconAreTheManifests() {
        ApplicationInfo info = activity.getApplicationInfo();

        // Compares against the label that the PackageManager resolves rather than a literal, so a
        // renamed label needs no change here.
        assertEquals(info.loadLabel(activity.getPackageManager()).toString(), ResUtil.appName());
        assertEquals(info.icon, ResUtil.icon());
    }

    @Test
    public void packageInfoIsTheManifests() {
        assertEquals("com.rinzz.thesameworld2", PackageUtil.packageName());
        assertEquals("1.0", PackageUtil.versionName());
        assertEquals(1, PackageUtil.versionCode());
        // Checks one package that is surely present, the app's own, and one name that nothing
        // registers.
        assertTrue(PackageUtil.installed("com.rinzz.thesameworld2"));
        assertFalse(PackageUtil.installed("com.example.absent"));
    }

    @Test
    public void emptyAdAndGameHooksDoNotFail() {
        AdsMgr.showBanner(true, "bottom");
        AdsMgr.hideBanner("bottom");
        AdsMgr.showInterstitial("pause");
        assertFalse(AdsMgr.interstitialReady("pause"));
        Purchase.exitGame();
        Purchase.moreGame();
        Share.init();
    }
}
