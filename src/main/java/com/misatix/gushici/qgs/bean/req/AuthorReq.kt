/*
 * Parcelable, paged author search whose defaults ask for page 1 with 20 per page.
 */
package com.misatix.gushici.qgs.bean.req

import android.os.Parcelable
import com.misatix.gushici.qgs.bean.BaseParams
import kotlinx.parcelize.Parcelize

/**
 * @des:获取作者列表
 */
@Parcelize
data class AuthorReq(
    var keyword: String = "",
    var page: Int = 1,
    var limit: Int = 20
) : BaseParams(),
    Parcelable {
    /**
     * Computed from page on each read, so it is not stored or parcelled.
     */
    val isRefresh: Boolean
        get() = page == 1

}
