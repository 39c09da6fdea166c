package com.misatix.gushici.qgs.utils

enum class PayAgreeState {
    //选中
    select,

    //未选中
    unselect,

    //隐藏
    hide
}
