/*
 * Binds a DialogX custom dialog layout with a title, HTML-formatted content and either one wide
 * confirm button or a pair of confirm and cancel buttons. okBlock receives the dialog and is left
 * to dismiss it, while the cancel button and close icon dismiss the dialog themselves.
 */
package com.misatix.gushici.qgs.view.widget

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.databinding.DialogVipCommonGuideBinding
import com.misatix.gushici.qgs.ext.singleClick

open class VipGuideBindView(
    val title: String,
    val content: String,
    private val okButtonText: String,
    private val noButtonText: String?=null,
    val okBlock: ((CustomDialog) -> Unit) = {},
    val noBlock: (() -> Unit) = {},
) :
    OnBindView<CustomDialog>(R.layout.dialog_vip_common_guide) {
    // Set only in onBind, so setNewContentText does nothing before binding. Text set later
    // replaces the HTML-rendered content as plain text.
    private var mContentTv: TextView? = null

    fun setNewContentText(content: String) {
        mContentTv?.text = content
    }

    override fun onBind(dialog: CustomDialog, v: View) {

        val vipGuideBinding = DialogVipCommonGuideBinding.bind(v)
        mContentTv = vipGuideBinding.mContentTv
        vipGuideBinding.mTitleTv.text = title
        vipGuideBinding.mContentTv.text =
            HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_LEGACY)

        //有二个按钮时
        if(!TextUtils.isEmpty(noButtonText)) {
            // A null or empty noButtonText selects the single big button in the else branch.
            // Otherwise the two small buttons are shown and the big one is hidden.
            vipGuideBinding.mNoTv.text = noButtonText
            vipGuideBinding.mNoTv.singleClick {
                // The dialog is dismissed before noBlock runs, while the confirm buttons only call
                // okBlock.
                dialog.dismiss()
                noBlock()
            }
            vipGuideBinding.mOkTv.text = okButtonText
            vipGuideBinding.mOkTv.singleClick {
                okBlock(dialog)
            }
            vipGuideBinding.mNoTv.visibility = View.VISIBLE
            vipGuideBinding.mOkTv.visibility = View.VISIBLE
            vipGuideBinding.mBigOkTv.visibility = View.GONE
        }else{
            vipGuideBinding.mNoTv.visibility = View.GONE
            vipGuideBinding.mOkTv.visibility = View.GONE
            vipGuideBinding.mBigOkTv.visibility = View.VISIBLE
            vipGuideBinding.mBigOkTv.text = okButtonText
            vipGuideBinding.mBigOkTv.singleClick {
                okBlock(dialog)
            }
        }

        vipGuideBinding.mVipGuideCloseIv.singleClick {
            dialog.dismiss()
        }
    }
}
