/*
 * Nine required strings: GongJi and NaiJiu values for the bai, lan, zi and jin prefixes, plus
 * equipmentDesc.
 */
package com.lorbetor.equipment.entity

data class EquipmentShuXingBean(
    var baiGongJi: String,
    var baiNaiJiu: String,
    var lanGongJi: String,
    var lanNaiJiu: String,
    var ziGongJi: String,
    var ziNaiJiu: String,
    var jinGongJi: String,
    var jinNaiJiu: String,
    var equipmentDesc: String
)
