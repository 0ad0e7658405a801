package com.tallania.base_library.base

/**
 * Holds the view between attachView and detachView. getView returns null after detach.
 */
open class BasePresenter<V : IBaseView> {

    private var mvpView: V? = null

    fun attachView(mvpView: V) {
        this.mvpView = mvpView
    }

    fun detachView() {
        mvpView = null
    }

    fun isViewAttached(): Boolean {
        return mvpView != null
    }

    fun getView(): V? {
        return mvpView
    }

    // Property forms of getView and isViewAttached, as presenters and screens read them.
    val view: V? @JvmName("view") get() = mvpView

    val isViewAttached: Boolean @JvmName("viewAttached") get() = mvpView != null
}
