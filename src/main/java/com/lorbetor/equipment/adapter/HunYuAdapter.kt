/*
 * Fills one R.layout.item_hun_yu row per HunYuBean in the given list, setting one image and four
 * text views from the bean's fields.
 */
package com.lorbetor.equipment.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorbetor.equipment.R
import com.lorbetor.equipment.entity.HunYuBean

class HunYuAdapter(list: MutableList<HunYuBean>) :
    BaseQuickAdapter<HunYuBean, BaseViewHolder>(R.layout.item_hun_yu, list) {
    /**
     * Every view is reset on each bind, so a recycled row never shows text or an image left from
     * an earlier item.
     */
    override fun convert(helper: BaseViewHolder, item: HunYuBean) {
        // hunYuPic is used as a drawable resource ID, so it must name an existing resource.
        helper.setImageResource(R.id.iv_hun_yu_pic, item.hunYuPic)
        helper.setText(R.id.tv_hun_yu_name, item.hunYuName)
        helper.setText(R.id.tv_hun_yu_type, item.hunYuType)
        helper.setText(R.id.tv_hun_yu_desc, item.hunYuDesc)
        helper.setText(R.id.tv_hun_yu_desc2, item.hunYuDesc2)
    }
}
