package com.misatix.gushici.qgs.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

sealed class PoemClassifyDetailItem : MultiItemEntity
