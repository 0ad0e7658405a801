/*
 * Shows a three-column grid of heroes and opens the detail screen for a hero when it is tapped.
 * getContentLayoutId creates the HeroPresenter and attaches this fragment as its view. initWidget
 * installs an empty HeroAdapter. initData then asks the presenter for data, which comes back
 * through getHeroList into that adapter. initData uses both presenter and adapter, so
 * getContentLayoutId and initWidget must run before it.
 */
package com.lorbetor.hero.fragment

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tallania.base_library.base.BaseFragment
import com.tallania.base_library.utils.NoDoubleClickAdapterListener
import com.lorbetor.hero.R
import com.lorbetor.hero.adapter.HeroAdapter
import com.lorbetor.hero.entity.HeroBean
import com.lorbetor.hero.presenter.HeroPresenter
import com.lorbetor.hero.view.IHeroView

@Route(path = "/hero/hero_index")
class HeroFragment : BaseFragment(),IHeroView {

    var presenter: HeroPresenter?=null

    override fun getContentLayoutId(): Int {
        // The presenter is created here so that it exists before initData runs; context!! throws
        // if the fragment has no host yet.
        presenter = HeroPresenter(context!!)
        presenter!!.attachView(this)
        return R.layout.hero_fragment
    }

    override fun initArgs(bundle: Bundle?) {

    }

    override fun initWidget(root: View?) {
        requireView().findViewById<RecyclerView>(R.id.recycler).layoutManager = GridLayoutManager(context, 3)
        // The adapter starts with an empty list, and getHeroList swaps in the real one later.
        adapter = HeroAdapter(ArrayList())
        requireView().findViewById<RecyclerView>(R.id.recycler).adapter = adapter
    }

    override fun initData() {
        if (presenter!!.isViewAttached()){
            presenter!!.getData()
        }
        // Click handling is bound to the adapter from initWidget, so it needs that adapter to be
        // set.
        initEvent()
    }

    lateinit var adapter: HeroAdapter



    private fun initEvent(){
        adapter.setOnItemClickListener(object : NoDoubleClickAdapterListener() {
            override fun onNoDoubleClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // The cast assumes the item is a HeroBean. Its name and type travel as extras
                // under keys that HeroDetailsActivity reads back verbatim, including the capital N
                // in hero_Name.
                val data = adapter.getItem(position) as HeroBean
                ARouter.getInstance()
                    .build("/hero/hero_details_index")
                    .withString("hero_Name",data.heroName)
                    .withString("hero_type",data.heroType)
                    .navigation()
            }
        })
    }

    /**
     * 数据返回
     */
    override fun getHeroList(list: MutableList<HeroBean>) {
        // Replaces whatever the grid showed with the delivered list.
        adapter.setNewData(list)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Detach only while still attached.
        if (presenter!!.isViewAttached()){
            presenter!!.detachView()
        }
    }
}
