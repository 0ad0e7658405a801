/*
 * Holds app-wide constants: the server base URL, notification channel ids, follow-state flags and
 * web page addresses.
 */
package com.tallania.base_library.constants

object Constant {
    //基础URL前缀
    const val BASE_URL: String = "https://www.app-server.example/"

    //通知栏CHANNEL_ID
    const val NOTIFICATION_CHANNEL: String = "android_channel1"

    //更新应用CHANNEL_ID
    const val UPDATE_APP_CHANNEL: String = "update_channel"

    //更新应用通知栏ID
    const val UPDATE_NOTIFEICATION_CHANNEL: String = "android_channel2"

    //关注
    const val FOLLOW: Int = 1

    //未关注
    const val NOT_FOLLOW: Int = 0

    /**=======================================================
     * H5网址
     * explains ===================================================*/
    //收益
    const val SYQX: String = BASE_URL + "home/income"

    //微信客服
    const val WXKF: String = BASE_URL + "home/kefu"

    //产品协议
    const val CPXKSYXY: String = BASE_URL + "user/productProtocol"

    //用户协议
    const val YHXY: String = BASE_URL + "user/userProtocol"

    //隐私政策
    const val YSZC: String = BASE_URL + "user/privacy"
}
