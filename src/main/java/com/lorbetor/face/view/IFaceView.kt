/*
 * Callback through which the presenter delivers a list of image address strings.
 */
package com.lorbetor.face.view

import com.tallania.base_library.base.IBaseView

interface IFaceView : IBaseView {
    /* 获取数据*/
    fun getData(list: MutableList<String>)
}
