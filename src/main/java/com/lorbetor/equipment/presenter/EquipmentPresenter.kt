/*
 * Builds fixed, in-memory equipment lists for two categories and hands each one to the attached
 * view through its own callback. Every entry pairs a category code string with a display name and
 * a mipmap icon, and nothing is loaded from storage or the network. The two methods are
 * independent and synchronous, and a list is simply dropped when no view is attached.
 */
package com.lorbetor.equipment.presenter

import android.content.Context
import com.tallania.base_library.base.BasePresenter
import com.lorbetor.equipment.R
import com.lorbetor.equipment.entity.EquipmentBean
import com.lorbetor.equipment.view.IEquipmentView

class EquipmentPresenter(val context: Context) : BasePresenter<IEquipmentView>() {

    /**
     * Five entries, all tagged "1", delivered in exactly this order.
     */
    fun getJinZhanList() {
        val list = mutableListOf<EquipmentBean>()
        list.add(EquipmentBean("1", "阔刀", R.mipmap.icon_kuo_dao))
        list.add(EquipmentBean("1", "太刀", R.mipmap.icon_tai_dao))
        list.add(EquipmentBean("1", "长剑", R.mipmap.icon_chang_jian))
        list.add(EquipmentBean("1", "长枪", R.mipmap.icon_chang_qiang))
        list.add(EquipmentBean("1", "匕首", R.mipmap.icon_bi_shou))
        // Delivery is skipped silently when no view is attached, so a call before attachView does
        // nothing visible.
        if (getView() != null) {
            getView()!!.getJinZhanEquipmentList(list)
        }
    }

    /**
     * Seven entries, all tagged "2", built and delivered the same way as the other list.
     */
    fun getYuanChengList() {
        val list = mutableListOf<EquipmentBean>()
        list.add(EquipmentBean("2", "弓箭", R.mipmap.icon_gong_jian))
        list.add(EquipmentBean("2", "连弩", R.mipmap.icon_lian_nu))
        list.add(EquipmentBean("2", "鸟铳", R.mipmap.icon_niao_chong))
        list.add(EquipmentBean("2", "火炮", R.mipmap.icon_huo_pao))
        list.add(EquipmentBean("2", "五眼铳", R.mipmap.icon_wuyan_chong))
        list.add(EquipmentBean("2", "一窝蜂", R.mipmap.icon_yi_wo_feng))
        list.add(EquipmentBean("2", "喷火筒", R.mipmap.icon_pen_huo_tong))
        if (getView() != null) {
            getView()!!.getYuanChengEquipmentList(list)
        }
    }

}
