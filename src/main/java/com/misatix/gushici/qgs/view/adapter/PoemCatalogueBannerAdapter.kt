/*
 * Banner adapter that shows each PoemCatalogue as a cover with rounded corners and its name below
 * it. Taps go to the supplied listener with the page position. The holder wraps the inflated view
 * in a view binding to reach both views.
 */
package com.misatix.gushici.qgs.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.youth.banner.adapter.BannerAdapter
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.base.App
import com.misatix.gushici.qgs.bean.PoemCatalogue
import com.misatix.gushici.qgs.databinding.ItemBannerPoemCatalogueBinding

class PoemCatalogueBannerAdapter(
    data: List<PoemCatalogue>,
    private val clickListener: OnItemClickListener
) :
    BannerAdapter<PoemCatalogue, PoemCatalogueBannerAdapter.BannerViewHolder>(data) {

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        // Inflated without a parent, so the root's layout params are not set here; the next step
        // sets them to MATCH_PARENT so each page fills the banner.
        val view: View = LayoutInflater.from(parent!!.context)
            .inflate(R.layout.item_banner_poem_catalogue, null)
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return BannerViewHolder(view)
    }

    override fun onBindView(
        holder: BannerViewHolder?,
        data: PoemCatalogue?,
        position: Int,
        size: Int
    ) {
        val mBannerIv = holder?.binding?.mBannerIv
        if (mBannerIv != null) {
            Glide.with(App.mAppContext)
                .load(data?.cover_url)
                .transform(RoundedCorners(10))
                .into(mBannerIv)
        }
        //设置文字
        holder?.binding?.mLabeTv?.text = data?.name

        // The listener is replaced on each bind and reports the position the banner passed in for
        // this bind.
        holder?.itemView?.setOnClickListener {
            clickListener.onClick(holder.itemView, position)
        }
    }

    class BannerViewHolder(private val itemViewBinding: View) :
        RecyclerView.ViewHolder(itemViewBinding) {
        /**
         * Binding throws if the view lacks the ids that ItemBannerPoemCatalogueBinding expects.
         */
        val binding = ItemBannerPoemCatalogueBinding.bind(itemViewBinding)
    }

    interface OnItemClickListener {
        fun onClick(view: View, position: Int)
    }
}
