// Stand-in for com.umeng.umverify.listener.UMTokenResultListener (Umeng one-key login, not served).
package com.umeng.umverify.listener;

public interface UMTokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
