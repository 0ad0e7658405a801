/*
 * Serializable login result whose fields are reassignable and whose mt4_accinfo may be null.
 */
package com.tallania.base_library.entity

import java.io.Serializable

data class LoginEntity(var info: LoginInfoEntity, var mt4_accinfo: Mt4AccInfoEntity?) : Serializable
