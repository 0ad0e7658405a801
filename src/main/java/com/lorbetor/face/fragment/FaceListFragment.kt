/*
 * Shows the face images for one id in a list. getInstance puts the id in the arguments, and
 * initArgs reads it back. initData then asks FacePresenter for that id's data, which comes back
 * through getData and is shown by a new FaceAdapter. The presenter is created and attached only in
 * getContentLayoutId, so initData depends on that call having run first.
 */
package com.lorbetor.face.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.tallania.base_library.base.BaseFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lorbetor.face.R
import com.lorbetor.face.adapter.FaceAdapter
import com.lorbetor.face.presenter.FacePresenter
import com.lorbetor.face.view.IFaceView
import kotlinx.android.synthetic.main.face_list_fragment.*

class FaceListFragment : BaseFragment(),IFaceView,OnRefreshLoadMoreListener {

    private lateinit var mAdapter : FaceAdapter

    override fun getContentLayoutId(): Int {
        presenter = FacePresenter(requireContext())
        presenter.attachView(this)
        return R.layout.face_list_fragment
    }

    // Stays empty when no argument was given, and that empty id is then sent to the presenter.
    private var heroNameId = ""

    companion object{
        /**
         * heroNameId goes into the arguments, so a fragment recreated by the system reads it again.
         */
        fun getInstance(heroNameId:String): FaceListFragment {
            val fragment = FaceListFragment()
            fragment.arguments = Bundle().apply { putString("heroNameId", heroNameId) }
            return fragment
        }
    }

    private lateinit var presenter: FacePresenter

    override fun initArgs(args: Bundle?) {
        heroNameId = args?.getString("heroNameId") ?: ""
    }

    override fun initWidget(root: View?) {
        // Marks load-more as finished with no more data from the very start.
        smart_refresh.finishLoadMoreWithNoMoreData()
        smart_refresh.setOnRefreshLoadMoreListener(this)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun initData() {
        if (presenter.isViewAttached){
            presenter.getData(heroNameId)
        }
    }

    override fun getData(list: MutableList<String>) {
        // Each delivery builds a new adapter and replaces the previous one instead of updating it.
        mAdapter = FaceAdapter(list)
        recyclerView.adapter = mAdapter
    }

    // The list is loaded once; refresh and load-more only close the indicators
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // A zero delay closes the refresh header at once.
        smart_refresh.finishRefresh(0)
        smart_refresh.finishLoadMore()
        smart_refresh.finishLoadMoreWithNoMoreData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        smart_refresh.finishLoadMore()
        smart_refresh.finishLoadMoreWithNoMoreData()
    }

}
