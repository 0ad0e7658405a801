/*
 * Holds an id string and a display name, both of which default to empty.
 */
package com.lorbetor.face.entity

data class FaceTypeBean constructor(val hero_name_id:String = "",val name:String = "")
