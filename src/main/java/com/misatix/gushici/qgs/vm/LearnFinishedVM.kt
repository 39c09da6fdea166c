/*
 * Screen view model that adds nothing beyond what CommonVM provides.
 */
package com.misatix.gushici.qgs.vm

import com.misatix.gushici.qgs.vm.common.CommonVM
import javax.inject.Inject

class LearnFinishedVM @Inject constructor(): CommonVM() {
}
