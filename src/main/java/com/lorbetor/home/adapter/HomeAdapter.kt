/*
 * Binds home list rows from HomeBean items using the item_home layout; the list passed to the
 * constructor becomes the adapter's initial data.
 */
package com.lorbetor.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorbetor.home.R
import com.lorbetor.home.entity.HomeBean

class HomeAdapter(list: MutableList<HomeBean>) :
    BaseQuickAdapter<HomeBean, BaseViewHolder>(R.layout.item_home, list) {

    /**
     * The pic field is used as a drawable resource id, not as a URL.
     */
    override fun convert(holder: BaseViewHolder, item: HomeBean) {
        holder.setText(R.id.tv_title, item.title)
        holder.setImageResource(R.id.iv_pic, item.pic)
    }

}
