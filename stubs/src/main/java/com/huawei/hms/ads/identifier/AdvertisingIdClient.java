// Stand-in for com.huawei.hms.ads.identifier.AdvertisingIdClient (com.huawei.hms:ads-identifier, not
// served): no HMS service here, so no advertising-ID info (null).
package com.huawei.hms.ads.identifier;

import android.content.Context;

import java.io.IOException;

public class AdvertisingIdClient {
    private AdvertisingIdClient() {
    }

    public static Info getAdvertisingIdInfo(Context context) throws IOException {
        return null;
    }

    public static final class Info {
        private final String id;

        public Info(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}
