/*
 * A challenge view model that adds a settable challengeType field.
 */
package com.misatix.gushici.qgs.vm

import javax.inject.Inject

class ChallengeRankVM @Inject constructor() : BaseChallengeVM() {
    var challengeType: String = ""
}
