/*
 * Builds a tabbed pager of face lists. A fixed set of eight FaceTypeBean entries each supply one
 * tab title and one FaceListFragment created with that entry's id. The pager and the tab strip get
 * the same titles in the same order, so tab n labels page n.
 */
package com.lorbetor.face.fragment

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View
import com.tallania.base_library.adapter.BaseFragmentAdapter
import com.tallania.base_library.base.BaseFragment
import com.lorbetor.face.R
import com.lorbetor.face.entity.FaceTypeBean
import kotlinx.android.synthetic.main.face_fragment.*

@Route(path = "/face/face_voice_index")
class FaceFragment : BaseFragment() {

    private var dataList = mutableListOf<FaceTypeBean>()

    override fun getContentLayoutId(): Int = R.layout.face_fragment

    override fun initArgs(args: Bundle?) {
    }

    override fun initWidget(root: View?) {
    }

    override fun initData() {
        dataList.add(FaceTypeBean("1","胡桃"))
        dataList.add(FaceTypeBean("2","迦南"))
        dataList.add(FaceTypeBean("3","宁红夜"))
        dataList.add(FaceTypeBean("4","天海"))
        dataList.add(FaceTypeBean("5","特木尔"))
        dataList.add(FaceTypeBean("6","季沧海"))
        dataList.add(FaceTypeBean("7","崔三娘"))
        dataList.add(FaceTypeBean("8","岳山"))

        val titles = mutableListOf<String>()
        val mFragments = mutableListOf<FaceListFragment>()
        for (bean in dataList){
            titles.add(bean.name)
            mFragments.add(FaceListFragment.getInstance(bean.hero_name_id))
        }

        // childFragmentManager is used because the pages are nested inside this fragment.
        vp.adapter = BaseFragmentAdapter(childFragmentManager, mFragments, titles.toTypedArray())
        // The tab strip is linked only after the pager has its adapter, and it gets a fresh array
        // holding the same titles.
        tl.setViewPager(vp, titles.toTypedArray())
    }

}
