package com.misatix.gushici.qgs.account

import android.app.Activity
import android.view.View
import com.misatix.gushici.qgs.Screens
import com.misatix.gushici.qgs.bean.UserDetail
import com.misatix.gushici.qgs.view.activity.LoginActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

/** Signs [phone] in as its user does: LoginActivity, the code the stand-in server sent. Use phones no other test uses. */
fun signIn(phone: String) {
    // Read first so the server is running before the login screen sends its first request.
    val server = Screens.server
    MMKV.defaultMMKV().remove("KEY_USER_DETAIL") // a user signed in before
    // setup() runs the activity through create, start and resume, so the binding's views exist
    // before they are filled in.
    val b = Robolectric.buildActivity(LoginActivity::class.java).setup().get().mViewBinding
    b.mAgreementCb.isChecked = true
    b.mPhoneEt.setText(phone)
    b.mSendCodeTv.performClick()
    assertTrue(Screens.waitFor { !b.mSendCodeTv.isEnabled }) // sent: the countdown runs
    // Read only once the countdown runs, so the code recorded is the one for this send.
    b.mCodeEt.setText(server.lastCodeFor(phone))
    b.mLoginTv.performClick()
    // this user's detail: a reply still on its way for the user before may land first
    assertTrue(Screens.waitFor { MMKV.defaultMMKV().decodeParcelable("KEY_USER_DETAIL", UserDetail::class.java, null)?.phone == phone })
}

/** A view of a dialog (DialogX puts it into the activity's window) or of the screen. */
fun <T : View> Activity.view(id: Int): T = window.decorView.findViewById<T>(id)

/** The text of the latest toast (the app's toasts carry their own TextView). */
fun toastText(): String? = ShadowToast.getLatestToast()?.let { t -> t.view?.let { Screens.texts(it).joinToString() } ?: ShadowToast.getTextOfLatestToast() }

/** Lets a singleClick view take its next click, 600 ms apart. */
fun clickGap() = Thread.sleep(650)
