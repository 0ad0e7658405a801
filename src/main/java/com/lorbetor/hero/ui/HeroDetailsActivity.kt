/*
 * Shows one hero's details; it is opened by route with the hero's name and type as string extras.
 * getLayoutId creates a HeroDetailPresenter and attaches this activity to it. initView puts the
 * extras in the header, and initData asks the presenter for the details by name. getHeroDetails
 * then fills the text and images from the HeroDetailBean it receives. Being lateinit, the
 * presenter throws if it is read before getLayoutId has run.
 */
package com.lorbetor.hero.ui

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.tallania.base_library.base.BaseActivity
import com.tallania.base_library.utils.NoDoubleClickListener
import com.lorbetor.hero.R
import com.lorbetor.hero.entity.HeroDetailBean
import com.lorbetor.hero.presenter.HeroDetailPresenter
import com.lorbetor.hero.view.IHeroDetailsView

@Route(path = "/hero/hero_details_index")
class HeroDetailsActivity : BaseActivity(),IHeroDetailsView {
    private lateinit var presenter: HeroDetailPresenter

    override fun getLayoutId(): Int {
        presenter = HeroDetailPresenter()
        presenter.attachView(this)
        return R.layout.activity_hero_details
    }

    override fun initView() {
        // These keys must match the ones written by HeroFragment; a missing extra yields null
        // here.
        findViewById<TextView>(R.id.tv_title).text = this.intent.getStringExtra("hero_Name")
        findViewById<TextView>(R.id.tv_hero_type).text = this.intent.getStringExtra("hero_type")
    }

    override fun initData() {
        if (presenter.isViewAttached()){
            // No request is made when the name extra is absent, so the detail views keep whatever
            // the layout gave them.
            intent.getStringExtra("hero_Name")?.let { presenter.getHeroDetail(it) }
        }
    }

    override fun initListener() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(object : NoDoubleClickListener(){
            override fun onNoDoubleClick(v: View?) {
                // The back icon acts like the system back key.
                onBackPressed()
            }
        })
    }

    /**
     * 返回英雄详情
     */
    override fun getHeroDetails(heroDetailBean: HeroDetailBean) {
        // The f1 to f3 entries carry a cooling time as well as a name and introduction, while the
        // v1 to v3 entries have only a name and introduction.
        findViewById<TextView>(R.id.tv_desc).text = heroDetailBean.heroDesc
        //特技
        findViewById<TextView>(R.id.tv_f1_name).text = heroDetailBean.f1Name
        findViewById<TextView>(R.id.tv_f1_time).text = heroDetailBean.f1Cooling
        findViewById<TextView>(R.id.tv_f1_introduce).text = heroDetailBean.f1Introduce
        findViewById<TextView>(R.id.tv_f2_name).text = heroDetailBean.f2Name
        findViewById<TextView>(R.id.tv_f2_time).text = heroDetailBean.f2Cooling
        findViewById<TextView>(R.id.tv_f2_introduce).text = heroDetailBean.f2Introduce
        findViewById<TextView>(R.id.tv_f3_name).text = heroDetailBean.f3Name
        findViewById<TextView>(R.id.tv_f3_time).text = heroDetailBean.f3Cooling
        findViewById<TextView>(R.id.tv_f3_introduce).text = heroDetailBean.f3Introduce
        //被动
        findViewById<TextView>(R.id.tv_v1_name).text = heroDetailBean.v1Name
        findViewById<TextView>(R.id.tv_v1_introduce).text = heroDetailBean.v1Introduce
        findViewById<TextView>(R.id.tv_v2_name).text = heroDetailBean.v2Name
        findViewById<TextView>(R.id.tv_v2_introduce).text = heroDetailBean.v2Introduce
        findViewById<TextView>(R.id.tv_v3_name).text = heroDetailBean.v3Name
        findViewById<TextView>(R.id.tv_v3_introduce).text = heroDetailBean.v3Introduce
        // The image fields are used as drawable resource ids. iv_ji_neng_1 to 3 show f1 to f3 and
        // iv_ji_neng_4 to 6 show v1 to v3, in the same order as the text rows above.
        findViewById<ImageView>(R.id.iv_hero_bg).setImageResource(heroDetailBean.heroBg)
        findViewById<ImageView>(R.id.iv_ji_neng_1).setImageResource(heroDetailBean.f1Pic)
        findViewById<ImageView>(R.id.iv_ji_neng_2).setImageResource(heroDetailBean.f2Pic)
        findViewById<ImageView>(R.id.iv_ji_neng_3).setImageResource(heroDetailBean.f3Pic)
        findViewById<ImageView>(R.id.iv_ji_neng_4).setImageResource(heroDetailBean.v1Pic)
        findViewById<ImageView>(R.id.iv_ji_neng_5).setImageResource(heroDetailBean.v2Pic)
        findViewById<ImageView>(R.id.iv_ji_neng_6).setImageResource(heroDetailBean.v3Pic)
    }
}
