// Stand-in for com.tencent.vasdolly.helper.ChannelReaderUtil (VasDolly helper, not served). No channel is
// written into an APK here, so there is none to read: null (the caller falls back to its default).
package com.tencent.vasdolly.helper;

import android.content.Context;

public class ChannelReaderUtil {
    private ChannelReaderUtil() {
    }

    public static String getChannel(Context context) {
        return null;
    }
}
