package com.tallania.base_library.entity

import java.io.Serializable

/**
 * Envelope of every server answer: code 1 is success, 0 a failure whose msg is shown.
 */
open class BaseResult : Serializable {

    var code: Int = 0

    var msg: String? = null
}
