/*
 * Builds the body of a dialog that binds a mobile number to the given user. onBind looks up the
 * views, fills in the nickname, avatar, uid and VIP mark, and wires the listeners. Every edit in
 * either field re-runs checkCanBind, which turns the bind button on or off. Sending a code and
 * binding both go through the activity's LoginVM, and its LiveData results either start the resend
 * countdown or close the dialogs. The view fields stay null until onBind assigns them, and
 * dismissing the dialog stops the countdown and drops the observers.
 */
package com.misatix.gushici.qgs.view.widget

import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.kongzue.dialogx.interfaces.OnBindView
import com.tencent.mmkv.MMKV
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.CanBindModeUserBean
import com.misatix.gushici.qgs.bean.resp.CustomerService
import com.misatix.gushici.qgs.bean.resp.Way
import com.misatix.gushici.qgs.databinding.DialogBindMobileBinding
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.view.base.BaseActivity
import com.misatix.gushici.qgs.vm.LoginVM

/**
 * customDialog is a second dialog that is dismissed together with this one after a successful
 * bind. bindKey and userBean.user_id are passed unchanged to LoginVM.bindMobile.
 */
class BindMobileView(
    val userBean: CanBindModeUserBean.UserBean,
    val bindKey: String,
    val context: BaseActivity,
    val customDialog: CustomDialog) :
    OnBindView<CustomDialog>(R.layout.dialog_bind_mobile) {

    var iv_user_icon: ImageView? = null
    var tv_nick_name: TextView? = null
    var tv_user_id: TextView? = null
    var tv_bind_mobile: TextView? = null
    var iv_login_way: ImageView? = null
    var iv_vip: ImageView? = null

    var tv_get_verify_code: TextView? = null
    var et_phone: EditText? = null
    var et_verify_code: EditText? = null

    var mDialog: CustomDialog? = null

    /**
     * The ViewModel comes from the hosting activity, so its LiveData outlives this dialog, and
     * observers are tied to the activity rather than to the dialog.
     */
    val loginVM: LoginVM by lazy {
        ViewModelProvider(context).get(LoginVM::class.java)
    }

    /**
     * The timer runs for 60 s in 1 s ticks, showing whole seconds left: 59400 ms remaining
     * displays "59s". The button stays disabled until onFinish restores its label.
     */
    private val mCodeCountDownTimer: CountDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onFinish() {
            tv_get_verify_code?.isEnabled = true
            tv_get_verify_code?.text = context.getString(R.string.get_code)
        }

        override fun onTick(millisUntilFinished: Long) {
            tv_get_verify_code?.isEnabled = false
            tv_get_verify_code?.text = "${millisUntilFinished / 1000}s"
        }

    }

    override fun onBind(dialog: CustomDialog, v: View) {
        mDialog = dialog

        DialogBindMobileBinding.bind(v)
        v.apply {
            findViewById<View>(R.id.iv_close).setOnClickListener { dialog.dismiss() }

            iv_user_icon = findViewById<ImageView>(R.id.iv_user_icon)
            iv_login_way = findViewById<ImageView>(R.id.iv_login_way)
            iv_vip = findViewById<ImageView>(R.id.iv_vip)
            tv_nick_name = findViewById<TextView>(R.id.tv_nick_name)
            tv_bind_mobile = findViewById<TextView>(R.id.tv_bind_mobile)
            tv_user_id = findViewById<TextView>(R.id.tv_user_id)
            tv_get_verify_code = findViewById<TextView>(R.id.tv_get_verify_code)
            et_phone = findViewById<EditText>(R.id.et_phone)
            et_verify_code = findViewById<EditText>(R.id.et_verify_code)

            et_phone!!.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun afterTextChanged(p0: Editable?) {
                    checkCanBind()
                }

            })

            et_verify_code!!.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun afterTextChanged(p0: Editable?) {
                    checkCanBind()
                }

            })

            // The bind button starts dimmed and disabled. From here on, checkCanBind keeps its
            // alpha and enabled state in step with the inputs.
            tv_bind_mobile!!.alpha = 0.6f
            tv_bind_mobile!!.isEnabled = false
            tv_get_verify_code!!.setOnClickListener {
                // Only the length is checked here, so any trimmed input of exactly 11 characters
                // is sent to getVerifyCode.
                val mobile = et_phone!!.text.toString().trim()
                if (mobile.length != 11) {
                    ToastUtils.showShort("请输入正确的手机号码")
                } else {
                    getVerifyCode(mobile)
                }
            }

            tv_bind_mobile!!.setOnClickListener { bindMobile() }

            findViewById<TextView>(R.id.tv_kf).singleClick {
                // This falls back to an empty CustomerService when nothing is cached under the
                // key.
                val service = MMKV.defaultMMKV().decodeParcelable(
                    "KEY_CUSTOMER_SERVICE_CONFIG",
                    CustomerService::class.java,
                    CustomerService()
                )!!
                showCustomerServiceDialog(service.way)
            }

            initOberver()

            // On dismiss, the countdown is stopped and the button reset, so a later showing starts
            // fresh. The activity-owned observers are also removed, so they stop acting on this
            // closed dialog.
            mDialog!!.setDialogLifecycleCallback(object :
                DialogLifecycleCallback<CustomDialog>() {
                override fun onDismiss(dialog: CustomDialog) {
                    mCodeCountDownTimer.cancel()
                    tv_get_verify_code?.let {
                        it.isEnabled = true
                        it.text = it.context.getString(R.string.get_code)
                    }
                    loginVM.bindMobileStatus.removeObservers(this@BindMobileView.context)
                    loginVM.sendCodeStatus.removeObservers(this@BindMobileView.context)
                }

                override fun onShow(dialog: CustomDialog) {}
            })

            tv_nick_name!!.text = userBean.nickname
            iv_user_icon?.let {
                Glide.with(this@BindMobileView.context).load(userBean.avator)
                    .error(R.mipmap.def_header_login).circleCrop().into(it)
            }

            tv_user_id!!.text = "uid：${userBean.user_id_authcode}"
            // Only is_vip equal to 1 shows the badge; any other value hides it.
            iv_vip!!.visibility = if (userBean.is_vip == 1) View.VISIBLE else View.GONE
        }
    }

    private fun initOberver() {
        // Restarting on each success resets the countdown to the full 60 s. The status is reset
        // right after, because LiveData hands its latest value to any observer added later.
        loginVM.sendCodeStatus.observe(context) {
            if (it) {
                mCodeCountDownTimer.cancel()
                mCodeCountDownTimer.start()
                loginVM.resetSendCodeStatus()
            }
        }

        // On success, both this dialog and the outer customDialog close, and the status is reset
        // so the true value is not delivered again.
        loginVM.bindMobileStatus.observe(context) { success ->
            if (success) {
                ToastUtils.showShort("绑定成功")
                mDialog?.dismiss()
                customDialog.dismiss()
                //重置
                loginVM.resetBindMobileStatus()
            }
        }
    }

    private fun bindMobile() {
        val mobile = et_phone!!.text.toString().trim()
        val code = et_verify_code!!.text.toString().trim()
        // checkCanBind counts untrimmed text, so whitespace-only input can enable the button; that
        // case stops here without any message.
        if (mobile.isEmpty() || code.isEmpty()) return

        loginVM.bindMobile(
            mobile,
            code,
            userBean.user_id,
            bindKey
        )
    }

    /*
    校验 是否可以绑定 ，还能加更多限制
     */
    private fun checkCanBind() {
        // For example, 11 phone characters plus a one-character code enable the button, while 10
        // phone characters keep it disabled.
        if (et_phone!!.text.toString().length == 11 && et_verify_code!!.text.toString().length > 0) {
            tv_bind_mobile!!.alpha = 1f
            tv_bind_mobile!!.isEnabled = true
        } else {
            tv_bind_mobile!!.alpha = 0.6f
            tv_bind_mobile!!.isEnabled = false
        }
    }

    /**
     * The customer service contact ways are shown in a centred dialog with 100 ms enter and exit
     * animations.
     */
    private fun showCustomerServiceDialog(way: List<Way>) {
        CustomDialog.show(CustomerServiceBindView(way))
            .setEnterAnimDuration(100)
            .setExitAnimDuration(100)
            .setAlign(CustomDialog.ALIGN.CENTER)
            .setMaskColor(ContextCompat.getColor(context, R.color.c_bf27292b))
    }

    /**
     * phoneNumber must not be null; the only caller here passes a trimmed 11-character string.
     */
    fun getVerifyCode(phoneNumber: String?) {
        loginVM.getCode(phoneNumber!!)
    }

}
