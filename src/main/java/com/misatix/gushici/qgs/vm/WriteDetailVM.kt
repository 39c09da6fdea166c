/*
 * Injectable view model that adds nothing to what BaseRecommendVM already provides.
 */
package com.misatix.gushici.qgs.vm

import javax.inject.Inject

class WriteDetailVM @Inject constructor() : BaseRecommendVM() {
}
