/*
 * Shows a playlist of poems with title and author, and highlights the row the shared sound player
 * is playing. The listener registered at construction updates playIndex whenever the player moves
 * to another item, then redraws the old and new rows. That listener is removed once the
 * RecyclerView leaves the window. convert compares playIndex with each row's adapter position.
 */
package com.misatix.gushici.qgs.view.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.resp.PlayListResp
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.utils.PlayerManager

class SoundPlayListAdapter(data: MutableList<PlayListResp.Row>,val activity: Activity) :
    BaseSingleClickAdapter<PlayListResp.Row, BaseViewHolder>(R.layout.item_sound, data) {
    /**
     * Holds -1 until a transition is reported, so no row is highlighted at first.
     */
    var playIndex= -1

    private val mSoundPlayerListener = object : Player.Listener{
            override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
                super.onMediaItemTransition(mediaItem, reason)
                // The old index is kept so both rows redraw. For example, moving from item 2 to 3
                // clears row 2 and highlights row 3. If the current item is not in soundListData,
                // indexOf gives -1 and no row is highlighted.
                val index=playIndex
                playIndex=PlayerManager.instance().soundListData.indexOf(PlayerManager.instance().getSoundPlayerCurrentPlay())
                notifyItemChanged(index)
                notifyItemChanged(playIndex)
            }
        }

    init {
        PlayerManager.instance().addSoundPlayerListener(mSoundPlayerListener)
    }

    // the list lives in a dialog: stop listening to the player once it has left the screen
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            override fun onViewDetachedFromWindow(v: View) = PlayerManager.instance().removeSoundPlayerListener(mSoundPlayerListener)
        })
    }

    override fun convert(holder: BaseViewHolder, item: PlayListResp.Row) {
        holder.setText(R.id.mNameTv, item.poetry.title)
        holder.setText(R.id.mContentTv, item.author.name + "[" + item.author.dynasty.name + "]")
        // Hides the separator only on the last row. With 5 items, only position 4 hides it.
        holder.setVisible(R.id.mBottomLineIv, getItemPosition(item) != itemCount - 1)
        holder.setImageResource(R.id.mMoreIv, R.mipmap.sound_item_del)
        // The delete icon is set but kept hidden, so its click handler only runs if the view is
        // made visible elsewhere.
        holder.setVisible(R.id.mMoreIv, false)
        holder.setVisible(R.id.mPlayLav, getItemPosition(item)==playIndex)
        if (getItemPosition(item)==playIndex){
            holder.setTextColor(R.id.mNameTv, activity.getColor(R.color.c_a9321e))
            holder.setTextColor(R.id.mContentTv, activity.getColor(R.color.c_a9321e))
            holder.setImageResource(R.id.mLineIv, R.color.c_a9321e)
        }else{
            holder.setTextColor(R.id.mNameTv, activity.getColor(R.color.c_333333))
            holder.setTextColor(R.id.mContentTv, activity.getColor(R.color.c_9c9c9e))
            holder.setImageResource(R.id.mLineIv, R.color.c_b5b5b5)
        }

        // Removes this row from the adapter's data and list.
        holder.getView<ImageView>(R.id.mMoreIv).singleClick {
            remove(item)
        }
    }
}
