/*
 * View contract that receives two separate EquipmentBean lists, one through each method; neither
 * method returns a value.
 */
package com.lorbetor.equipment.view

import com.tallania.base_library.base.IBaseView
import com.lorbetor.equipment.entity.EquipmentBean

interface IEquipmentView : IBaseView {

    fun getJinZhanEquipmentList(list:MutableList<EquipmentBean>)

    fun getYuanChengEquipmentList(list:MutableList<EquipmentBean>)

}
