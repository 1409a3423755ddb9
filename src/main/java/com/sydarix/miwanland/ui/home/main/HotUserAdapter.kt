/*
 * Binds hot-play entries into rows with an avatar, a name and a state GIF, and lets the home
 * screen stop those GIFs. HomeFragment fills it through showHotPlay and calls stopGifs from
 * onFragmentHidden.
 */
package com.sydarix.miwanland.ui.home.main

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.chad.library.adapter4.BaseQuickAdapter
import com.sydarix.miwanland.R
import com.sydarix.miwanland.bean.game.HotPlayBean
import com.sydarix.miwanland.databinding.ItemHomeHotUserBinding
import app.util.ImageLoader

class HotUserAdapter : BaseQuickAdapter<HotPlayBean, HotUserViewHolder>() {
    /**
     * The GIF is loaded again on every bind, and a null item leaves the reused row's previous
     * content in place.
     */
    override fun onBindViewHolder(hotUserViewHolder: HotUserViewHolder, i: Int, hotPlayBean: HotPlayBean?) {
        if (hotPlayBean != null) {
            ImageLoader.loadUrlWithPlaceholder(hotUserViewHolder.binding.civHead, hotPlayBean.url, R.drawable.ic_head, R.drawable.ic_head)
            hotUserViewHolder.binding.tvName.setContent(hotPlayBean.name)
            ImageLoader.loadGifResource(hotUserViewHolder.binding.ivAnim, R.drawable.gm_state)
        }
    }

    override fun onCreateViewHolder(context: Context, viewGroup: ViewGroup, i: Int): HotUserViewHolder {
        // The attach flag is false because RecyclerView attaches the item view itself.
        return HotUserViewHolder(ItemHomeHotUserBinding.inflate(LayoutInflater.from(context), viewGroup, false))
    }

    /**
     * Returns early when the adapter is detached or empty. findViewHolderForAdapterPosition yields
     * null for rows not laid out, so only currently bound holders whose image drawable is a
     * GifDrawable are stopped. Any exception is printed and swallowed.
     */
    fun stopGifs() {
        try {
            if (recyclerView == null || getItemCount() <= 0) {
                return
            }
            val itemCount: Int = getItemCount()
            for (i in 0 until itemCount) {
                val hotUserViewHolder = recyclerView.findViewHolderForAdapterPosition(i)
                if (hotUserViewHolder is HotUserViewHolder && hotUserViewHolder.binding.ivAnim.getDrawable() != null && hotUserViewHolder.binding.ivAnim.getDrawable() is GifDrawable) {
                    (hotUserViewHolder.binding.ivAnim.getDrawable() as GifDrawable).stop()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
