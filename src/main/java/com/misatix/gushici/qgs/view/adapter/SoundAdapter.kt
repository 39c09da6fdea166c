/*
 * Shows a list of poem audio rows and, from each row's more icon, a bottom sheet for favoriting,
 * adding to study, opening the play detail, reporting a correction or closing. Tapping the more
 * icon records the row's position in currentPostion before the sheet opens, and the sheet stores
 * its favorite label in mCollectTv. The favoriteState observer later uses both to update that
 * label and the row's collection flag. Rows whose position equals playIndex are drawn in the
 * highlight colours.
 */
package com.misatix.gushici.qgs.view.adapter

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kongzue.dialogx.dialogs.CustomDialog
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.FixInfo
import com.misatix.gushici.qgs.bean.LoginEvent
import com.misatix.gushici.qgs.bean.resp.PlayListResp
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.utils.PlayerManager
import com.misatix.gushici.qgs.view.activity.FixActivity
import com.misatix.gushici.qgs.view.activity.LoginActivity
import com.misatix.gushici.qgs.view.activity.SoundDetailActivity
import com.misatix.gushici.qgs.view.activity.VipActivity
import com.misatix.gushici.qgs.view.base.BaseActivity
import com.misatix.gushici.qgs.view.widget.FullScreenBindView
import com.misatix.gushici.qgs.vm.PoemMoreVM
import com.misatix.gushici.qgs.vm.common.UserVM

/**
 * The activity passed in must be a BaseActivity, because initObserver casts it to that type to
 * observe the view model's LiveData.
 */
class SoundAdapter(data: MutableList<PlayListResp.Row>, val activity: Activity) :
    BaseSingleClickAdapter<PlayListResp.Row, BaseViewHolder>(R.layout.item_sound, data) {
    var mViewModel: PoemMoreVM? = null
    var mUserVM: UserVM? = null
    var mCollectTv: TextView? = null
    /**
     * Set each time a row's more icon is tapped. The favorite observer reads the row at this
     * index, so the favorite reply must arrive while it still points at the row the sheet was
     * opened for.
     */
    var currentPostion = -1
    /**
     * Starts at -1, so no row is highlighted. Nothing in this class assigns it, so it changes only
     * when set from outside.
     */
    var playIndex=-1

    init {
        mViewModel = PoemMoreVM()
        mUserVM = UserVM()
        initObserver()
    }

    private fun initObserver() {
        mViewModel?.favoriteState?.observe(activity as BaseActivity) {
            ToastUtils.showShort(activity.getString(if (it.collection == 1) R.string.favorite_success else R.string.cancel_favorite))
            mCollectTv?.text = if (it.collection == 1) "取消收藏" else "收藏"
            // Copies the returned collection value onto the row, so the sheet shows the right
            // label the next time it is opened for that row.
            getItem(currentPostion).collection = it.collection
        }
    }

    override fun convert(holder: BaseViewHolder, item: PlayListResp.Row) {
        holder.setText(R.id.mNameTv, item.poetry.title)
        holder.setText(R.id.mContentTv, item.author.name + "[" + item.author.dynasty.name + "]")
        // Hides the divider on the last row; for example, with 5 items only position 4 hides it.
        holder.setVisible(R.id.mBottomLineIv, getItemPosition(item) != itemCount - 1)
        // Reads the row's position at click time rather than at bind time, so currentPostion
        // matches the row as it is when tapped.
        holder.getView<ImageView>(R.id.mMoreIv).singleClick {
            currentPostion = getItemPosition(item)
            showMoreDialog(item)
        }
        if (getItemPosition(item)==playIndex){
            holder.setTextColor(R.id.mNameTv, activity.getColor(R.color.c_a9321e))
            holder.setTextColor(R.id.mContentTv, activity.getColor(R.color.c_a9321e))
            holder.setImageResource(R.id.mLineIv, R.color.c_a9321e)
        }else{
            holder.setTextColor(R.id.mNameTv, activity.getColor(R.color.c_333333))
            holder.setTextColor(R.id.mContentTv, activity.getColor(R.color.c_9c9c9e))
            holder.setImageResource(R.id.mLineIv, R.color.c_b5b5b5)

        }
    }

    private fun showMoreDialog(item: PlayListResp.Row) {
        CustomDialog.show(object : FullScreenBindView(R.layout.dialog_sound_more,
            R.id.mBottomLineIv, activity) {
            override fun onBind(dialog: CustomDialog, v: View) {
                super.onBind(dialog, v)
                mCollectTv = v.findViewById(R.id.mCollectTv)
                // A collection value of 0 means not favorited. Any other value shows the cancel
                // label.
                mCollectTv?.text = if (item.collection == 0) "收藏" else "取消收藏"
                mCollectTv?.singleClick {
                    // Guests are sent to login with a LoginEvent and go no further; no favorite
                    // request is made.
                    if (!mUserVM?.isLogin()!!) {
                        activity.startActivity(Intent(activity, LoginActivity::class.java).putExtra(
                            "LOGIN_EVENT",
                            LoginEvent(true, "收藏诗词音频_登录", false)))
                        return@singleClick
                    }
                    mViewModel?.favoriteSound(item.poetryId)
                }
                v.findViewById<TextView>(R.id.mLearnAddTv).singleClick {
                    if (!mUserVM?.isLogin()!!) {
                        activity.startActivity(Intent(activity, LoginActivity::class.java).putExtra(
                            "LOGIN_EVENT",
                            LoginEvent(true, "收藏诗词音频_登录", false)))
                        return@singleClick
                    }
                    // Adding to study needs both a login and VIP status. Non-VIP users are sent to
                    // the VIP screen instead.
                    if (!mUserVM!!.isVip()) {
                        activity.startActivity(Intent(activity, VipActivity::class.java))
                        return@singleClick
                    }
                    // If study is null, the safe call and toString pass the text "null" as the
                    // study id.
                    mViewModel?.learnAdd(item.poetryId.toString(), item.study?.studyId.toString())
                }
                v.findViewById<TextView>(R.id.mDetailTv).singleClick {
                    // Playback starts before the detail screen opens, and the same row is passed
                    // to that screen as the play_detail extra.
                    PlayerManager.instance().playSound(item)
                    activity.startActivity(Intent(activity, SoundDetailActivity::class.java).putExtra("play_detail", item))
                }
                v.findViewById<TextView>(R.id.mKanWuTv).singleClick {
                    // Builds the correction request from the poem id, author name and title, with
                    // "poetry" as the last two arguments.
                    var info=FixInfo(item.poetry.id,
                        item.author.name,
                        item.poetry.title,
                        "poetry",
                        "poetry")
                        activity.startActivity(Intent(activity, FixActivity::class.java).putExtra("FIX_INFO", info))
                }
                v.findViewById<ImageView>(R.id.mCloseIv).singleClick {
                    dialog.dismiss()
                }

            }
        }).setAlign(CustomDialog.ALIGN.BOTTOM).setCancelable(true).setFullScreen(true)
            .setMaskColor(ContextCompat.getColor(activity, R.color.c_bf27292b))
    }

}
