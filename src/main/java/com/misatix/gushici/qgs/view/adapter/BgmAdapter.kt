/*
 * Shows background-music entries in a banner, one page per Bgm with cover, VIP label, lock mask
 * and play/pause icons. PlayerManager's current media id and playing state pick the icon. The VIP
 * flag is read once from MMKV when the adapter is created. Taps on either icon go to the caller's
 * listener with the page position.
 */
package com.misatix.gushici.qgs.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tencent.mmkv.MMKV
import com.youth.banner.adapter.BannerAdapter
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.base.App
import com.misatix.gushici.qgs.bean.UserDetail
import com.misatix.gushici.qgs.databinding.ItemBgmBinding
import com.misatix.gushici.qgs.db.entity.Bgm
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.utils.PlayerManager

class BgmAdapter(data: MutableList<Bgm>,private val clickListener:OnItemClickListener
) : BannerAdapter<Bgm,BgmAdapter.BannerViewHolder>(data) {

    /**
     * Read once at construction and false when no stored UserDetail is found. It is a public var,
     * so a caller must update it and rebind to change the masks.
     */
    var isVip = MMKV.defaultMMKV()
        .decodeParcelable("KEY_USER_DETAIL", UserDetail::class.java, null)?.isVipActive() ?: false;

    interface OnItemClickListener{
        fun onClick(view:View,position: Int)
    }

    class BannerViewHolder(private val itemViewBinding: View) : RecyclerView.ViewHolder(itemViewBinding) {
        val binding: ItemBgmBinding = ItemBgmBinding.bind(itemViewBinding);
    }

    /**
     * Returns true when the player's current id equals either the remote or the local URL and the
     * player is playing or buffering. A matching id while paused counts as not playing.
     */
    fun isPlayingCurrentBgm(mediaUrl: String,localUrl: String):Boolean{
        val currentBgmMediaId = PlayerManager.instance().currentBgmMediaId()
        // state 2: buffering
        if (currentBgmMediaId !=null
            && (currentBgmMediaId  == mediaUrl || currentBgmMediaId  == localUrl)
            && (PlayerManager.instance().bgmPlayerIsPlaying()
                    || PlayerManager.instance().bgmState() == 2)){
            return true
        }
        return false
    };

    override fun onBindView(holder: BannerViewHolder, data: Bgm, position: Int, size: Int) {
        // Only type 2 items show the VIP label; the view keeps its space when hidden.
        holder.binding.mVipEnableTv.isInvisible = data.type != 2;

        Glide.with(App.mAppContext)
        .load(data.imgUrl)
        .into(holder.binding.mCoverIv)

        if (isPlayingCurrentBgm(data.soundUrl,
                data.localUrl)){
            holder.binding.mPlayIv.isInvisible = true;
            holder.binding.mPauseIv.isVisible = true;
        }else{
            holder.binding.mPlayIv.isVisible = true;
            holder.binding.mPauseIv.isInvisible = true;
        }

        // The mask shows only for a type 2 item when the user is not VIP. For example, type 2 with
        // isVip false shows it, and type 2 with isVip true hides it.
        holder.binding.mCoverMaskIv.isGone = (data.type !=2 || isVip);

        // Both icons call the same listener, so the caller tells play from pause by the view
        // passed in.
        holder.binding.mPlayIv.singleClick {
            clickListener.onClick(it,position);
        }

        holder.binding.mPauseIv.singleClick {
            clickListener.onClick(it,position);
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_bgm, null);
        // The view is inflated without a parent, so MATCH_PARENT width and height (-1) are set
        // here to fill the banner page.
        view.layoutParams = ViewGroup.LayoutParams(-1,-1);
        return BannerViewHolder(view);
    }


}
