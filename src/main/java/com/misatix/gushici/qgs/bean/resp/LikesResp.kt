package com.misatix.gushici.qgs.bean.resp

//收藏点赞成功时返回的数据
data class LikesResp(
    val like:Int//0，未收藏点赞 1，已收藏点赞
)
