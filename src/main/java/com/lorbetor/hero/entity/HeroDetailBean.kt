/*
 * Holds one hero's detail data: a description, a large Int image, and three f-numbered and three
 * v-numbered entries, each with a name, introduction text and Int icon.
 */
package com.lorbetor.hero.entity

data class HeroDetailBean(
    var heroDesc:String, // 英雄描述
    var f1Name:String,//技能1名称
    var f2Name:String,
    var f3Name:String,
    var f1Cooling:String,//冷却时间
    var f2Cooling:String,
    var f3Cooling:String,
    var f1Introduce:String,//技能1介绍
    var f2Introduce:String,
    var f3Introduce:String,
    var v1Name:String,//技能1名称
    var v2Name:String,
    var v3Name:String,
    var v1Introduce:String,//技能1介绍
    var v2Introduce:String,
    var v3Introduce:String,
    var heroBg:Int,//英雄大图
    var f1Pic:Int,// 技能1图标
    var f2Pic:Int,
    var f3Pic:Int,
    var v1Pic:Int,// 召唤兽1图标
    var v2Pic:Int,
    var v3Pic:Int
)
