/*
 * Holds one home list entry: an id, a title, a drawable resource id and a video link.
 */
package com.lorbetor.home.entity

data class HomeBean(
    var id: Int = 0,
    var title: String = "",
    var pic: Int = 0,
    var videoUrl: String = ""
)
