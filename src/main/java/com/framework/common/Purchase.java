/*
 * Bridges in-app payment between native game code and HuaweiAgentSDK. init registers the
 * completion callback on the UI thread. makePayment parses a JSON order and starts a payment, and
 * purchaseCallback shows a toast and reports the result to native code on the GL thread. The
 * product id being paid for is kept in SharedPreferences under one key from payment start until
 * the completion callback clears it, and checkRestore reads it. The same preferences file stores
 * per-product owned flags as integers keyed by product id.
 */
package com.framework.common;

import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.rinzz.huawei.HuaweiAgentSDK;

import org.cocos2dx.cpp.AppActivity;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付接口定义
 */
public class Purchase {

    //华为支付BUO密钥
    private static final String _buoSecret = "YOUR_BUO_SECRET";
    //华为支付appID
    private static final String _appID = "YOUR_HUAWEI_APP_ID";
    //华为支付IAP支付公钥
    private static final String _payKeyPublic = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEArNBCuzlbwqB4SRWYGxSszAtTpEQkDm5lqcqWi3AT1YuIuivwsCwKrgItlKPJeqnA970n+0opzqLOTgLjmzV+R4ItF/VufsvqZ0o0IlpqmfXbN1bxtsPExdLBfNH6fi7HKM22bYmTx9ZIsg8Yk5knXu0TwDiOvYiH1q75Gr+rMRr6Agf+p+YEcrdAlxSX+JDX0z/LIH+5g4s4crSnF3bq7rFxgz+J3C+AcZ4WbCtgVVrsatChX6qTnyuQTjC4skk+tYn4fuWb8maE9NTHrUxf2qNGB7zdy61fWieAsjjj6cpHdYWCzerY84ILBDvRBbFoqrdo1SHhMZPXrDGPUb4NgQIDAQAB";
    //华为支付IAP支付密钥
    private static final String _payKeyPrivate = "YOUR_PAY_PRIVATE_KEY";

    //华为支付合作伙伴ID
    private static final String _cpId = "YOUR_HUAWEI_CP_ID";

    //华为登录RSA公钥
    private static String _loginRsaPublic = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAmKLBMs2vXosqSR2rojMzioTRVt8oc1ox2uKjyZt6bHUK0u+OpantyFYwF3w1d0U3mCF6rGUnEADzXiX/2/RgLQDEXRD22er31ep3yevtL/r0qcO8GMDzy3RJexdLB6z20voNM551yhKhB18qyFesiPhcPKBQM5dnAOdZLSaLYHzQkQKANy9fYFJlLDo11I3AxefCBuoG+g7ilti5qgpbkm6rK2lLGWOeJMrF+Hu+cxd9H2y3cXWXxkwWM1OZZTgTq3Frlsv1fgkrByJotDpRe8SwkiVuRycR0AHsFfIsuZCFwZML16EGnHqm2jLJXMKIBgkZTzL8Z+201RmOheV4AQIDAQAB";
    //华为支付ID
    private static final String _payId = "YOUR_HUAWEI_CP_ID";

    private static boolean isFirstResume = true;

