/*
 * Binds each candidate account into a list row showing the nickname, uid code, a circular avatar
 * with a fallback image, a login-type icon, a VIP badge and a check mark. The selection is one
 * position held in selectIndex and read only while a row binds, so changing it needs a rebind to
 * redraw the marks.
 */
package com.misatix.gushici.qgs.view.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.CanBindModeUserBean

class SelectUserBindMobileAdapter(data: MutableList<CanBindModeUserBean.UserBean>, val activity: Activity) : BaseSingleClickAdapter<CanBindModeUserBean.UserBean, BaseViewHolder>(R.layout.item_bind_mobile_user,
    data) {
    /**
     * -1 matches no row position, so nothing is checked until a position is set.
     */
    var selectIndex:Int=-1

    override fun convert(holder: BaseViewHolder, item: CanBindModeUserBean.UserBean) {
        holder.setText(R.id.tv_nick_name,item.nickname)
        holder.setText(R.id.tv_user_id,"uid:${item.user_id_authcode}")
        Glide.with(activity).load(item.avator).error(R.mipmap.def_header_login).circleCrop().into(
            holder.getView<ImageView>(R.id.iv_user_icon)
        )
        // login_type 1, 2 and 3 pick their icons; any other value, such as 0, falls to the
        // default.
        holder.getView<ImageView>(R.id.iv_login_way).setImageResource(when{
            item.login_type==1-> R.mipmap.ic_switch_login_qq
            item.login_type==2-> R.mipmap.ic_switch_login_wx
            item.login_type==3-> R.mipmap.ic_switch_login_sjh
            else->R.mipmap.ic_switch_login_def
        })
        holder.getView<ImageView>(R.id.iv_vip).apply {
            if(item.is_vip==1){
                visibility= View.VISIBLE
            }else{
                visibility= View.GONE
            }
        }
        holder.getView<ImageView>(R.id.iv_select).apply {
            if(selectIndex==getItemPosition(item)){
                setImageResource(R.mipmap.ck_bind_user_s)
            }else{
                setImageResource(R.mipmap.ck_bind_user_n)
            }
        }


    }
}
