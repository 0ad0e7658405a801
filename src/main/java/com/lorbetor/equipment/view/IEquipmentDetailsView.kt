/*
 * Contract for a view that receives equipment detail data from a caller: a HunYuBean list, a
 * SkillBean list and one EquipmentShuXingBean.
 */
package com.lorbetor.equipment.view

import com.tallania.base_library.base.IBaseView
import com.lorbetor.equipment.entity.EquipmentShuXingBean
import com.lorbetor.equipment.entity.HunYuBean
import com.lorbetor.equipment.entity.SkillBean

interface IEquipmentDetailsView : IBaseView{

    fun getHunYuList(list:MutableList<HunYuBean>)

    fun getSkillList(skillList: MutableList<SkillBean>)

    fun getEquipmentShuXing(obj:EquipmentShuXingBean)

}
