/*
 * Binds each EquipmentBean in a mutable list to an R.layout.item_equipment row, showing its name
 * as text and its equipmentPic as an image.
 */
package com.lorbetor.equipment.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorbetor.equipment.R
import com.lorbetor.equipment.entity.EquipmentBean

class EquipmentAdapter(list: MutableList<EquipmentBean>) :
    BaseQuickAdapter<EquipmentBean, BaseViewHolder>(R.layout.item_equipment, list) {
    /**
     * Called for each bound row, so both views are set every time and a recycled row keeps nothing
     * from its previous item.
     */
    override fun convert(helper: BaseViewHolder, item: EquipmentBean) {
        helper.setText(R.id.tv_equipment_name, item.equipmentName)
        helper.setImageResource(R.id.iv_equipment_pic, item.equipmentPic)
    }
}
