/*
 * Binds each HeroBean to an item_hero row through BaseQuickAdapter, filling in name text, type
 * text and a picture.
 */
package com.lorbetor.hero.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorbetor.hero.R
import com.lorbetor.hero.entity.HeroBean

class HeroAdapter(list: MutableList<HeroBean>) :
        BaseQuickAdapter<HeroBean, BaseViewHolder>(R.layout.item_hero, list) {
    /**
     * Runs for each bound row. heroPic goes to setImageResource, so it must hold a drawable
     * resource id, not an image address.
     */
    override fun convert(helper: BaseViewHolder, item: HeroBean) {
        helper.setText(R.id.tv_hero_name, item.heroName)
        helper.setText(R.id.tv_hero_type, item.heroType)
        helper.setImageResource(R.id.iv_hero_pic, item.heroPic)
    }
}
