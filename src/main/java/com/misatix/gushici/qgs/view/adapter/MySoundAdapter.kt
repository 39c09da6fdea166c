/*
 * Shows favorited poem-audio rows and gives each row a bottom dialog of actions. convert fills
 * each row, highlights the row at playIndex and hides the divider under the last row. The more
 * icon opens showMoreDialog. Dialog buttons either open the login, VIP or fix screens, call
 * PoemMoreVM, or pass the row position to the OnMoreItemClickListener, which setListener must
 * supply before a cancel or detail tap. The observer registered in init shows a toast and relabels
 * the collect TextView of the dialog bound most recently.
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
import com.misatix.gushici.qgs.bean.AbsFavoriteDetail
import com.misatix.gushici.qgs.bean.FixInfo
import com.misatix.gushici.qgs.bean.LoginEvent
import com.misatix.gushici.qgs.bean.resp.FavoriteReadingResp
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.view.activity.FixActivity
import com.misatix.gushici.qgs.view.activity.LoginActivity
import com.misatix.gushici.qgs.view.activity.VipActivity
import com.misatix.gushici.qgs.view.base.BaseActivity
import com.misatix.gushici.qgs.view.widget.FullScreenBindView
import com.misatix.gushici.qgs.vm.PoemMoreVM
import com.misatix.gushici.qgs.vm.common.UserVM

/**
 * activity is cast to BaseActivity in init, so constructing the adapter with any other Activity
 * throws ClassCastException.
 */
