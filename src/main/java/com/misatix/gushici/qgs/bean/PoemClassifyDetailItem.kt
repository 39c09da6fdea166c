/*
 * Abstract base that lets title rows and other classify-detail rows share one multi-type adapter
 * list.
 */
package com.misatix.gushici.qgs.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

abstract class PoemClassifyDetailItem : MultiItemEntity
