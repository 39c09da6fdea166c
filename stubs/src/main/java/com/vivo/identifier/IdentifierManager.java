// Stand-in for com.vivo.identifier.IdentifierManager (vivo device-ID SDK, not served): not a vivo
// device, so no OAID (null).
package com.vivo.identifier;

import android.content.Context;

public class IdentifierManager {
    private IdentifierManager() {
    }

    public static String getOAID(Context context) {
        return null;
    }
}
