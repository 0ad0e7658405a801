/*
 * Contract a hero list screen implements to receive the loaded HeroBean items.
 */
package com.lorbetor.hero.view

import com.tallania.base_library.base.IBaseView
import com.lorbetor.hero.entity.HeroBean

interface IHeroView : IBaseView {
    fun getHeroList(data: MutableList<HeroBean>)
}
