/*
 * Refreshes the local author and dynasty tables from the server at most once per 24 hours, based
 * on the last update time kept in MMKV. For each dynasty in the response, it inserts that
 * dynasty's authors as one batch and then the dynasty row.
 */
package com.misatix.gushici.qgs.bean.task

import com.tencent.mmkv.MMKV
import com.misatix.gushici.qgs.bean.AbsAppLaunchTask
import com.misatix.gushici.qgs.bean.BaseParams
import com.misatix.gushici.qgs.bean.resp.AuthorResp
import com.misatix.gushici.qgs.db.DB
import com.misatix.gushici.qgs.db.entity.Author
import com.misatix.gushici.qgs.db.entity.Dynasty
import com.blankj.utilcode.util.LogUtils
import rxhttp.toAwait
import rxhttp.tryAwait
import rxhttp.wrapper.param.RxHttp

/**
 * Caches the author and dynasty lists, at most once a day.
 */
class CacheAuthorTask : AbsAppLaunchTask() {

    override suspend fun execute() {
        val value = MMKV.defaultMMKV().decodeLong(
            "KEY_AUTHOR_DYNASTY_LAST_UPDATE_TIME",
            0
        )
        // Times are in seconds, matching the 86400-second window below. The cached server time is
        // preferred over the device clock. On a first run the stored time reads 0, so the check
        // passes.
        val now = MMKV.defaultMMKV().decodeLong(
            "KEY_SERVER_TIME",
            System.currentTimeMillis() / 1000
        )

        // 距离上一次的更新间隔太小，跳过
        if (now - value <= 24 * 60 * 60) {
            // A skipped refresh still counts as success. For example, a stored time 3600 seconds
            // before now gives 3600 <= 86400, so no request is made.
            LogUtils.d("The operation is not performed because the interval is insufficient.")
            isSuccess = true
            return
        }

        // 获取作者朝代列表
        val resp = RxHttp.postForm("/api/config/getAuthorMenu")
            .add("code", BaseParams().encrypt())
            .toAwait<AuthorResp>()
            .tryAwait()
            ?: return

        // An empty list returns without success and without updating the timestamp, so the next
        // launch retries.
        if (resp.author.isEmpty()) {
            return
        }

        // 保存本地
        var authorId = 0
        for (dynastyItem in resp.author) {
            val authorEntityList: MutableList<Author> = ArrayList()
            for (authorItem in dynastyItem.authors) {
                // The counter runs across all dynasties, so each author gets its position in the
                // whole response.
                authorId++
                authorEntityList.add(
                    Author(
                        authorItem.id,
                        dynastyItem.dynastyId,
                        authorItem.name,
                        dynastyItem.dynastyName ?: "",
                        authorId
                    )
                )
            }
            DB.instance().appDB.authorDao()
                .insert(authorEntityList)
            val dynastyEntity =
                Dynasty(
                    dynastyItem.dynastyId,
                    dynastyItem.dynastyName ?: "",
                    dynastyItem.poemCount
                )
            DB.instance().appDB.dynastyDao().insert(dynastyEntity)
        }
        LogUtils.d("the author and dynasty has been cached")

        isSuccess = true
        MMKV.defaultMMKV().encode(
            "KEY_AUTHOR_DYNASTY_LAST_UPDATE_TIME",
            now
        )
    }

}
