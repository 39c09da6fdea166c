/*
 * Loads each PoemCatalogue's cover_url into the banner ImageView through Glide, cropped to fill
 * the view and with rounded corners.
 */
package com.misatix.gushici.qgs.view.adapter

import android.app.Activity
import android.widget.ImageView
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.PoemCatalogue

class SdTopBannerAdapter(data:MutableList<PoemCatalogue>,val activity: Activity) : BaseSingleClickAdapter<PoemCatalogue,BaseViewHolder>(R.layout.item_sd_top_banner,data){


    override fun convert(holder: BaseViewHolder, item: PoemCatalogue) {
        val imageView = holder.getView<ImageView>(R.id.mBannerIv)
        // CenterCrop runs before RoundedCorners, so the corners are cut on the already cropped
        // bitmap; the 12 dp radius is converted to pixels for the current screen density.
        Glide.with(context).load(item.cover_url)
            .transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(12f)))
            .into(imageView)
    }

}
