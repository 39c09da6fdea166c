// Stand-in for com.umeng.socialize.UMShareAPI (Umeng share-core + -wx/-qq, not served). No WeChat/QQ
// app can be reached here: sign-in reports "not installed" through the caller's listener (onStart, then
// onError, on the main thread as the SDK does), so the caller's own failure branch runs. deleteOauth
// has nothing to delete and completes.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;

public class UMShareAPI {
    private static final int ACTION_DELETE = 1;
    private static final int ACTION_GET_PROFILE = 2;
    private static UMShareAPI instance;
    private final Handler main = new Handler(Looper.getMainLooper());

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) instance = new UMShareAPI();
        return instance;
    }

    public void setShareConfig(UMShareConfig config) {
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener == null) return;
        main.post(() -> {
            listener.onStart(platform);
            listener.onError(platform, ACTION_GET_PROFILE,
                    new Throwable("错误码：2008 错误信息：没有安装应用 " + platform));
        });
    }

    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener == null) return;
        main.post(() -> {
            listener.onStart(platform);
            listener.onComplete(platform, ACTION_DELETE, new HashMap<>());
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
