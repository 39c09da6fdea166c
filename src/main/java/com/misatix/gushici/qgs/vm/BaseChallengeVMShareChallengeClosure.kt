/*
 * Fetches share content for a challenge and hands it to a share path. The form request carries the
 * encrypt() result of ChallengeShareReq as code. On failure tryAwait yields null, the catch block
 * posts a network toast and clears loading, and the closure returns. On success the url, title and
 * content fill a UMWeb with the app logo as its thumbnail. That UMWeb is shared to platForm from
 * the top activity, except on HarmonyOS NEXT, where plain text is shared through the passed
 * activity.
 */
package com.misatix.gushici.qgs.vm

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ImageUtils
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.base.App
import com.misatix.gushici.qgs.bean.req.ChallengeShareReq
import com.misatix.gushici.qgs.bean.resp.ChallengeShareResp
import com.misatix.gushici.qgs.utils.OtherUtil
import com.misatix.gushici.qgs.view.base.BaseActivity

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import kotlinx.coroutines.CoroutineScope

import rxhttp.toAwait
import rxhttp.tryAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

class BaseChallengeVMShareChallengeClosure(
    private val challengeId: String,
    private val challengeType: String,
    private val activity: BaseActivity,
    private val viewModel: BaseChallengeVM,
    private val platForm: SHARE_MEDIA
) : suspend (CoroutineScope) -> Unit {
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope) {
        val resp = RxHttp.postForm("/api/config/gameShare")
            .add("code",ChallengeShareReq(challengeId,challengeType).encrypt())
            .toAwait<ChallengeShareResp>(BaseRxHttp.wrapResponseParse(typeOf<ChallengeShareResp>().javaType)).tryAwait {
                viewModel._toastMsg.postValue(false to App.mAppContext.getString(R.string.network_error))
                viewModel._isLoading.postValue(false to "")
            } ?: return
        val web = UMWeb(resp.url)
        web.title = resp.title
        web.description = resp.content
        web.setThumb(com.umeng.socialize.media.UMImage(App.mAppContext, ImageUtils.getBitmap(
            R.mipmap.ic_logo)))
        if (OtherUtil.isHarmonyOSNEXT()) {
            // The shared text is the url, an empty line, the title, a new line, then the content.
            OtherUtil.shareText(activity, resp.url + "\n\n" + resp.title + "\n" + resp.content, "")
        } else {
            // If no activity is on top, nothing is shared.
            ActivityUtils.getTopActivity()?.let {
                ShareAction(it).setPlatform(platForm).withMedia(web).share()
            }
        }
    }
}
