package com.tallania.base_library.base

/**
 * Contract presenters call on their view. BaseFragmentActivity implements all three.
 */
interface IBaseView {

    // region 显示Toast
    /**
     * 显示Toast
     */
    fun showToast(msg: String)
    // endregion

    // region 显示加载
    /**
     * 显示加载
     */
    fun showLoading()
    // endregion

    // region 隐藏加载
    /**
     * 隐藏加载
     */
    fun hideLoading()
    // endregion
}
