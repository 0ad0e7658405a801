/*
 * Login response payload carrying the session token, empty by default.
 */
package com.lorbetor.login.entity

data class LoginBean(var token: String = "")
