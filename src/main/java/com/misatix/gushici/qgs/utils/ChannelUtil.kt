/*
 * Lazily created singleton that reads the packaging channel through VasDolly's ChannelReaderUtil.
 * It returns "huawei" when the read channel is null or empty.
 */
package com.misatix.gushici.qgs.utils

import android.text.TextUtils
import com.tencent.vasdolly.helper.ChannelReaderUtil
import com.misatix.gushici.qgs.base.App
import kotlin.LazyThreadSafetyMode

class ChannelUtil private constructor() {

    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ChannelUtil()
        }
    }

    fun channel(): String {
        var channel = ChannelReaderUtil.getChannel(App.mAppContext)
        if (TextUtils.isEmpty(channel)) {
            channel = "huawei"
        }
        return channel
    }
}
