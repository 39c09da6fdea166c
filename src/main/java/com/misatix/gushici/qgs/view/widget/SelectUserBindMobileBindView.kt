/*
 * Builds the body of a dialog that lists user accounts from canBindModeUserBean, lets the user
 * pick one, and opens a phone-binding dialog for that pick. onBind attaches the list adapter and
 * tracks a single selection through adapter.selectIndex, where -1 means nothing is selected. The
 * bind button is enabled only while a row is selected. It also colours the bracketed phrases of
 * config.dialogContent and shows or hides optional views from config flags. When the dialog is
 * dismissed, it stores the "don't show again" checkbox in MMKV; customDialog is assigned in
 * onBind, so showBindMobileDialog depends on onBind having run first.
 */
package com.misatix.gushici.qgs.view.widget

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.kongzue.dialogx.interfaces.OnBindView
import com.tencent.mmkv.MMKV
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.BindPhoneConfigBean
import com.misatix.gushici.qgs.bean.CanBindModeUserBean
import com.misatix.gushici.qgs.bean.resp.CustomerService
import com.misatix.gushici.qgs.bean.resp.Way
import com.misatix.gushici.qgs.databinding.DialogSelectUserBindMobileBinding
import com.misatix.gushici.qgs.ext.singleClick
import com.blankj.utilcode.util.LogUtils
import com.misatix.gushici.qgs.view.adapter.SelectUserBindMobileAdapter
import com.misatix.gushici.qgs.view.base.BaseActivity
import java.util.regex.Pattern

