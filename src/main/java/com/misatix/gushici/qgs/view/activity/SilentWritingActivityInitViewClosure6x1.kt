/*
 * Binds the difficulty-change dialog: it fills a wheel with three difficulty labels and wires two
 * buttons. Confirm maps the selected label to a number stored in activity.mLevel, shows the label
 * in mLevelTv, closes the dialog, then rebuilds the silent writing data from the cached poem
 * detail response. Cancel only closes the dialog.
 */
package com.misatix.gushici.qgs.view.activity

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.view.WheelView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.base.App
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.utils.FontUtil

class SilentWritingActivityInitViewClosure6x1(private val activity: SilentWritingActivity) :
    OnBindView<CustomDialog>(R.layout.dialog_silent_writing_level_change) {

    override fun onBind(dialog: CustomDialog, v: View) {
        val countWheelView = v.findViewById<WheelView>(R.id.mCountWp)
        val mCancelTv = v.findViewById<TextView>(R.id.mCancelTv)
        val mOkTv = v.findViewById<TextView>(R.id.mOkTv)

        // The order of these labels decides which index maps to which label, and the when block
        // below matches on this exact text.
        val wheelData = mutableListOf("简单", "一般", "困难")
        with(countWheelView) {
            adapter = ArrayWheelAdapter(wheelData)

            setTextColorCenter(ContextCompat.getColor(App.mAppContext, R.color.c_333333))
            setTextColorOut(ContextCompat.getColor(App.mAppContext, R.color.c_808080))
            setDividerColor(ContextCompat.getColor(App.mAppContext, R.color.transparent))
            setTypeface(FontUtil.createFont("FONT_4_3"))
            setDividerType(WheelView.DividerType.WRAP)

            // The wheel shows four rows with double line spacing and does not wrap around, so
            // scrolling stops at the first and last label.
            setItemsVisibleCount(4)
            setLineSpacingMultiplier(2.0f)
            setCyclic(false)
            // Index 1 preselects "一般", so confirming without scrolling sets mLevel to 0.5.
            currentItem = 1
        }

        mOkTv.singleClick {
            // The label is read back from the same list the adapter displays, so the wheel index
            // and the text always match.
            val submitLevel = wheelData[countWheelView.currentItem]
            // There is no else branch, so a label outside these three would leave mLevel unchanged
            // while mLevelTv still shows it.
            when (submitLevel) {
                "简单" -> {
                    activity.mLevel = 0.3f
                }

                "一般" -> {
                    activity.mLevel = 0.5f
                }

                "困难" -> {
                    activity.mLevel = 0.8f
                }
            }

            activity.mViewBinding.mLevelTv.text =
                HtmlCompat.fromHtml(
                    activity.getString(R.string.silent_writing_level_checked, submitLevel),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            dialog.dismiss()

            // The rebuild happens only when a poem detail response is already cached; if it is
            // null, only mLevel and the label change.
            activity.mViewModel.mPoemDetailResp.value?.let { resp ->
                activity.buildSilentWritingData(resp)
            }
        }

        mCancelTv.singleClick {
            dialog.dismiss()
        }
    }
}
