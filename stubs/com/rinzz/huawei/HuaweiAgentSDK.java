/*
 * Stand-in for the Huawei pay wrapper (billing; not served by any registry), with only the members
 * that Purchase calls. It takes no payment: every purchase is answered unpaid.
 */
package com.rinzz.huawei;

import android.app.Activity;
import android.util.Log;

public class HuaweiAgentSDK {
    private static final String TAG = "HuaweiAgentSDK";
    private static PurchaseCallBack sPurchaseCallBack;
    private static RequestIdCallBack sRequestIdCallBack;
    private static int sRequestCount;

    public interface PurchaseCallBack {
        void onPurchaseCompleted(boolean isSuccessful, String productId, String reason);
    }

    public interface RequestIdCallBack {
        void onRequestIdCompleted(String requestId);
    }

    public static void initPayInfo(Activity activity, String appId, String cpId, String payKeyPublic,
                                   String payKeyPrivate, PurchaseCallBack purchaseCallBack,
                                   RequestIdCallBack requestIdCallBack) {
        sPurchaseCallBack = purchaseCallBack;
        sRequestIdCallBack = requestIdCallBack;
    }

    public static void pay(String productId, String price, String productName) {
        Log.d(TAG, "pay: " + productId + ", " + price + ", " + productName);
        sRequestIdCallBack.onRequestIdCompleted(productId + "-" + ++sRequestCount);
        sPurchaseCallBack.onPurchaseCompleted(false, productId, "no pay service in this build");
    }

    public static void onResume() {
        Log.d(TAG, "onResume");
    }

    public static void onPause() {
        Log.d(TAG, "onPause");
    }

    public static void onDestroy() {
        Log.d(TAG, "onDestroy");
    }
}
