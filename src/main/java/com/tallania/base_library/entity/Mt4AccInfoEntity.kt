/*
 * Immutable serializable account snapshot of integer figures plus group and name strings, compared
 * by value.
 */
package com.tallania.base_library.entity

import java.io.Serializable

data class Mt4AccInfoEntity(
    val balance: Int,
    val equity: Int,
    val group: String,
    val leverage: Int,
    val login: Int,
    val margin: Int,
    val marginFree: Int,
    val marginLevel: Int,
    val name: String
): Serializable
