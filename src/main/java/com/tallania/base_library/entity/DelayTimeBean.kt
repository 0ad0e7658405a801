/*
 * Immutable value holder for one integer time, compared by value.
 */
package com.tallania.base_library.entity

data class DelayTimeBean(val time: Int)
