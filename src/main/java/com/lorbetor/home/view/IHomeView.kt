/*
 * View contract for the home screen, receiving the loaded HomeBean list.
 */
package com.lorbetor.home.view

import com.tallania.base_library.base.IBaseView
import com.lorbetor.home.entity.HomeBean

interface IHomeView : IBaseView {

    fun getDataList(list : MutableList<HomeBean>)
}
