/*
 * Shows the home tab as a list of video entries and opens an entry's link when it is tapped. The
 * fragment attaches itself to a HomePresenter, sets up the RecyclerView with an empty HomeAdapter,
 * then requests data; the presenter replies synchronously through getDataList, which loads the
 * list into the adapter.
 */
package com.lorbetor.home.fragment

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tallania.base_library.base.BaseFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.lorbetor.home.R
import com.lorbetor.home.adapter.HomeAdapter
import com.lorbetor.home.entity.HomeBean
import com.lorbetor.home.presenter.HomePresenter
import com.lorbetor.home.view.IHomeView

@Route(path = "/home/home_index")
class HomeFragment : BaseFragment(), IHomeView {

    private lateinit var presenter: HomePresenter
    private lateinit var mAdapter: HomeAdapter

    /**
     * 获取当前 Fragment 的布局文件 Id
     */
    override fun getContentLayoutId(): Int {
        // presenter is lateinit, so this must run before initData, or reading it there throws.
        presenter = HomePresenter(requireContext())
        presenter.attachView(this)
        return R.layout.home_fragment
    }

    /**
     * 与 xml 相关的初始化
     */
    override fun initWidget(root: View?) {
        // Pull-to-refresh and load-more are both switched off, because all entries arrive in one
        // getDataList call.
        requireView().findViewById<SmartRefreshLayout>(R.id.smart_refresh)
            .setEnableRefresh(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.smart_refresh)
            .setEnableLoadMore(false)
        requireView().findViewById<RecyclerView>(R.id.rv_home).layoutManager =
            LinearLayoutManager(requireContext())
        mAdapter =
            HomeAdapter(mutableListOf())
        requireView().findViewById<RecyclerView>(R.id.rv_home).adapter = mAdapter
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        // getData calls back into getDataList at once, so mAdapter must already have been set by
        // initWidget.
        if (presenter.isViewAttached()) {
            presenter.getData()
        }

        mAdapter.setOnItemClickListener { adapter, _, position ->
            val homeBean = adapter.getItem(position) as HomeBean
            val intent = Intent()
            // An implicit VIEW intent carrying videoUrl lets the system choose an app to open the
            // link.
            intent.action = "android.intent.action.VIEW"
            val contentUrl = Uri.parse(homeBean.videoUrl)
            intent.data = contentUrl
            startActivity(intent)
        }
    }

    override fun initArgs(bundle: Bundle?) {}

    override fun getDataList(list: MutableList<HomeBean>) {
        // Replaces the adapter's data with this list rather than appending to it.
        mAdapter.setNewInstance(list)
    }
}
