/*
 * Supplies the app's display name, read from string resources through the running AppActivity, and
 * the launcher icon's resource id.
 */
package com.framework.common;

import com.umeng.umzid.R;

import org.cocos2dx.cpp.AppActivity;

/**
 * 应用显示参数配置
 */
public class ResUtil {
    public static String appName() {
        return AppActivity.ref().getResources().getString(R.string.app_name);
    }

    public static int icon() {
        return com.rinzz.thesameworld2.R.mipmap.ic_launcher;
    }
}
