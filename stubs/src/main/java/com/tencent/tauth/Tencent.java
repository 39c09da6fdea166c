// Stand-in for com.tencent.tauth.Tencent (QQ open SDK 3.5.x, not served; it needs the QQ app).
// QQ is never installed here: isQQInstalled answers false and every share reports the failure through
// the caller's IUiListener.onError on the main thread.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class Tencent {
    private static final int ERROR_QQ_NOT_INSTALLED = -6;
    private static Tencent instance;
    private final Handler main = new Handler(Looper.getMainLooper());

    private Tencent() {
    }

    /** For App (not in the tree), which holds the instance in mTencent. */
    public static synchronized Tencent createInstance(String appId, Context context) {
        if (instance == null) instance = new Tencent();
        return instance;
    }

    /** For App (not in the tree), which holds the instance in mTencent. */
    public static Tencent createInstance(String appId, Context context, String authorities) {
        return createInstance(appId, context);
    }

    /** For App (not in the tree): the 3.5.x privacy-consent switch. */
    public static void setIsPermissionGranted(boolean granted) {
    }

    public boolean isQQInstalled(Context context) {
        return false;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        notInstalled(listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        notInstalled(listener);
    }

    public void publishToQzone(Activity activity, Bundle params, IUiListener listener) {
        notInstalled(listener);
    }

    /**
     * Always false here and never calls the listener, while the SDK hands a QQ result for its
     * request codes to it.
     */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    private void notInstalled(IUiListener listener) {
        if (listener == null) return;
        main.post(() -> listener.onError(new UiError(ERROR_QQ_NOT_INSTALLED, "QQ未安装", null)));
    }
}
