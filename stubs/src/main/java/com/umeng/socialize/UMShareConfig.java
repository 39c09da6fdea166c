// Stand-in for com.umeng.socialize.UMShareConfig (Umeng share-core, not served).
package com.umeng.socialize;

public class UMShareConfig {
    public UMShareConfig isNeedAuthOnGetUserInfo(boolean needAuth) {
        return this;
    }
}
