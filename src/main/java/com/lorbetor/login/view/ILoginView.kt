/*
 * Callbacks the login presenter uses to report send-code and login results.
 */
package com.lorbetor.login.view

import com.tallania.base_library.base.IBaseView

interface ILoginView : IBaseView {
    fun sendCode(msg: String)
    fun login(msg: String)
}
