/*
 * Starts the game's Android activity. Once the engine base class has run its onCreate, it
 * initializes GlobalDefine, Purchase and Share in that order. It then lays a full-screen
 * RelativeLayout over the game view and hands it to AdsMgr. Resume, pause and destroy are
 * forwarded to Purchase, and a share chooser's result is forwarded to Share.
 */
package org.cocos2dx.cpp;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.framework.common.AdsMgr;
import com.framework.common.GlobalDefine;
import com.framework.common.Purchase;
import com.framework.common.Share;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * 游戏启动Activity
 */
public class AppActivity extends Cocos2dxActivity {
    public static AppActivity ref() {
        // Casts the base class's static context, so callers get the running activity;
        // AppActivityTest checks that it is the same object as the started one.
        return (AppActivity) getContext();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GlobalDefine.init();
        Purchase.init();
        Share.init();

        // 广告层盖在游戏画面之上
        RelativeLayout layout = new RelativeLayout(this);
        // addContentView adds the layout on top of the existing content instead of replacing it,
        // which is what lets ads draw over the game.
        addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        AdsMgr.init(this, layout);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Purchase.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Purchase.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Purchase.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked, not resultCode or data.
        if (requestCode == Share.SHARE_REQUEST_CODE) {
            Share.shareSuccessCallback();
        }
    }
}
