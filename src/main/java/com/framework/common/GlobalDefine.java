/*
 * Holds app-wide configuration as static fields: an API level constant plus ad, payment, social
 * and store keys that init copies out of a map returned by the native method nativeGetConfig. init
 * must run before any field other than ANDROID7_APILEVEL is read; until then those fields are
 * null. Because nativeGetConfig is native, init also needs the native library loaded first, or the
 * call fails with UnsatisfiedLinkError. The fields are public and non-final, so any code can read
 * or overwrite them after init.
 */
package com.framework.common;

import java.util.HashMap;

/**
 * app全局配置文件
 */
public class GlobalDefine {
    // 安卓7.0
    public static int ANDROID7_APILEVEL = 24;

    // GDT广告平台key
    public static String ADGDT_APP_ID;
    // GDT横幅广告代码位Id
    public static String ADGDT_BANNER_ID;
    // GDT插屏广告代码位Id
    public static String ADGDT_INTERSTITIAL_ID;

    // ADMOB横幅广告Id
    public static String ADMOB_BANNER_ID;
    // ADMOB插屏广告Id
    public static String ADMOB_INTERSTITIAL_ID;

    // ChartBoost平台key
    public static String CHARTBOOST_ID;
    // ChartBoost平台signature
    public static String CHARTBOOST_SIGNATURE;

    // KT Play平台key
    public static String KTPLAY_KEY;
    // KT Play平台secret
    public static String KTPLAY_SECRET;

    // 微信平台appId
    public static String WECHAT_APP_ID;
    // 微信商户账号
    public static String WECHAT_CP_ID;
    // PAY API key
    public static String WECHAT_API_KEY;

    // MOBILE MM平台APPID
    public static String MOBILE_MM_APP_ID;
    // MOBILE MM平台APPKEY
    public static String MOBILE_MM_APP_KEY;

    // BAIDU AD SDK
    public static String BAIDU_APP_ID;
    public static String BAIDU_INTERSTITIAL_ID;
    public static String BAIDU_BANNER_ID;

    // QIHU AD SDK
    public static String QIHU_BANNNER_ID;
    public static String QIHU_INTERSTITIAL_ID;

    // Google Key
    public static String GOOGLE_PUBLIC_KEY;

    /**
     * 初始化配置信息
     */
    public static void init() {
        // If the native side returns null the next line throws NullPointerException; a key absent
        // from the map simply leaves its field null.
        HashMap<String, Object> configMap = nativeGetConfig();
        // Each value is cast to String, so a non-String value under any of these keys throws
        // ClassCastException and leaves the fields after it unassigned.
        GlobalDefine.ADGDT_APP_ID = (String) configMap.get("ADGDT_APP_ID");
        GlobalDefine.ADGDT_BANNER_ID = (String) configMap.get("ADGDT_BANNER_ID");
        GlobalDefine.ADGDT_INTERSTITIAL_ID = (String) configMap.get("ADGDT_INTERSTITIAL_ID");
        GlobalDefine.ADMOB_BANNER_ID = (String) configMap.get("ADMOB_BANNER_ID");
        GlobalDefine.ADMOB_INTERSTITIAL_ID = (String) configMap.get("ADMOB_INTERSTITIAL_ID");
        GlobalDefine.CHARTBOOST_ID = (String) configMap.get("CHARTBOOST_ID");
        GlobalDefine.CHARTBOOST_SIGNATURE = (String) configMap.get("CHARTBOOST_SIGNATURE");
        GlobalDefine.KTPLAY_KEY = (String) configMap.get("KTPLAY_KEY");
        GlobalDefine.KTPLAY_SECRET = (String) configMap.get("KTPLAY_SECRET");
        GlobalDefine.WECHAT_APP_ID = (String) configMap.get("WECHAT_APP_ID");
        GlobalDefine.WECHAT_CP_ID = (String) configMap.get("WECHAT_CP_ID");
        GlobalDefine.WECHAT_API_KEY = (String) configMap.get("WECHAT_API_KEY");
        GlobalDefine.MOBILE_MM_APP_ID = (String) configMap.get("MOBILE_MM_APP_ID");
        GlobalDefine.MOBILE_MM_APP_KEY = (String) configMap.get("MOBILE_MM_APP_KEY");
        GlobalDefine.BAIDU_APP_ID = (String) configMap.get("BAIDU_APP_ID");
        GlobalDefine.BAIDU_INTERSTITIAL_ID = (String) configMap.get("BAIDU_INTERSTITIAL_ID");
        GlobalDefine.BAIDU_BANNER_ID = (String) configMap.get("BAIDU_BANNER_ID");
        GlobalDefine.QIHU_BANNNER_ID = (String) configMap.get("QIHU_BANNNER_ID");
        GlobalDefine.QIHU_INTERSTITIAL_ID = (String) configMap.get("QIHU_INTERSTITIAL_ID");
        GlobalDefine.GOOGLE_PUBLIC_KEY = (String) configMap.get("GOOGLE_PUBLIC_KEY");
    }

    /**
     * Implemented in native code; init looks values up by keys spelled exactly like the field
     * names, and values come back as Object so each one is cast.
     */
    public static native HashMap<String, Object> nativeGetConfig();
}
