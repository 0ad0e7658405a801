/*
 * Immutable serializable user profile where only email and intro may be null and balance is held
 * as text.
 */
package com.tallania.base_library.entity

import java.io.Serializable

data class UserInfoEntity(
    val avatar: String,
    val createday: Int,
    val email: String?,
    val intro: String?,
    val inviteCode: String,
    val phone: String,
    val uid: Int,
    val uname: String,
    val bill: Boolean,
    val balance: String
): Serializable
