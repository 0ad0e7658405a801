/*
 * Data for one HunYuAdapter row: an image resource ID and four required strings.
 */
package com.lorbetor.equipment.entity

data class HunYuBean(
    var hunYuPic: Int,
    var hunYuName: String,
    var hunYuType: String,
    var hunYuDesc: String,
    var hunYuDesc2: String
)
