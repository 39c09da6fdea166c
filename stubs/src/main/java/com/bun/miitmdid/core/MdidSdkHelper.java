// Stand-in for com.bun.miitmdid.core.MdidSdkHelper (MSA OAID SDK, vendor aar with native code, not
// served). No device ID service here: the certificate is not accepted, InitSdk answers
// INIT_ERROR_DEVICE_NOSUPPORT and the listener gets (on the main thread, as the SDK calls back later)
// a supplier saying "not supported".
package com.bun.miitmdid.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

public class MdidSdkHelper {
    private static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    private static final IdSupplier UNSUPPORTED = new IdSupplier() {
        @Override
        public boolean isSupported() {
            return false;
        }

        @Override
        public boolean isLimited() {
            return false;
        }

        @Override
        public String getOAID() {
            return "";
        }
    };

    private MdidSdkHelper() {
    }

    /**
     * Always false in this stub; the SDK returns true when it accepts the certificate.
     */
    public static boolean InitCert(Context context, String cert) {
        return false;
    }

    public static void setGlobalTimeout(long timeoutMs) {
    }

    public static int InitSdk(Context context, boolean isLogOn, boolean isGetOAID, boolean isGetVAID,
                              boolean isGetAAID, IIdentifierListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onSupport(UNSUPPORTED));
        }
        return INIT_ERROR_DEVICE_NOSUPPORT;
    }
}
