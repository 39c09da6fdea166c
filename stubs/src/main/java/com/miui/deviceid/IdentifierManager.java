// Stand-in for com.miui.deviceid.IdentifierManager (Xiaomi device-ID SDK, not served): not a Xiaomi
// device, so no OAID (null).
package com.miui.deviceid;

import android.content.Context;

public class IdentifierManager {
    private IdentifierManager() {
    }

    public static String getOAID(Context context) {
        return null;
    }
}
