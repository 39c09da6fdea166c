// Stand-in for com.umeng.umverify.listener.UMAuthUIControlClickListener (Umeng one-key login, not served):
// the SAM interface that LoginActivity's (code, context, json) lambda converts to.
package com.umeng.umverify.listener;

import android.content.Context;

public interface UMAuthUIControlClickListener {
    void onClick(String code, Context context, String jsonObj);
}
