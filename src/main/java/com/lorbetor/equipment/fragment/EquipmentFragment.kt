/*
 * Shows two three-column grids of equipment, the jinZhan list and the yuanCheng list, and opens
 * the detail route for a tapped item. getContentLayoutId creates the presenter and attaches this
 * fragment to it. initWidget builds both adapters, with the yuanCheng grid placed inside the
 * footer of the jinZhan grid. initData asks the presenter for both lists, and the presenter
 * returns them through the two list callbacks at the end. The presenter must be created before
 * initData runs, and both adapters must exist before those callbacks arrive.
 */
package com.lorbetor.equipment.fragment

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tallania.base_library.base.BaseFragment
import com.tallania.base_library.utils.NoDoubleClickAdapterListener
import com.lorbetor.equipment.R
import com.lorbetor.equipment.adapter.EquipmentAdapter
import com.lorbetor.equipment.entity.EquipmentBean
import com.lorbetor.equipment.presenter.EquipmentPresenter
import com.lorbetor.equipment.view.IEquipmentView

@Route(path = "/equipment/equipment_index")
class EquipmentFragment : BaseFragment(), IEquipmentView {

    /**
     * Set in getContentLayoutId; every later use goes through !!, so it throws if that method has
     * not run yet.
     */
    var presenter: EquipmentPresenter? = null
    private lateinit var jinzhanAdapter: EquipmentAdapter
    private lateinit var yuanChengAdapter: EquipmentAdapter
    private lateinit var jinZhanView: View
    private lateinit var yuanChengView: View

    override fun getContentLayoutId(): Int {
        // context!! throws if the fragment is not attached when the layout id is requested.
        presenter = EquipmentPresenter(context!!)
        presenter!!.attachView(this)
        return R.layout.equipment_fragment
    }

    override fun initArgs(bundle: Bundle?) {

    }

    override fun initWidget(rootView: View?) {
        // requireView() throws IllegalStateException unless the fragment's view has already been
        // created.
        requireView().findViewById<RecyclerView>(R.id.rv_jin_zhan).layoutManager = GridLayoutManager(context, 3)
        jinzhanAdapter = EquipmentAdapter(arrayListOf())
        requireView().findViewById<RecyclerView>(R.id.rv_jin_zhan).adapter = jinzhanAdapter
        // Header and footer are inflated with no parent, so the adapter can add them to its own
        // list.
        jinZhanView = LinearLayout.inflate(context, R.layout.head_jin_zhan, null)
        yuanChengView = LinearLayout.inflate(context, R.layout.foot_yuan_cheng, null)
        jinzhanAdapter.addHeaderView(jinZhanView)
        // The ranged list is shown inside the footer of the melee list
        jinzhanAdapter.addFooterView(yuanChengView)
        // The yuanCheng RecyclerView is part of the footer layout, so it is looked up in
        // yuanChengView, not in the fragment's view.
        var rvYuanCheng = yuanChengView.findViewById<RecyclerView>(R.id.rv_yuan_cheng)
        rvYuanCheng.layoutManager = GridLayoutManager(context, 3)
        yuanChengAdapter = EquipmentAdapter(arrayListOf())
        rvYuanCheng.adapter = yuanChengAdapter
        jinzhanAdapter.setOnItemClickListener(object : NoDoubleClickAdapterListener() {
            override fun onNoDoubleClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // Both listeners open the same route and pass the tapped item's equipmentName
                // under the key "equipment_name".
                var equipmentBean = jinzhanAdapter.getItem(position)
                ARouter.getInstance().build("/equipment/equipment_detail_index").withString(
                    "equipment_name",
                    equipmentBean.equipmentName
                ).navigation()
            }
        })
        yuanChengAdapter.setOnItemClickListener(object : NoDoubleClickAdapterListener() {
            override fun onNoDoubleClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                var equipmentBean = yuanChengAdapter.getItem(position)
                ARouter.getInstance().build("/equipment/equipment_detail_index").withString(
                    "equipment_name",
                    equipmentBean.equipmentName
                ).navigation()
            }
        })
    }

    override fun initData() {
        // Both lists are requested only while a view is attached, and the results come back
        // through the callbacks below.
        if (presenter!!.isViewAttached()) {
            presenter!!.getJinZhanList()
            presenter!!.getYuanChengList()
        }
    }

    override fun getJinZhanEquipmentList(list: MutableList<EquipmentBean>) {
        // setNewData replaces the adapter's whole list, so a repeated call does not append to it.
        jinzhanAdapter.setNewData(list)
    }

    override fun getYuanChengEquipmentList(list: MutableList<EquipmentBean>) {
        yuanChengAdapter.setNewData(list)
    }
}
