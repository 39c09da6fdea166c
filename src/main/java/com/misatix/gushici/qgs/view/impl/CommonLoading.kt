/*
 * Shows a loading dialog that cannot be cancelled, with an optional message line, and shows short
 * or long toasts built from a custom text layout. showLoading builds the dialog the first time it
 * runs. Later calls only update the message and show the dialog again, and dismissLoading hides it
 * but keeps the instance. The error variants produce the same toasts as plain messages.
 */
package com.misatix.gushici.qgs.view.impl

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.view.ILoading

class CommonLoading : ILoading {
    /**
     * Null until the first showLoading and never reset, so every later show and dismiss works on
     * this one dialog instance.
     */
    protected var customDialog: CustomDialog? = null
    override fun showLoading(context: Context, msg: String?) {
        if (customDialog == null) {
            customDialog = CustomDialog.build()
                .setCustomView(object : OnBindView<CustomDialog>(R.layout.dialog_poem_loading) {
                    override fun onBind(dialog: CustomDialog?, v: View) {
                    }
                }).setCancelable(false)
        }
        customDialog?.let {
            // The message view is looked up and updated on every call because the reused dialog
            // may need a different message each time.
            val loadingTv = it.customView.findViewById<TextView>(R.id.mLoadingMsgTv)
            // A null or empty msg hides the text view instead of leaving a blank line.
            if (!TextUtils.isEmpty(msg)) {
                loadingTv.visibility = View.VISIBLE
                loadingTv.text = msg
            } else {
                loadingTv.visibility = View.GONE
            }
            it.show()
        }
    }

    override fun dismissLoading() {
        customDialog?.dismiss()
    }

    override fun showMsg(msg: String) {
        // An empty message is dropped, so no empty toast appears.
        if (TextUtils.isEmpty(msg)) return
        // Inflated with the application context, so no Activity is needed; the layout root must be
        // a TextView or the cast throws.
        val view = LayoutInflater.from(Utils.getApp()).inflate(R.layout.layout_toast, null) as TextView
        view.text = msg
        val toastBuilder = ToastUtils.make()
        toastBuilder.show(view)
    }

    override fun showLongMsg(msg: String) {
        if (TextUtils.isEmpty(msg)) return
        val view = LayoutInflater.from(Utils.getApp()).inflate(R.layout.layout_toast, null) as TextView
        view.text = msg
        val toastBuilder = ToastUtils.make()
        // Identical to showMsg except that the toast uses the long duration.
        toastBuilder.setDurationIsLong(true).show(view)
    }

    override fun showErrorMsg(msg: String) {
        showMsg(msg)
    }

    override fun showErrorLongMsg(msg: String) {
        showLongMsg(msg)
    }

}
