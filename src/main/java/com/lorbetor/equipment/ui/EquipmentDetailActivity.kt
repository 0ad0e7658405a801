/*
 * Shows details for one equipment item, chosen by the "equipment_name" intent extra. The screen is
 * a skill RecyclerView whose adapter also carries a header of attribute TextViews and a footer
 * holding a second RecyclerView for HunYu entries. getLayoutId creates and attaches the presenter,
 * initView builds both adapters and the header and footer, and initData asks the presenter for
 * three data sets. Each data set comes back through an IEquipmentDetailsView callback that fills
 * the header text views, the skill adapter or the footer adapter. Those callbacks rely on the
 * lateinit fields that initView sets.
 */
package com.lorbetor.equipment.ui

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tallania.base_library.base.BaseActivity
import com.lorbetor.equipment.R
import com.lorbetor.equipment.adapter.HunYuAdapter
import com.lorbetor.equipment.adapter.SkillAdapter
import com.lorbetor.equipment.entity.EquipmentShuXingBean
import com.lorbetor.equipment.entity.HunYuBean
import com.lorbetor.equipment.entity.SkillBean
import com.lorbetor.equipment.presenter.EquipmentDetailsPresenter
import com.lorbetor.equipment.view.IEquipmentDetailsView
import kotlinx.android.synthetic.main.activity_equipment_detail.*

@Route(path = "/equipment/equipment_detail_index")
class EquipmentDetailActivity : BaseActivity(), IEquipmentDetailsView {

    // Empty until initData reads the intent extra.
    private var equipmentName = ""
    // These lateinit fields throw UninitializedPropertyAccessException if they are read before
    // getLayoutId or initView assigns them.
    private lateinit var skillAdapter: SkillAdapter
    private lateinit var hunYuAdapter: HunYuAdapter
    private lateinit var presenter: EquipmentDetailsPresenter

    private lateinit var tvEquipmentDesc: TextView

    private lateinit var tvBaiGongJi: TextView
    private lateinit var tvBaiNaiJiu: TextView
    private lateinit var tvLanGongJi: TextView
    private lateinit var tvLanNaiJiu: TextView
    private lateinit var tvZiGongJi: TextView
    private lateinit var tvZiNaiJiu: TextView
    private lateinit var tvJinGongJi: TextView
    private lateinit var tvJinNaiJiu: TextView

    private lateinit var rv_hun_yu: RecyclerView

    // The presenter is created and attached here, so it already exists when initData checks
    // isViewAttached.
    override fun getLayoutId(): Int {
        presenter = EquipmentDetailsPresenter(this)
        presenter.attachView(this)
        return R.layout.activity_equipment_detail
    }

    override fun initView() {
        rv_skill.layoutManager = LinearLayoutManager(this)
        skillAdapter = SkillAdapter(ArrayList())
        rv_skill.adapter = skillAdapter

        // Both views are inflated with a null parent and become visible only once the adapter adds
        // them as header and footer.
        var headView = LinearLayout.inflate(this, R.layout.head_skill, null)
        var footView = LinearLayout.inflate(this, R.layout.foot_skill, null)

        //装备属性
        findHeadView(headView)
        //魂玉属性
        findFootView(footView)

        skillAdapter.addHeaderView(headView)
        skillAdapter.addFooterView(footView)
    }

    override fun initData() {
        // If the extra is missing, toString() on the null result gives the text "null", which is
        // then used as both the title and the lookup key.
        equipmentName = intent.getStringExtra("equipment_name").toString()
        tv_title.text = equipmentName
        // All three requests use the same name, and none of them runs unless the view is attached.
        if (presenter.isViewAttached()) {
            presenter.getEquipmentShuXing(equipmentName)
            presenter.getSkillList(equipmentName)
            presenter.getHunYuList(equipmentName)
        }
    }

    override fun initListener() {
        iv_back.setOnClickListener { finish() }
    }

    // Must run before getEquipmentShuXing, which writes to every field it assigns.
    private fun findHeadView(headView: View) {
        tvEquipmentDesc = headView.findViewById(R.id.tv_desc)
        tvBaiGongJi = headView.findViewById(R.id.tv_bai_gong_ji)
        tvBaiNaiJiu = headView.findViewById(R.id.tv_bai_nai_jiu)
        tvLanGongJi = headView.findViewById(R.id.tv_lan_gong_ji)
        tvLanNaiJiu = headView.findViewById(R.id.tv_lan_nai_jiu)
        tvZiGongJi = headView.findViewById(R.id.tv_zi_gong_ji)
        tvZiNaiJiu = headView.findViewById(R.id.tv_zi_nai_jiu)
        tvJinGongJi = headView.findViewById(R.id.tv_jin_gong_ji)
        tvJinNaiJiu = headView.findViewById(R.id.tv_jin_nai_jiu)
    }

    // The HunYu list has its own adapter and lives inside the skill list's footer.
    private fun findFootView(footView: View) {
        rv_hun_yu = footView.findViewById(R.id.rv_hun_yu)
        rv_hun_yu.layoutManager = LinearLayoutManager(this)
        hunYuAdapter = HunYuAdapter(ArrayList())
        rv_hun_yu.adapter = hunYuAdapter
    }

    override fun getSkillList(list: MutableList<SkillBean>) {
        // setNewData replaces the adapter's whole list with the one delivered.
        skillAdapter.setNewData(list)
    }

    override fun getHunYuList(list: MutableList<HunYuBean>) {
        hunYuAdapter.setNewData(list)
    }

    // Each of the nine bean fields is copied directly into its matching header TextView.
    override fun getEquipmentShuXing(obj: EquipmentShuXingBean) {
        tvEquipmentDesc.text = obj.equipmentDesc
        tvBaiGongJi.text = obj.baiGongJi
        tvBaiNaiJiu.text = obj.baiNaiJiu
        tvLanGongJi.text = obj.lanGongJi
        tvLanNaiJiu.text = obj.lanNaiJiu
        tvZiGongJi.text = obj.ziGongJi
        tvZiNaiJiu.text = obj.ziNaiJiu
        tvJinGongJi.text = obj.jinGongJi
        tvJinNaiJiu.text = obj.jinNaiJiu
    }

}
