/*
 * Tap handler that opens a QQ deep link carrying qqContact.key and shows a message when the link
 * cannot be opened.
 */
package com.misatix.gushici.qgs.view.activity

import android.content.Intent
import android.net.Uri

import com.misatix.gushici.qgs.bean.QQContact
import com.misatix.gushici.qgs.view.widget.FontTextView34

class MeActivityInitViewClosure17(
    private val qqContact: QQContact,
    private val activity: MeActivity
) : (FontTextView34) -> Unit {
    override fun invoke(it: FontTextView34) {
        val intent = Intent()
        // The key is appended unescaped to the end of the already percent-encoded query.
        intent.data =
            Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3D" + qqContact.key)
        try {
            activity.startActivity(intent)
        } catch (e: Exception) {
            activity.mLoading.showMsg("请安装QQ后再试")
        }
    }
}
