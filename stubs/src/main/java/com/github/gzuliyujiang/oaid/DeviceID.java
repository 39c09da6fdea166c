// Stand-in for com.github.gzuliyujiang.oaid.DeviceID (Android_CN_OAID, JitPack, not served). There is
// no vendor ID service here: the getter is told OAID is not supported.
package com.github.gzuliyujiang.oaid;

import android.content.Context;

public final class DeviceID {
    private DeviceID() {
    }

    public static void getOAID(Context context, IGetter getter) {
        if (getter != null) {
            getter.onOAIDGetError(new UnsupportedOperationException("OAID is not supported on this device"));
        }
    }
}