class MySoundAdapter(data: MutableList<AbsFavoriteDetail>, val activity: Activity) :
    BaseSingleClickAdapter<AbsFavoriteDetail, BaseViewHolder>(R.layout.item_sound, data) {
    /**
     * One view model serves every row's dialog, and its favoriteState is observed only once, in
     * init.
     */
    val mViewModel = PoemMoreVM()
    val mUserVM = UserVM()
    /**
     * Holds the collect label of the last dialog bound. Each onBind replaces it, so only that
     * dialog's label follows favoriteState.
     */
    var mCollectTv: TextView? = null
    /**
     * Set to the tapped row's position just before the listener is called for cancel-favorite or
     * detail.
     */
    var currentPostion = 0
    /**
     * Position of the row drawn as playing. At -1 it matches no position, so nothing is
     * highlighted. convert reads it only at bind time, so rows must be rebound for a change to
     * show.
     */
    var playIndex = -1

    init {
        // collection == 1 gives the success toast and the cancel label. Any other value gives the
        // cancel toast and the plain label.
        mViewModel.favoriteState.observe(activity as BaseActivity) {
            ToastUtils.showShort(activity.getString(if (it.collection == 1) R.string.favorite_success else R.string.cancel_favorite))
            mCollectTv?.text = if (it.collection == 1) "取消收藏" else "收藏"
        }
    }

    /**
     * Only FavoriteReadingResp.Row is drawn. Any other AbsFavoriteDetail subtype leaves the
     * holder's views as they were last bound.
     */
    override fun convert(holder: BaseViewHolder, item: AbsFavoriteDetail) {
        when (item) {
            is FavoriteReadingResp.Row -> {
                holder.setText(R.id.mNameTv, item.relation.poetry.title)
                holder.setText(R.id.mContentTv, "${item.relation.author.name}[${item.relation.author.dynasty.name}]")
                // With 5 items, only position 4 equals itemCount - 1, so only that row loses its
                // divider.
                holder.setVisible(R.id.mBottomLineIv, getItemPosition(item) != itemCount - 1)

                holder.getView<ImageView>(R.id.mMoreIv).singleClick {
                    showMoreDialog(item)
                }
                // Both branches set all three colors, so a recycled view never carries another
                // row's highlight.
                if (getItemPosition(item) == playIndex) {
                    holder.setTextColor(R.id.mNameTv, activity.getColor(R.color.c_a9321e))
                    holder.setTextColor(R.id.mContentTv, activity.getColor(R.color.c_a9321e))
                    holder.setImageResource(R.id.mLineIv, R.color.c_a9321e)

                } else {
                    holder.setTextColor(R.id.mNameTv, activity.getColor(R.color.c_333333))
                    holder.setTextColor(R.id.mContentTv, activity.getColor(R.color.c_9c9c9e))
                    holder.setImageResource(R.id.mLineIv, R.color.c_b5b5b5)
                }
            }
        }

    }

    /**
     * Reading this before setListener has run throws UninitializedPropertyAccessException, so set
     * it before any cancel or detail tap.
     */
    lateinit var onMoreItemClickListener: OnMoreItemClickListener

    fun setListener(listener: OnMoreItemClickListener) {
        this.onMoreItemClickListener = listener
    }

    private fun showMoreDialog(item: FavoriteReadingResp.Row) {
        CustomDialog.show(object :
            FullScreenBindView(R.layout.dialog_sound_more, R.id.mBottomLineIv, activity) {
            override fun onBind(dialog: CustomDialog, v: View) {
                super.onBind(dialog, v)
                mCollectTv = v.findViewById(R.id.mCollectTv)
                // Rows come from a favorites response, so the label starts with the cancel text.
                mCollectTv?.text = "取消收藏"
                mCollectTv?.singleClick {
                    // When the user is logged out, opens login with a LoginEvent asking only for
                    // login and no VIP screen afterwards. It then returns and leaves the dialog
                    // open.
                    if (!mUserVM.isLogin()) {
                        with(activity) {
                            startActivity(Intent(activity, LoginActivity::class.java).apply {
                                putExtra(
                                    "LOGIN_EVENT", LoginEvent(
                                        justLogin = true,
                                        loginTyp = "收藏诗词音频_登录",
                                        goVipAfterLogin = false
                                    )
                                )
                            })
                        }
                        return@singleClick
                    }
                    // The dialog closes first. Then the position is recorded, the favorite is
                    // toggled by poem id, and the listener gets the position.
                    dialog.dismiss()
                    currentPostion = getItemPosition(item)
                    mViewModel.favoriteSound(item.relation.poetry.id)
                    if (onMoreItemClickListener != null) {
                        onMoreItemClickListener.onCancelFavorite(currentPostion)
                    }
                }

                v.findViewById<TextView>(R.id.mLearnAddTv).singleClick {
                    if (!mUserVM.isLogin()) {
                        with(activity) {
                            startActivity(Intent(activity, LoginActivity::class.java).apply {
                                putExtra(
                                    "LOGIN_EVENT", LoginEvent(
                                        justLogin = true,
                                        loginTyp = "收藏诗词音频_登录",
                                        goVipAfterLogin = false
                                    )
                                )
                            })
                        }
                        return@singleClick
                    }
                    // Adding to the learning list needs both login and VIP. Each failed check
                    // opens its screen and returns before learnAdd runs.
                    if (!mUserVM.isVip()) {
                        activity.startActivity(Intent(activity, VipActivity::class.java))
                        return@singleClick
                    }
                    mViewModel.learnAdd(item.relation.poetry.id.toString(), item.relation.study.studyId.toString())
                }

                // Unlike cancel-favorite, this tap neither checks login nor dismisses the dialog.
                v.findViewById<TextView>(R.id.mDetailTv).singleClick {
                    if (onMoreItemClickListener != null) {
                        currentPostion = getItemPosition(item)
                        onMoreItemClickListener.onDetailClick(currentPostion)
                    }
                }

                v.findViewById<TextView>(R.id.mKanWuTv).singleClick {
                    // Describes the row's poem for FixActivity, passed under the FIX_INFO extra
                    // with both types set to poetry.
                    val fixInfo = FixInfo(
                        relationId = item.relation.poetry.id,
                        authorName = item.relation.author.name,
                        title = item.relation.poetry.title,
                        type = "poetry",
                        contentType = "poetry"
                    )
                    activity.startActivity(Intent(activity, FixActivity::class.java).apply {
                        putExtra("FIX_INFO", fixInfo)
                    })
                }

                v.findViewById<ImageView>(R.id.mCloseIv).singleClick {
                    dialog.dismiss()
                }
            }

        }).setAlign(CustomDialog.ALIGN.BOTTOM)
            .setCancelable(true)
            .setFullScreen(true)
            .setMaskColor(ContextCompat.getColor(activity, R.color.c_bf27292b))
    }


    /**
     * Both callbacks get the row position that getItemPosition returns at tap time.
     */
    interface OnMoreItemClickListener {
        fun onCancelFavorite(postion: Int)
        fun onDetailClick(postion: Int)

    }

}
