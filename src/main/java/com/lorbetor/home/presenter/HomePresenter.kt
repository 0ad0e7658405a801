/*
 * Supplies the home list from entries built in code, with no network or storage access. getData
 * assembles fourteen HomeBean items, each with a sequential id, a title, a drawable from R.mipmap
 * and a video link. It hands the whole list to the attached IHomeView in one getDataList call. The
 * view must be attached first; HomeFragment checks isViewAttached before it calls getData.
 */
package com.lorbetor.home.presenter

import android.content.Context
import com.tallania.base_library.base.BasePresenter
import com.lorbetor.home.R
import com.lorbetor.home.entity.HomeBean
import com.lorbetor.home.view.IHomeView

class HomePresenter(val context: Context) : BasePresenter<IHomeView>() {

    /**
     * Builds a fresh list on every call, so a repeated call delivers the same fourteen entries
     * again rather than adding to an existing list, and the fragment's setNewInstance then
     * replaces what is shown.
     */
    fun getData() {
        val dataList = mutableListOf<HomeBean>()
        // Ids run from 1 to 14 in insertion order, which is also the order the rows appear in.
        dataList.add(
            HomeBean(
                1,
                "新版本预告来啦！阔刀下版本依旧强势！匕首这个金魂玉……也太帅了！",
                R.mipmap.icon_yao_dao_ji_bg,
                "https://www.bilibili.com/video/BV1mR4y1J7aF"
            )
        )
        dataList.add(
            HomeBean(
                2,
                "全网首发！宁红夜新系列全武器爆炸连招",
                R.mipmap.icon_ning_hong_ye_bg,
                "https://www.bilibili.com/video/BV1A64y1877r?spm_id_from=333.999.0.0"
            )
        )
        dataList.add(
            HomeBean(
                3,
                "如何快速射击？一分钟小技巧！",
                R.mipmap.icon_te_er_mu_bg,
                "https://www.bilibili.com/video/BV1Xf4y1M77Y?spm_id_from=333.999.0.0"
            )
        )
        dataList.add(
            HomeBean(
                4,
                "全武器基础连招及振刀反击细节教学",
                R.mipmap.icon_jia_nan_bg,
                "https://www.bilibili.com/video/BV1J44y1t7r4?spm_id_from=333.999.0.0"
            )
        )
        // Titles are shown as given in the row's tv_title; videoUrl is opened only when a row is
        // tapped and is never loaded here.
        dataList.add(
            HomeBean(
                5,
                "如何快速切枪切武器？一分钟小技巧！",
                R.mipmap.icon_tian_hai_bg,
                "https://www.bilibili.com/video/BV1FL4y1z7ju?spm_id_from=333.999.0.0"
            )
        )
        dataList.add(
            HomeBean(
                6,
                "想学阔刀？看这一个视频就够了！",
                R.mipmap.icon_hutao_bg,
                "https://www.bilibili.com/video/BV1kf4y1779m?spm_id_from=333.999.0.0"
            )
        )
        dataList.add(
            HomeBean(
                7,
                "想学匕首？看这一个视频就够了！",
                R.mipmap.icon_ji_cang_hai_bg,
                "https://www.bilibili.com/video/BV1cr4y1273B?spm_id_from=333.999.0.0"
            )
        )
        dataList.add(
            HomeBean(
                8,
                "想学长枪？看这一个视频就够了！",
                R.mipmap.icon_san_niang_bg,
                "https://www.bilibili.com/video/BV13q4y1K786?spm_id_from=333.999.0.0"
            )
        )
        // Drawables repeat across entries; for example, icon_yao_dao_ji_bg serves ids 1, 9 and 13,
        // so pic cannot identify an entry, but id can.
        dataList.add(
            HomeBean(
                9,
                "想学太刀？看这一个视频就够了！",
                R.mipmap.icon_yao_dao_ji_bg,
                "https://www.bilibili.com/video/BV1Nq4y1T7wd?spm_id_from=333.999.0.0"
            )
        )
        dataList.add(
            HomeBean(
                10,
                "想学长剑？看这一个视频就够了！",
                R.mipmap.icon_te_er_mu_bg,
                "https://www.bilibili.com/video/BV1N64y1e72a?spm_id_from=333.999.0.0"
            )
        )
        dataList.add(
            HomeBean(
                11,
                "超硬核的符文全解析！全网最详细！",
                R.mipmap.icon_jia_nan_bg,
                "https://www.bilibili.com/video/BV1kM4y1N7gJ?spm_id_from=333.999.0.0"
            )
        )
        dataList.add(
            HomeBean(
                12,
                "来学滑步蓄力，全网最详细教学！",
                R.mipmap.icon_ning_hong_ye_bg,
                "https://www.bilibili.com/video/BV1Hb4y1k7sM?spm_id_from=333.999.0.0"
            )
        )
        dataList.add(
            HomeBean(
                13,
                "国服第一妖刀姬！教学视频！",
                R.mipmap.icon_yao_dao_ji_bg,
                "https://www.bilibili.com/video/BV1p64y1s73w?spm_id_from=333.999.0.0"
            )
        )
        dataList.add(
            HomeBean(
                14,
                "国服第一火男教学视频！",
                R.mipmap.icon_ji_cang_hai_bg,
                "https://www.bilibili.com/video/BV1Mq4y1D7vu?spm_id_from=333.999.0.0"
            )
        )
        // getView() may return null, as the safe call shows; in that case the built list is
        // dropped, nothing reaches the screen, and no error is raised.
        getView()?.getDataList(dataList)
    }


}
