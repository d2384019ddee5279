/*
 * Starts AppActivity and checks that ref returns it and that GlobalDefine.WECHAT_APP_ID, set by
 * GlobalDefine.init during onCreate, equals the WECHAT_APP_ID environment variable.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.framework.common.GlobalDefine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    @Test
    public void startLoadsTheGameConfigFromTheNativeSide() {
        AppActivity activity = Robolectric.setupActivity(AppActivity.class);

        assertSame(activity, AppActivity.ref());
        // Checked first, so an unset variable fails here instead of passing as null equals null.
        assertNotNull(System.getenv("WECHAT_APP_ID"));
        assertEquals(System.getenv("WECHAT_APP_ID"), GlobalDefine.WECHAT_APP_ID);
    }
}
