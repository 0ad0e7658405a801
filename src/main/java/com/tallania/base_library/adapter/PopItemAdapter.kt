/*
 * Binds each menu string, unchanged, into the tv_pop text view of one item_pop row.
 */
package com.tallania.base_library.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tallania.base_library.R

/**
 * One row per menu string.
 */
class PopItemAdapter(list: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_pop, list) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_pop, item)
    }
}
