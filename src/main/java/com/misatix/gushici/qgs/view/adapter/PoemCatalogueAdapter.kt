/*
 * Binds each poem catalogue entry to a list row by loading its cover image from a URL into the
 * logo view and setting its name text. Glide loads the image asynchronously.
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

class PoemCatalogueAdapter(data: List<PoemCatalogue>, val activity: Activity) :
    BaseSingleClickAdapter<PoemCatalogue, BaseViewHolder>(R.layout.item_poem_catalogue, data) {

    override fun convert(holder: BaseViewHolder, item: PoemCatalogue) {
        val logo = holder.getView<ImageView>(R.id.mLogoIv)
        // CenterCrop runs before RoundedCorners, so the corners are rounded on the cropped image.
        // The 12 dp radius becomes 36 px on a screen of density 3.
        Glide.with(context)
            .load(item.cover_url)
            .transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(12f)))
            .into(logo)

        holder.setText(R.id.mNameTv,item.name)
    }
}
