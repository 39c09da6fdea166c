/*
 * Adds no members to BaseChallengeVM, only an injectable constructor.
 */
package com.misatix.gushici.qgs.vm

import javax.inject.Inject

class FhlListVM @Inject constructor() : BaseChallengeVM()
