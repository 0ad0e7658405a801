/*
 * Binds image source strings to item_face rows. Each string is loaded into the row's ImageView
 * through Glide, and tapping that image opens the same string in an XPopup viewer.
 */
package com.lorbetor.face.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.lorbetor.face.R

/**
 * The list passed in becomes the adapter's data, and each element becomes one row.
 */
class FaceAdapter constructor(val list: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(
        R.layout.item_face,
        list
    ) {

    override fun convert(helper: BaseViewHolder, item: String) {
        val ivFace = helper.getView<ImageView>(R.id.iv_face)
        // One drawable serves as the placeholder, the fallback and the error image, so a row shows
        // it while loading and after a failed load.
        val options = RequestOptions()
            .placeholder(com.tallania.base_library.R.mipmap.sy_tp)
            .fallback(com.tallania.base_library.R.mipmap.sy_tp)
            .error(com.tallania.base_library.R.mipmap.sy_tp)
        Glide.with(context)
            .load(item)
            .apply(options)
            .into(ivFace)
        // Tapping the thumbnail opens it in a full-screen image viewer
        ivFace.setOnClickListener {
            XPopup.Builder(context)
                .asImageViewer(ivFace, item, SmartGlideImageLoader())
                .show()
        }

    }

}
