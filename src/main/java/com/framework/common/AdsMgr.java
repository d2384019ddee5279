/*
 * Static entry points for showing and hiding banner and interstitial ads, each posting its work to
 * the UI thread of the activity stored by init.
 */
package com.framework.common;

import android.app.Activity;
import android.widget.RelativeLayout;

/**
 * 广告接口定义
 */
public class AdsMgr {
    /**
     * Set only by init, and dereferenced by every show and hide method, so calling those before
     * init throws NullPointerException.
     */
    private static Activity _activity;

    /**
     * Stores the activity that every other method here uses; the layout argument is not kept.
     */
    public static void init(Activity activity, RelativeLayout layout) {
        _activity = activity;

        _activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

            }
        });
    }

    public static void showBanner(final boolean isLandscape, final String bannerType) {
        _activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

            }
        });
    }

    public static void hideBanner(final String bannerType) {
        _activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

            }
        });
    }

    public static void showInterstitial(final String interstitialType) {
        _activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

            }
        });
    }

    /**
     * Returns false for every type without touching _activity, so it is the one method that can be
     * called before init.
     */
    public static boolean interstitialReady(final String interstitialType) {
        return false;
    }

}
