/*
 * Receives a string naming which dialog button was pressed.
 */
package com.tallania.base_library.dialog

interface IDialogClickListener {
    fun setOnClickListener(str: String)
}
