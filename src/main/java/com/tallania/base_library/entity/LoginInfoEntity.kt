/*
 * Immutable serializable user record in which every field is non-null.
 */
package com.tallania.base_library.entity

import java.io.Serializable

data class LoginInfoEntity(val avatar: String, val phone: String, val token: String, val uid: Int, val uname: String):Serializable
