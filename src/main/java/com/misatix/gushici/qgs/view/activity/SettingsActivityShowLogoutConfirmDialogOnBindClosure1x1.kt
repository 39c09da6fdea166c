/*
 * Handles a view action in the logout confirmation dialog by closing that dialog and then asking
 * the settings screen's view model to log out.
 */
package com.misatix.gushici.qgs.view.activity

import android.widget.TextView
import com.kongzue.dialogx.dialogs.CustomDialog
import kotlin.jvm.functions.Function1

internal class SettingsActivityShowLogoutConfirmDialogOnBindClosure1x1(
    private val dialog: CustomDialog,
    private val settingsActivity: SettingsActivity
) : Function1<TextView?, Unit> {
    /**
     * The TextView argument is not used. Dismissing first means the dialog is gone before logout
     * runs.
     */
    override fun invoke(view: TextView?) {
        dialog.dismiss()
        settingsActivity.mDetailEditViewModel.logout()
    }
}
