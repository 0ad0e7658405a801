package com.lorbetor.hero.entity

/**
 * Fields are read by position (see HeroDetailPresenter): the three skills' names, cooldowns and
 * texts, then the three variants' names and texts, the background and six icons. No parameter has
 * a default.
 */
data class HeroDetailBean(
    var summary:String, // 英雄描述
    var defenseName:String,//技能1名称
    var wheelName:String,
    var burstName:String,
    var defenseWheelEnergy:String,//冷却时间
    var wheelEnergy:String,
    var burstEnergy:String,
    var defenseDes:String,//技能1介绍
    var wheelDes:String,
    var sentryDes:String,
    var kingDes:String,//技能1名称
    var sentryName:String,
    var sentryDuration:String,
    var info1:String,//技能1介绍
    var info2:String,
    var info3:String,
    var heroBg:Int,//英雄大图
    var heroIcon:Int,// 技能1图标
    var defense1:Int,
    var defense2:Int,
    var wheel1:Int,// 召唤兽1图标
    var wheel2:Int,
    var burst:Int
)
