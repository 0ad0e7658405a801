/*
 * Serializable BaseResult that adds a nullable list of T.
 */
package com.tallania.base_library.entity

import java.io.Serializable

class ResultArray<T> : BaseResult(), Serializable{

    /**
     * Starts null, so toString prints data=null until it is assigned.
     */
    var data: List<T>? = null

    override fun toString(): String {
        return "ResultArray{" +
                "data=" + data +
                '}'
    }
}
