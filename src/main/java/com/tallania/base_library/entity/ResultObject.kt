/*
 * Adds a typed data payload to the code and msg envelope.
 */
package com.tallania.base_library.entity

import java.io.Serializable

class ResultObject<T> : BaseResult(), Serializable {

    /**
     * Null until assigned.
     */
    var data: T? = null
}
