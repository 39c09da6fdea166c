/*
 * Stores and checks which signed-in users accepted the bind agreement, as comma-joined ids in
 * default MMKV; both methods read the current user from KEY_USER_DETAIL, and do nothing or return
 * false when there is none.
 */
package com.misatix.gushici.qgs.vm

import android.annotation.SuppressLint
import android.text.TextUtils
import com.tencent.mmkv.MMKV
import com.misatix.gushici.qgs.bean.UserDetail
import com.misatix.gushici.qgs.view.base.BaseViewModel
import javax.inject.Inject

@SuppressLint("StaticFieldLeak")
class BindGuideVM @Inject constructor(): BaseViewModel(){
    fun saveAgreementTag() {
        MMKV.defaultMMKV().decodeParcelable("KEY_USER_DETAIL", UserDetail::class.java)?.let { user ->
            val strList = MMKV.defaultMMKV().decodeString("KEY_BIND_AGREEMENT_USER_ID")
            // Parses the stored string into ints so the current id is added only once; "3,17"
            // becomes [3, 17], and an empty or missing value starts a new list.
            val listSaved: MutableList<Int> = if (!TextUtils.isEmpty(strList)) {
                strList?.split(",")?.flatMap { listOf(it.toInt()) }?.toMutableList()
                    ?: mutableListOf()
            } else {
                mutableListOf()
            }
            if (!listSaved.contains(user.id)) {
                listSaved.add(user.id)
            }
            MMKV.defaultMMKV().encode("KEY_BIND_AGREEMENT_USER_ID", listSaved.joinToString(","))
        }

    }

    fun isAgreement(): Boolean {
        MMKV.defaultMMKV().decodeParcelable("KEY_USER_DETAIL", UserDetail::class.java)
            ?.let { user ->
                val strList =
                    MMKV.defaultMMKV().decodeString("KEY_BIND_AGREEMENT_USER_ID")
                        ?: return false
                if (strList.isEmpty()) return false
                val agreementedUidList = strList.split(",")
                // Matches as text against the split entries: with "3,17" stored, id 17 gives true
                // and id 1 gives false.
                return agreementedUidList.contains(user.id.toString())
            } ?: return false
    }
}
