// Stand-in for com.umeng.umverify.UMVerifyHelper (Umeng one-key login, not served; it needs the carrier
// SDK and a SIM). getLoginToken answers "no SIM" through the caller's UMTokenResultListener.onTokenFailed
// on the main thread, so the app falls back to its own login page.
package com.umeng.umverify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.umverify.listener.UMAuthUIControlClickListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

public class UMVerifyHelper {
    private static UMVerifyHelper instance;
    private final Handler main = new Handler(Looper.getMainLooper());
    private UMTokenResultListener tokenListener;

    private UMVerifyHelper() {
    }

    public static synchronized UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        if (instance == null) instance = new UMVerifyHelper();
        instance.tokenListener = listener;
        return instance;
    }

    public void setAuthUIConfig(UMAuthUIConfig config) {
    }

    public void addAuthRegisterXmlConfig(UMAuthRegisterXmlConfig config) {
    }

    public void setUIClickListener(UMAuthUIControlClickListener listener) {
    }

    public void getLoginToken(Context context, int timeout) {
        final UMTokenResultListener listener = tokenListener;
        if (listener == null) return;
        main.post(() -> listener.onTokenFailed(
                "{\"code\":\"600007\",\"msg\":\"未检测到sim卡\",\"token\":\"\"}"));
    }

    /**
     * Always false here, since the login page whose checkbox the SDK reads is never shown.
     */
    public boolean queryCheckBoxIsChecked() {
        return false;
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }
}