    /**
     * Must run before makePayment so the SDK has its keys and callbacks; the setup is posted to
     * the UI thread.
     */
    public static void init() {
        AppActivity.ref().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //初始化华为支付支持类
                HuaweiAgentSDK.initPayInfo(AppActivity.ref(), _appID, _cpId, _payKeyPublic, _payKeyPrivate, new HuaweiAgentSDK.PurchaseCallBack() {
                    @Override
                    public void onPurchaseCompleted(boolean isSuccessful, String productId, String reason) {
                        Log.d("华为支付", "onPurchaseCompleted: " + productId + ",isSuss:" + isSuccessful + ",msg:" + reason);
                        // Reports the outcome first, then clears the pending product id, so any
                        // completed payment, successful or not, no longer counts as pending in
                        // checkRestore.
                        purchaseCallback(isSuccessful, reason);
                        setRestorePayByID("");
                    }
                }, new HuaweiAgentSDK.RequestIdCallBack() {
                    @Override
                    public void onRequestIdCompleted(final String requestId) {
                        AppActivity.ref().runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                            }
                        });
                    }
                });
            }
        });
    }
    /**
     * 开始调用华为支付
     * json  示例:
     *    "pid":pid ,
     *    "name":显示在华为的名字
     *    "price":"0.01"   //价格
     */

    public static void makePayment(final String data) {
        AppActivity.ref().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                try {
                    Log.d("华为支付", "makePayment: " + data);
                    JSONObject json = new JSONObject(data);
                    // getString throws JSONException when any of the three keys is missing, which
                    // lands in the catch below; price stays a string such as "0.01".
                    String pid = json.getString("pid");
                    String name = json.getString("name");
                    String price = json.getString("price");
                    // Recorded before pay is called so the id is on record for the whole time the
                    // payment is in progress.
                    setRestorePayByID(pid);
                    HuaweiAgentSDK.pay(pid, price,name);

                } catch (JSONException e) {
                    // A malformed order never reaches the SDK and leaves any earlier pending id as
                    // it was.
                    purchaseCallback(false, "购买失败");
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * All purchase state lives in this one private preferences file: fKey holds the pending
     * product id, and other keys are product ids mapped to their owned flag.
     */
    private static final String fName = "sp_name";
    private static final String fKey = "data_user_key";

    /**
     * 用户正在购买的ID通过SP保存
     */
    public static void setRestorePayByID(String data) {
        SharedPreferences sp = AppActivity.ref().getSharedPreferences(fName, AppActivity.ref().MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        editor.putString(fKey, data);
        // apply writes to disk in the background, but later reads through the same
        // SharedPreferences see the new value at once.
        editor.apply();
    }

    /**
     * 检查是否有待恢复的购买记录，有则清除
     */
    public static boolean checkRestore(boolean bForce) {
        SharedPreferences sp = AppActivity.ref().getSharedPreferences(fName, AppActivity.ref().MODE_PRIVATE);
        String name = sp.getString(fKey, "");
        // Only when an id is pending and bForce is true is it cleared and true returned; with
        // bForce false the method always returns false and clears nothing.
        if (name.length() > 0 && bForce) {
            setRestorePayByID("");
            return true;
        }
        return false;
    }

    /**
     * 判断内购商品是否已经购买
     */
    public static boolean isAlreadyOwned(String data) {
        SharedPreferences sp = AppActivity.ref().getSharedPreferences(fName, AppActivity.ref().MODE_PRIVATE);
        // Only the value 1 counts as owned; an unset product reads as 0, and any other state
        // stored by setOwnedByPid also reads as not owned.
        return sp.getInt(data, 0) == 1;
    }

    /**
     * 设置商品的购买状态
     */
    public static void setOwnedByPid(String data, int state) {
        SharedPreferences sp = AppActivity.ref().getSharedPreferences(fName, AppActivity.ref().MODE_PRIVATE);

        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(data, state);
        editor.apply();
    }

    /**
     * The toast and the native callback are queued on different threads, so which one runs first
     * is not fixed.
     */
    public static void purchaseCallback(final boolean isSuccessful, final String msg) {
        AppActivity.ref().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // An empty message skips the toast but is still passed to native code.
                if (!msg.isEmpty()) {
                    Toast.makeText(AppActivity.ref(), msg, Toast.LENGTH_SHORT).show();
                }

            }
        });
        AppActivity.ref().runOnGLThread(new Runnable() {
            @Override
            public void run() {
                // Delivered on the GL thread, with the same flag and message as the toast.
                nativePurchaseCallback(isSuccessful, msg);
            }

        });
    }

    public static native void nativePurchaseCallback(boolean isSuccessful, String msg);

    public static void exitGame() {
        AppActivity.ref().runOnUiThread(new Runnable() {
            @Override
            public void run() {

            }


        });
    }

    public static void moreGame() {
        AppActivity.ref().runOnUiThread(new Runnable() {
            @Override
            public void run() {

            }
        });
    }

    /**
     * Forwards the resume event to HuaweiAgentSDK and logs it; onPause and onDestroy below forward
     * their events the same way without logging.
     */
    public static void onResume() {
        HuaweiAgentSDK.onResume();
        Log.d("华为支付", "onResume: " );
    }

    public static void onPause() {
        HuaweiAgentSDK.onPause();
    }

    public static void onDestroy() {
        HuaweiAgentSDK.onDestroy();

    }
}
