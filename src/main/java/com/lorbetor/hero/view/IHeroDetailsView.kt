/*
 * Contract a hero details screen implements to receive one loaded HeroDetailBean.
 */
package com.lorbetor.hero.view

import com.tallania.base_library.base.IBaseView
import com.lorbetor.hero.entity.HeroDetailBean

interface IHeroDetailsView : IBaseView {
    fun getHeroDetails(data: HeroDetailBean)
}
