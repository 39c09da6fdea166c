// Stand-in for com.umeng.socialize.ShareAction (Umeng share-core, not served). No share client exists
// here and the app sets no callback, so share() does nothing.
package com.umeng.socialize;

import android.app.Activity;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private SHARE_MEDIA platform;

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        return this;
    }

    public void share() {
        Log.w("UMShare", "share to " + platform + ": client not installed");
    }
}
