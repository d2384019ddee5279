/*
 * Drives Purchase against HuaweiAgentSDK, whose pay logs its arguments and answers unpaid. Results
 * are read from ShadowLog under the tags HuaweiAgentSDK and game, and from ShadowToast. Each test
 * builds a fresh AppActivity, so Purchase.init has run. It covers a refused payment, payment JSON
 * missing a field, a paid answer sent through the registered callback, the pending restore id,
 * owned items and lifecycle forwarding.
 */
package com.framework.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.rinzz.huawei.HuaweiAgentSDK;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
    private ActivityController<AppActivity> controller;

    @Before
    public void start() {
        controller = Robolectric.buildActivity(AppActivity.class).setup();
        // Drops the lines that setup logged, so each compared list holds only what the test
        // caused; for example, setup's onResume is cleared, which is why the lifecycle test
        // expects onPause first.
        ShadowLog.clear();
    }

    /**
     * Keeps only the message texts for one tag, in logging order, so a whole list can be compared
     * with List.of.
     */
    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void paymentIsAnsweredUnpaidAndClearsThePendingId() {
        Purchase.makePayment("{\"pid\":\"gold\",\"name\":\"Gold\",\"price\":\"0.01\"}");

        assertEquals(List.of("pay: gold, 0.01, Gold"), logs("HuaweiAgentSDK"));
        assertEquals("no pay service in this build", ShadowToast.getTextOfLatestToast());
        // The unpaid reason is shown as a toast and also sent to the game; checkRestore(true) then
        // returning false shows the pending id is gone.
        assertEquals(List.of("nativePurchaseCallback: false, no pay service in this build"), logs("game"));
        assertFalse(Purchase.checkRestore(true));
    }

    @Test
    public void paymentDataWithoutAFieldFails() {
        Purchase.makePayment("{\"pid\":\"gold\",\"name\":\"Gold\"}");

        // The JSON has no price, so Purchase is expected to fail before calling pay and to show
        // its own failure text.
        assertTrue(logs("HuaweiAgentSDK").isEmpty());
        assertEquals("购买失败", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("nativePurchaseCallback: false, 购买失败"), logs("game"));
    }

    @Test
    public void aSuccessReachesTheGameWithoutAToast() throws Exception {
        // Only the test makes the pay service answer paid, through the callback that Purchase gave it.
        Field callBack = HuaweiAgentSDK.class.getDeclaredField("sPurchaseCallBack");
        callBack.setAccessible(true);
        Purchase.setRestorePayByID("gold");

        ((HuaweiAgentSDK.PurchaseCallBack) callBack.get(null)).onPurchaseCompleted(true, "gold", "");

        assertEquals(0, ShadowToast.shownToastCount());
        assertEquals(List.of("nativePurchaseCallback: true, "), logs("game"));
        assertFalse(Purchase.checkRestore(true));
    }

    @Test
    public void checkRestoreClearsAPendingIdOnlyWhenForced() {
        assertFalse(Purchase.checkRestore(true));
        Purchase.setRestorePayByID("gold");
        // With force off the id is kept, so the forced call right after finds it and returns true,
        // and a second forced call finds none.
        assertFalse(Purchase.checkRestore(false));
        assertTrue(Purchase.checkRestore(true));
        assertFalse(Purchase.checkRestore(true));
    }

    @Test
    public void ownedItemsAreKeptByPid() {
        Purchase.setOwnedByPid("gold", 1);
        assertTrue(Purchase.isAlreadyOwned("gold"));
        assertFalse(Purchase.isAlreadyOwned("silver"));
        Purchase.setOwnedByPid("gold", 0);
        assertFalse(Purchase.isAlreadyOwned("gold"));
    }

    @Test
    public void theActivityLifecycleReachesThePayService() {
        // Five transitions give four lines: stop reaches nothing in the pay service.
        controller.pause().resume().pause().stop().destroy();

        assertEquals(List.of("onPause", "onResume", "onPause", "onDestroy"), logs("HuaweiAgentSDK"));
    }
}
