/*
 * On success, calls initStatus on each fhl and scjl entry and then posts the whole response to
 * challengeResp.
 */
package com.misatix.gushici.qgs.vm

import com.misatix.gushici.qgs.bean.resp.ChallengeResp
import com.misatix.gushici.qgs.business.Callback

class BaseChallengeVMGetChallengeClosure1x1(private val vm: BaseChallengeVM) : Callback<ChallengeResp>(vm) {
    override fun success(data: ChallengeResp) {
        data.fhl.forEach { it.initStatus() }
        data.scjl.forEach { it.initStatus() }
        vm._challengeResp.postValue(data)
    }
}
