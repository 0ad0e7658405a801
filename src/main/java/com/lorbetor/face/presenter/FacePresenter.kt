/*
 * Supplies a face screen with fixed lists of image addresses, chosen by a string key. getData
 * matches the key against "1" through "8", builds a new list of address strings for that key and
 * passes it straight to the view's getData. Data moves from presenter to view in one synchronous
 * call, with no network, loading or caching here. A view must be set in BasePresenter before
 * getData is called, because every branch dereferences it with !!.
 */
package com.lorbetor.face.presenter

import android.content.Context
import com.tallania.base_library.base.BasePresenter
import com.lorbetor.face.view.IFaceView

class FacePresenter(val context: Context) : BasePresenter<IFaceView>() {
    /* 获取数据*/
    fun getData(id: String) {
        // The when compares whole strings for equality, so at most one branch runs per call and
        // only on an exact match.
        when (id) {
            "1" -> {
                // Each branch creates its own ArrayList, so every call gives the view a fresh
                // mutable list. Changes the view makes to it do not carry into later calls. Key
                // "1" yields eight addresses, in the order they are added.
                val list: MutableList<String> = ArrayList()
                list.add("https://images.example/faces/face_hu_tao_1.jpeg")
                list.add("https://images.example/faces/face_hu_tao_2.jpeg")
                list.add("https://images.example/faces/face_hu_tao_3.jpeg")
                list.add("https://images.example/faces/face_hu_tao_4.jpeg")
                list.add("https://images.example/faces/face_hu_tao_5.jpeg")
                list.add("https://images.example/faces/face_hu_tao_6.jpeg")
                list.add("https://images.example/faces/face_hu_tao_7.jpeg")
                list.add("https://images.example/faces/face_hu_tao_8.jpeg")
                // The !! throws a NullPointerException when no view is set, so the caller must
                // ensure the view is attached first.
                view!!.getData(list)
            }
            "2" -> {
                val list: MutableList<String> = ArrayList()
                list.add("https://images.example/faces/face_jia_nan_1.png")
                list.add("https://images.example/faces/face_jia_nan_2.png")
                list.add("https://images.example/faces/face_jia_nan_3.png")
                list.add("https://images.example/faces/face_jia_nan_4.png")
                list.add("https://images.example/faces/face_jia_nan_5.png")
                list.add("https://images.example/faces/face_jia_nan_6.png")
                list.add("https://images.example/faces/face_jia_nan_7.png")
                list.add("https://images.example/faces/face_jia_nan_8.png")
                view!!.getData(list)
            }
            "3" -> {
                // Key "3" gives seven entries, so list sizes differ by key. They range from six
                // (keys "7" and "8") to ten (keys "4" and "5"), and consumers must not assume a
                // fixed count.
                val list: MutableList<String> = ArrayList()
                list.add("https://images.example/faces/face_ning_hong_ye_1.png")
                list.add("https://images.example/faces/face_ning_hong_ye_2.png")
                list.add("https://images.example/faces/face_ning_hong_ye_3.png")
                list.add("https://images.example/faces/face_ning_hong_ye_4.png")
                list.add("https://images.example/faces/face_ning_hong_ye_5.png")
                list.add("https://images.example/faces/face_ning_hong_ye_6.png")
                list.add("https://images.example/faces/face_ning_hong_ye_7.png")
                view!!.getData(list)
            }
            "4" -> {
                val list: MutableList<String> = ArrayList()
                list.add("https://images.example/faces/face_tian_hai_1.png")
                list.add("https://images.example/faces/face_tian_hai_2.png")
                list.add("https://images.example/faces/face_tian_hai_3.png")
                list.add("https://images.example/faces/face_tian_hai_4.png")
                list.add("https://images.example/faces/face_tian_hai_5.png")
                list.add("https://images.example/faces/face_tian_hai_6.png")
                list.add("https://images.example/faces/face_tian_hai_7.png")
                list.add("https://images.example/faces/face_tian_hai_8.png")
                list.add("https://images.example/faces/face_tian_hai_9.png")
                list.add("https://images.example/faces/face_tian_hai_10.png")
                // Key "4" has ten entries, numbered 1 to 10 in add order, so index i in the list
                // holds image number i + 1.
                view!!.getData(list)
            }
            "5" -> {
                val list: MutableList<String> = ArrayList()
                list.add("https://images.example/faces/face_te_mu_er_1.png")
                list.add("https://images.example/faces/face_te_mu_er_2.png")
                list.add("https://images.example/faces/face_te_mu_er_3.png")
                list.add("https://images.example/faces/face_te_mu_er_4.png")
                list.add("https://images.example/faces/face_te_mu_er_5.png")
                list.add("https://images.example/faces/face_te_mu_er_6.png")
                list.add("https://images.example/faces/face_te_mu_er_7.png")
                list.add("https://images.example/faces/face_te_mu_er_8.png")
                list.add("https://images.example/faces/face_te_mu_er_9.png")
                list.add("https://images.example/faces/face_te_mu_er_10.png")
                view!!.getData(list)
            }
            "6" -> {
                val list: MutableList<String> = ArrayList()
                list.add("https://images.example/faces/face_ji_cang_hai_1.png")
                list.add("https://images.example/faces/face_ji_cang_hai_2.png")
                list.add("https://images.example/faces/face_ji_cang_hai_3.png")
                list.add("https://images.example/faces/face_ji_cang_hai_4.png")
                list.add("https://images.example/faces/face_ji_cang_hai_5.png")
                list.add("https://images.example/faces/face_ji_cang_hai_6.png")
                list.add("https://images.example/faces/face_ji_cang_hai_7.png")
                list.add("https://images.example/faces/face_ji_cang_hai_8.png")
                list.add("https://images.example/faces/face_ji_cang_hai_9.png")
                view!!.getData(list)
            }
            "7" -> {
                val list: MutableList<String> = ArrayList()
                // This list mixes jpeg and png addresses, as does key "8", so whatever loads them
                // must handle both formats per entry.
                list.add("https://images.example/faces/face_cui_san_niang_1.jpeg")
                list.add("https://images.example/faces/face_cui_san_niang_2.jpeg")
                list.add("https://images.example/faces/face_cui_san_niang_3.png")
                list.add("https://images.example/faces/face_cui_san_niang_4.jpeg")
                list.add("https://images.example/faces/face_cui_san_niang_5.jpeg")
                list.add("https://images.example/faces/face_cui_san_niang_6.png")
                view!!.getData(list)
            }
            "8" -> {
                val list: MutableList<String> = ArrayList()
                list.add("https://images.example/faces/face_yue_shan_1.png")
                list.add("https://images.example/faces/face_yue_shan_2.jpeg")
                list.add("https://images.example/faces/face_yue_shan_3.png")
                list.add("https://images.example/faces/face_yue_shan_4.png")
                list.add("https://images.example/faces/face_yue_shan_5.png")
                list.add("https://images.example/faces/face_yue_shan_6.png")
                view!!.getData(list)
            }
        }
    }
}