class SelectUserBindMobileBindView(
    val canBindModeUserBean: CanBindModeUserBean,
    val config: BindPhoneConfigBean,
    val context: BaseActivity
) : OnBindView<CustomDialog>(R.layout.dialog_select_user_bind_mobile) {

    /**
     * Null until onBind runs; showBindMobileDialog force-unwraps it.
     */
    var customDialog: CustomDialog? = null

    override fun onBind(dialog: CustomDialog, v: View) {
        customDialog = dialog
        val binding = DialogSelectUserBindMobileBinding.bind(v)
        val adapter = SelectUserBindMobileAdapter(canBindModeUserBean.users.toMutableList(), context)
        binding.rvUserList.layoutManager = LinearLayoutManager(context)
        binding.rvUserList.adapter = adapter

        // The button starts dimmed and unclickable because no row is selected when the dialog
        // opens.
        binding.tvBindMobile.alpha = 0.6f
        binding.tvBindMobile.isClickable = false
        adapter.setOnItemClickListener { adapter1, view, position ->
            val oldselectIndex = adapter.selectIndex
            adapter.selectIndex = position
            //更新被取消选择的item
            if (oldselectIndex != -1) {
                (adapter.getViewByPosition(
                    oldselectIndex,
                    R.id.iv_select
                ) as? ImageView)?.setImageResource(R.mipmap.ck_bind_user_n)
            }
            // Tapping the row that is already selected clears the selection: with row 2 selected,
            // tapping 2 again sets selectIndex to -1, resets its icon and disables the button.
            if (oldselectIndex == position) {
                adapter.selectIndex = -1
                (adapter.getViewByPosition(
                    oldselectIndex,
                    R.id.iv_select
                ) as ImageView).setImageResource(R.mipmap.ck_bind_user_n)
                binding.tvBindMobile.alpha = 0.6f
                binding.tvBindMobile.isClickable = false
            } else {
                (adapter.getViewByPosition(
                    position,
                    R.id.iv_select
                ) as ImageView).setImageResource(R.mipmap.ck_bind_user_s)
                if (position != -1) {
                    binding.tvBindMobile.alpha = 1f
                    binding.tvBindMobile.isClickable = true
                }
            }

        }
        val s: CharSequence
        val ssb = SpannableStringBuilder();
        // s is the visible text with every '[' and ']' removed, e.g. "Bind [phone] now" becomes
        // "Bind phone now".
        s = config.dialogContent.replace("\\[".toRegex(), "").replace("]".toRegex(), "")
        ssb.append(s);
        val p = Pattern
            .compile("(\\[(.*?)])")
        val m = p.matcher(config.dialogContent)
        // Each bracketed match found in the original text is stripped and located in s; for
        // "[phone]" above, "phone" starts at 5, so the colour span covers 5 to 10. indexOf returns
        // the first occurrence, so the span lands on the earliest copy of that phrase in s.
        while (m.find()) {
            val text = m.group()
            LogUtils.d("text:${text}")
            val colorSpan = ForegroundColorSpan(Color.parseColor("#c55d67"))
            val replace = text.replace("\\[".toRegex(), "").replace("]".toRegex(), "")
            val indexOf = s.indexOf(replace)
            ssb.setSpan(colorSpan, indexOf, indexOf + replace.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        binding.tvContent.setText(ssb)

        binding.ckNohit.visibility = if (config.isShowNoHit) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.ivClose.visibility = if (config.isShowClose) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // The spacer follows the same flag as the checkbox, so it is visible only when the
        // checkbox is.
        binding.ivSpace.visibility = if (!config.isShowNoHit){
            View.GONE
        }else{
            View.VISIBLE
        }

        binding.ivClose.singleClick {
            dialog.dismiss()
        }
        //绑定手机号
        binding.tvBindMobile.singleClick {
            // Does nothing without a selection; otherwise selectIndex indexes adapter.data to
            // fetch the chosen user.
            if (adapter.selectIndex == -1){
                return@singleClick
            }
            val userBean = adapter.data[adapter.selectIndex] as CanBindModeUserBean.UserBean
            showBindMobileDialog(userBean, canBindModeUserBean.bind_key)
        }
        //联系客服
        binding.tvKf.singleClick {
            // Reads the customer-service config stored under this key, or an empty CustomerService
            // if none is stored, and hands its way list to the dialog.
            val decodeParcelable = MMKV.defaultMMKV().decodeParcelable("KEY_CUSTOMER_SERVICE_CONFIG", CustomerService::class.java,CustomerService())
            showCustomerServiceDialog(decodeParcelable!!.way)
        }

        // The stored flag means "show the guide", so the checkbox shows its inverse; the default
        // true leaves the box unchecked.
        binding.ckNohit.isChecked = !MMKV.defaultMMKV().decodeBool("is_show_guide_bind_phone", true)
        customDialog!!.setDialogLifecycleCallback(object : DialogLifecycleCallback<CustomDialog>() {
            override fun onDismiss(dialog: CustomDialog) {
                //选中不在弹出类型
                if (config.isShowNoHit){
                    // Saved only when the checkbox was shown; a checked box stores false so the
                    // guide is not shown again.
                    MMKV.defaultMMKV().encode("is_show_guide_bind_phone", !binding.ckNohit.isChecked)
                }
            }

            override fun onShow(dialog: CustomDialog) {

            }
        })

    }

    /**
     * Opens a centred dialog with 100 ms enter and exit animations and the same mask colour that
     * the binding dialog uses.
     */
    private fun showCustomerServiceDialog(way: List<Way>) {
        CustomDialog.show(CustomerServiceBindView(way))
            .setEnterAnimDuration(100)//进入动画时长
            .setExitAnimDuration(100)//退出动画时长
            .setAlign(CustomDialog.ALIGN.CENTER)
            .setMaskColor(ContextCompat.getColor(context, R.color.c_bf27292b))

    }


    //输入手机号弹窗
    internal fun showBindMobileDialog(userBean: CanBindModeUserBean.UserBean, bindKey: String) {
        // Passes this dialog, the chosen user and bind_key to BindMobileView.
        CustomDialog.show(BindMobileView(userBean, bindKey, context, customDialog!!))
            .setEnterAnimDuration(100)//进入动画时长
            .setExitAnimDuration(100)//退出动画时长
            .setAlign(CustomDialog.ALIGN.CENTER)
            .setMaskColor(ContextCompat.getColor(context, R.color.c_bf27292b))
    }

}
