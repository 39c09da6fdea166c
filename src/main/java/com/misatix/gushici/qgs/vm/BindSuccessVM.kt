/*
 * Injectable view model that adds nothing to BaseProtectVM and keeps its behaviour unchanged.
 */
package com.misatix.gushici.qgs.vm

import android.annotation.SuppressLint
import javax.inject.Inject

@SuppressLint("StaticFieldLeak")
class BindSuccessVM @Inject constructor(): BaseProtectVM() {}
