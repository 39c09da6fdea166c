/*
 * Declares a challenge view model that adds nothing to BaseChallengeVM.
 */
package com.misatix.gushici.qgs.vm

import javax.inject.Inject

class ScjlVM @Inject constructor() : BaseChallengeVM()
