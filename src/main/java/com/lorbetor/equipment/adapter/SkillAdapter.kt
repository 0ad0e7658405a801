/*
 * Renders each SkillBean in the given list into an R.layout.item_skill row by copying five of its
 * fields into matching text views.
 */
package com.lorbetor.equipment.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorbetor.equipment.R
import com.lorbetor.equipment.entity.SkillBean

class SkillAdapter(list: MutableList<SkillBean>) :
    BaseQuickAdapter<SkillBean, BaseViewHolder>(R.layout.item_skill, list) {
    /**
     * Runs once per bound row; all five views are written each time so recycled rows show no stale
     * text.
     */
    override fun convert(helper: BaseViewHolder, item: SkillBean) {
        helper.setText(R.id.tv_skill_name, item.skillName)
        helper.setText(R.id.tv_skill_chu_fa, item.chuFa)
        helper.setText(R.id.tv_skill_desc, item.skillDesc)
        helper.setText(R.id.tv_skill_desc_1, item.skillDesc1)
        helper.setText(R.id.tv_skill_desc_2, item.skillDesc2)
    }
}
