/*
 * Gathers string constants in one object: four keys for names and types, and the ids of two banner
 * ad units.
 */
package com.tallania.base_library.constants

object ParamsConstant {
    const val WEB_URL: String = "hero_Name"

    const val HERO_NAME: String = "hero_Name"

    const val HERO_TYPE: String = "hero_type"

    const val EQUIPMENT_NAME: String = "equipment_name"


    /**=======================================================
     * banner广告控件ID
     * explains ===================================================*/
    const val BANNER1: String = "ca-app-pub-0000000000000000/0000000000"
    const val OPEN_BANNER: String = "ca-app-pub-0000000000000000/1111111111"
}
