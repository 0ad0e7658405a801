/*
 * Supplies the hero grid with a fixed, in-memory list of nine heroes, each with a name, a type
 * label and a mipmap icon resource. getData builds a new list on each call and hands it straight
 * to the attached IHeroView.
 */
package com.lorbetor.hero.presenter

import android.content.Context

import com.tallania.base_library.base.BasePresenter
import com.lorbetor.hero.R
import com.lorbetor.hero.entity.HeroBean
import com.lorbetor.hero.view.IHeroView

class HeroPresenter(val context: Context) : BasePresenter<IHeroView>(){
    /**
     * 获取数据
     */
    fun getData(){
        val mHeroList = ArrayList<HeroBean>();
        mHeroList.add(HeroBean("妖刀姬","进攻",R.mipmap.icon_hero_yao_dao_ji))
        mHeroList.add(HeroBean("特木尔","掩护",R.mipmap.icon_hero_te_mu_er))
        mHeroList.add(HeroBean("迦南","进攻",R.mipmap.icon_hero_jia_nan))
        mHeroList.add(HeroBean("宁红夜","控制",R.mipmap.icon_hero_ning_hong_ye))
        mHeroList.add(HeroBean("天海","掩护",R.mipmap.icon_hero_tian_hai))
        mHeroList.add(HeroBean("土御门胡桃","支援",R.mipmap.icon_hero_hu_tao))
        mHeroList.add(HeroBean("季沧海","进攻",R.mipmap.icon_hero_ji_cang_hai))
        mHeroList.add(HeroBean("崔三娘","控制",R.mipmap.icon_hero_cui_san_niang))
        mHeroList.add(HeroBean("岳山","进攻",R.mipmap.icon_hero_yue_shan))
        // With no view attached, the list is simply dropped.
        if (view != null) {
            view!!.getHeroList(mHeroList)
        }
    }
}
