/*
 * Adds nothing to BaseRecommendVM; all its behaviour comes from that base class.
 */
package com.misatix.gushici.qgs.vm

import javax.inject.Inject

class PoemCollectionListVM @Inject constructor() : BaseRecommendVM(){

}
