/*
 * Equipment entry; equipmentPic has no default and is shown as an image resource ID.
 */
package com.lorbetor.equipment.entity

data class EquipmentBean(
    var equipmentType: String = "",
    var equipmentName: String = "",
    var equipmentPic: Int
)
