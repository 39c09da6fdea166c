/*
 * Holds the bind request row being answered; mBindRequestInfo must be assigned before it is read,
 * or the read throws.
 */
package com.misatix.gushici.qgs.vm

import android.annotation.SuppressLint
import com.misatix.gushici.qgs.bean.NotificationResp
import javax.inject.Inject

@SuppressLint("StaticFieldLeak")
class BindReplyVM @Inject constructor(): BaseProtectVM(){
    lateinit var mBindRequestInfo: NotificationResp.Row
}
