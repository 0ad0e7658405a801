/*
 * Declares an empty class with no fields or methods, so its instances carry only their type.
 */
package com.tallania.base_library.event

class LoginSuccessEvent
