/*
 * An open subclass of the base challenge view model with no members of its own.
 */
package com.misatix.gushici.qgs.vm

import javax.inject.Inject

open class ChallengeVM @Inject constructor() : BaseChallengeVM()
