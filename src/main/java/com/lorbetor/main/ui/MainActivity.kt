/*
 * Hosts the app's bottom-tab shell: the layout's navigation bar is given the fragment manager and
 * a container, then one fragment for each of five tabs, each fetched from ARouter by route path.
 */
package com.lorbetor.main.ui

import cn.onestravel.one.navigation.androidx.OneBottomNavigationBar
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.tallania.base_library.base.BaseActivity
import com.tallania.base_library.base.BaseFragment
import com.lorbetor.main.R
import kotlinx.android.synthetic.main.activity_main.*

@Route(path = "/main/main_index")
class MainActivity : BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun initView() {

        // mainFragment is the container view from the layout, reached through Kotlin synthetic
        // view binding.
        oneBottomLayout.setFragmentManager(
            supportFragmentManager,
            mainFragment
        )
        // Each route's navigation() result is cast to BaseFragment, so a route that yields null or
        // another type throws here and stops the screen from starting.
        oneBottomLayout.addFragment(
            R.id.tab1,
            ARouter.getInstance().build("/home/home_index")
                .navigation() as BaseFragment
        )
        oneBottomLayout.addFragment(
            R.id.tab2,
            ARouter.getInstance().build("/hero/hero_index")
                .navigation() as BaseFragment
        )
        oneBottomLayout.addFragment(
            R.id.tab3,
            ARouter.getInstance().build("/face/face_voice_index")
                .navigation() as BaseFragment
        )
        oneBottomLayout.addFragment(
            R.id.tab4,
            ARouter.getInstance().build("/equipment/equipment_index")
                .navigation() as BaseFragment
        )
        oneBottomLayout.addFragment(
            R.id.tab5,
            ARouter.getInstance().build("/mine/mine_index")
                .navigation() as BaseFragment
        )

    }

    // Only calls the superclass, so nothing tab-specific is refreshed on resume.
    override fun onResume() {
        super.onResume()
    }


}
