/*
 * Opens the user agreement page in H5Activity, passing the address under the "URL" extra with the
 * H5Activity suffix appended.
 */
package com.misatix.gushici.qgs.view.activity

import android.content.Intent
import android.widget.TextView

internal class LoginActivityShowAccountLoginDialogOnBindClosure1x2
    (private val activity: LoginActivity) : Function1<TextView, Unit> {
    override fun invoke(it: TextView) {
        val intent = Intent(activity, H5Activity::class.java)
        intent.putExtra("URL", "http://app.example/userAgreement" + H5Activity.AGREEMENT_SUFFIX)
        activity.startActivity(intent)
    }
}
