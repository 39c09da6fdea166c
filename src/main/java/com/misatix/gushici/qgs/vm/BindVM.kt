/*
 * Injectable view model with an empty body that relies wholly on BaseProtectVM.
 */
package com.misatix.gushici.qgs.vm

import android.annotation.SuppressLint
import javax.inject.Inject

@SuppressLint("StaticFieldLeak")
class BindVM @Inject constructor(): BaseProtectVM() {

}
