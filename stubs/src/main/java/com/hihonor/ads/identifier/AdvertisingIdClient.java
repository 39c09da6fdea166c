// Stand-in for com.hihonor.ads.identifier.AdvertisingIdClient (Honor advertising-ID SDK, not served):
// not an Honor device, so no advertising-ID info (null).
package com.hihonor.ads.identifier;

import android.content.Context;

public class AdvertisingIdClient {
    private AdvertisingIdClient() {
    }

    public static Info getAdvertisingIdInfo(Context context) {
        return null;
    }

    public static final class Info {
        public String id;
    }
}
