/*
 * Stand-in for the cocos2d-x engine's Java base class, which is not part of this project. It has
 * no renderer: runOnGLThread runs the task at once. It loads libgame, the stand-in for the game's
 * native side (stubs/jni/game.c).
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class Cocos2dxActivity extends Activity {
    private static Context sContext;

    static {
        System.loadLibrary("game");
    }

    public static Context getContext() {
        return sContext;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sContext = this;
    }

    public void runOnGLThread(Runnable runnable) {
        runnable.run();
    }
}
