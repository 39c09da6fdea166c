/*
 * Looks up a channel-extension value for the current package, using the channel name returned by
 * ChannelUtil. It writes the outcome to channelExtLog: success, an unsupported channel, or a
 * supported channel that returned no value.
 */
package com.misatix.gushici.qgs.oaid

import com.blankj.utilcode.util.AppUtils
import com.misatix.gushici.qgs.utils.ChannelUtil
import kotlinx.coroutines.CoroutineScope

internal class DeviceInfoCollectCollectChannelExtClosure2 : suspend (CoroutineScope) -> String? {

    /**
     * 获取智能分包唯一值
     * 适配渠道 vivo、honor、huawei，其它渠道记录渠道错误
     * @return channelExt(智能分包数据)
     */
    override suspend fun invoke(scope: CoroutineScope): String? {
        val packageName = AppUtils.getAppPackageName()
        var channel: String? = null
        var type: String? = null
        // This flag is set only when one of the three supported names matches, so a null result
        // can be split into a channel error and a lookup failure.
        var isKnownChannel = false

        // 适配渠道 vivo、honor、huawei
        channel =  ChannelUtil.instance.channel()

        if("huawei" == channel){
            channel = "huawei"
            type = DeviceInfoCollect.getChannelExt_huaWei(packageName)
            isKnownChannel = true
        }
        if("honor" == channel){
            channel = "honor"
            type = DeviceInfoCollect.getChannelExt_honor(packageName)
            isKnownChannel = true
        }
        if("vivo" == channel){
            channel = "vivo"
            type = DeviceInfoCollect.getChannelExt_vivo(packageName)
            isKnownChannel = true
        }
        if (type != null){
            DeviceInfoCollect.channelExtLog="success"
            return type
        }else{
            // For example, channel "abc" matches none of the checks and logs "channel error, abc",
            // and a null channel logs "channel error, null".
            if (!isKnownChannel){
                DeviceInfoCollect.channelExtLog="channel error, $channel"
            }else{
                //已知渠道，未取到值
                DeviceInfoCollect.channelExtLog="system error, get intelligence_package error"
            }
            return null
        }
    }
}
