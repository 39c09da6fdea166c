/*
 * Adds nothing to BaseRecommendVM; the empty @Inject constructor lets dependency injection create
 * it.
 */
package com.misatix.gushici.qgs.vm

import javax.inject.Inject

class ExtractVM @Inject constructor() : BaseRecommendVM()
