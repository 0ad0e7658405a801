/*
 * Receives the stages of one request: start, then success, error or failure, then completion.
 */
package com.tallania.base_library.base

import com.tallania.base_library.entity.BaseResult

interface ICallback<T : BaseResult> {

    fun onStart()

    fun onSuccess(data: T)

    fun onError(t: Throwable)

    fun onFailure(msg: String)

    fun onComplete()
}
