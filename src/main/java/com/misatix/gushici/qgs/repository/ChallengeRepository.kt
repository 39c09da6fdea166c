/*
 * Declares the suspend contract for challenge data. Every call takes one String named code and
 * delivers its outcome through a callback instead of a return value. Callers must therefore run
 * inside a coroutine and handle results in the callback. The Scjl and Fhl calls come in matching
 * sets for detail, rank, more-listing and a do action.
 */
package com.misatix.gushici.qgs.repository

import com.misatix.gushici.qgs.bean.resp.ChallengeRankResp
import com.misatix.gushici.qgs.bean.resp.ChallengeResp
import com.misatix.gushici.qgs.bean.resp.FhlDetailResp
import com.misatix.gushici.qgs.bean.resp.MoreFhlResp
import com.misatix.gushici.qgs.bean.resp.MoreScjlResp
import com.misatix.gushici.qgs.bean.resp.ScjlDetailResp
import com.misatix.gushici.qgs.bean.resp.ScjlKeywordResp
import com.misatix.gushici.qgs.business.JustSuccessCallback
import com.misatix.gushici.qgs.business.RepositoryDataCallback

interface ChallengeRepository {
    suspend fun getMoreScjl(code: String, callback: RepositoryDataCallback<MoreScjlResp>)

    suspend fun getScjlDetail(code: String, callback: RepositoryDataCallback<ScjlDetailResp>)

    /**
     * getScjlRank and getFhlRank share ChallengeRankResp, so one ranking handler fits both.
     */
    suspend fun getScjlRank(code: String, callback: RepositoryDataCallback<ChallengeRankResp>)

    /**
     * This call uses JustSuccessCallback, so the caller learns only whether the action went
     * through and gets no response object; doFhl works the same way.
     */
    suspend fun doScjl(code: String, callback: JustSuccessCallback)

    suspend fun getLatestKeywordForScjl(code: String, callback: RepositoryDataCallback<ScjlKeywordResp>)

    suspend fun getChallenge(code: String, callback: RepositoryDataCallback<ChallengeResp>)

    suspend fun getFhlDetail(code: String, callback: RepositoryDataCallback<FhlDetailResp>)

    suspend fun doFhl(code: String, callback: JustSuccessCallback)

    suspend fun getMoreFhl(code: String, callback: RepositoryDataCallback<MoreFhlResp>)

    suspend fun getFhlRank(code: String, callback: RepositoryDataCallback<ChallengeRankResp>)
}
