/*
 * Holds one hero's name, type text and Int picture value as a mutable data class.
 */
package com.lorbetor.hero.entity

data class HeroBean (var heroName:String,// 英雄名称
                     var heroType:String, // 英雄属性
                     var heroPic:Int)// 头像
