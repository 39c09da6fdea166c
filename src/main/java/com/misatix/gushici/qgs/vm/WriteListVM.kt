/*
 * Injectable view model with no members beyond those inherited from BaseRecommendVM.
 */
package com.misatix.gushici.qgs.vm

import javax.inject.Inject

class WriteListVM @Inject constructor() : BaseRecommendVM() {

}
