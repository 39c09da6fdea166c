/*
 * Binds each device account entry to a row showing its avatar, nickname, uid, a login-type icon
 * and a VIP badge. The row whose user id matches the user detail stored in MMKV under
 * KEY_USER_DETAIL is marked as current and has no switch option. That row's VIP badge follows the
 * stored user rather than the list entry.
 */
package com.misatix.gushici.qgs.view.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.mmkv.MMKV
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.UserDetail
import com.misatix.gushici.qgs.bean.resp.DeviceUserListResp

class SwitchAccountAdapter(data: MutableList<DeviceUserListResp.DeviceUser>) :
    BaseSingleClickAdapter<DeviceUserListResp.DeviceUser, BaseViewHolder>(
        R.layout.item_switch_account_user, data
    ) {
    override fun convert(holder: BaseViewHolder, item: DeviceUserListResp.DeviceUser) {
        Glide.with(context).load(item.avator).placeholder(R.mipmap.def_header_login)
            .into(holder.getView<ImageView>(R.id.iv_user_icon))
        holder.setText(R.id.tv_nick_name, item.nickname)
        holder.setText(R.id.tv_user_id, "uid：${item.user_id}")
        holder.getView<ImageView>(R.id.iv_login_way).setImageResource(
            when (item.login_type) {
                1 -> R.mipmap.ic_switch_login_qq
                2 -> R.mipmap.ic_switch_login_wx
                3 -> R.mipmap.ic_switch_login_sjh
                else -> R.mipmap.ic_switch_login_def
            }
        )
        val tvCurrent = holder.getView<TextView>(R.id.tv_current)
        val tvSwitch = holder.getView<TextView>(R.id.tv_switch)
        val ivVip = holder.getView<ImageView>(R.id.iv_vip)

        var isVip = item.is_vip == 1
        // This is read again on every bind, so a rebound row reflects the latest stored user. If
        // nothing is stored, every row offers a switch and uses is_vip from the list.
        val userDetail = MMKV.defaultMMKV().decodeParcelable("KEY_USER_DETAIL", UserDetail::class.java)
        // The logged-in user's own VIP state takes precedence over the list entry
        if (userDetail != null && userDetail.id == item.user_id) {
            tvCurrent.visibility = View.VISIBLE
            tvSwitch.visibility = View.GONE
            isVip = userDetail.isVipActive()
        } else {
            tvCurrent.visibility = View.GONE
            tvSwitch.visibility = View.VISIBLE
        }
        // Both branches set visibility because recycled holders keep the state of the row they
        // showed before.
        if (isVip) {
            ivVip.visibility = View.VISIBLE
        } else {
            ivVip.visibility = View.GONE
        }

    }

}
