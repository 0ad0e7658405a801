/*
 * Supplies fixed, hard-coded detail data for one piece of equipment to an IEquipmentDetailsView,
 * chosen by the equipment's Chinese name. Each of the three public methods builds its beans from
 * string literals and mipmap ids, picks the set matching the name with an exact-string `when`, and
 * passes the result to the view method of the same name. The methods share no state and can be
 * called in any order. Each reads the base class's `view` and does nothing when it is null at call
 * time. On an unmatched name, getEquipmentShuXing makes no view call, while getSkillList and
 * getHunYuList deliver an empty list.
 */
package com.lorbetor.equipment.presenter

import android.content.Context
import com.tallania.base_library.base.BasePresenter
import com.lorbetor.equipment.R
import com.lorbetor.equipment.entity.EquipmentShuXingBean
import com.lorbetor.equipment.entity.HunYuBean
import com.lorbetor.equipment.entity.SkillBean
import com.lorbetor.equipment.view.IEquipmentDetailsView

/**
 * The only input per call is the name string and the only output is the callback on `view`. A view
 * must therefore be attached, so that `view` is non-null, before any method is called, or the data
 * is dropped.
 */
class EquipmentDetailsPresenter(context: Context) : BasePresenter<IEquipmentDetailsView>() {

    val context: Context = context


    /**
     * Picks the one EquipmentShuXingBean for equipmentName and passes it to
     * view.getEquipmentShuXing. All thirteen beans are constructed on every call, before the view
     * check, and only the one chosen by the `when` is used. A name outside the thirteen keys, or a
     * null view, produces no callback at all, so the view keeps whatever it showed before.
     */
    fun getEquipmentShuXing(equipmentName: String) {
        // Each EquipmentShuXingBean takes four pairs of numeric strings and then a description.
        // The values stay strings, and no arithmetic is done on them here. In beans 0 to 6 the
        // first values run 100, 120, 140, 160, and the second value is the same in all four pairs,
        // here 8.
        val bean0 = EquipmentShuXingBean(
                "100", "8",
                "120", "8",
                "140", "8",
                "160", "8",
                "从远古时期就出现在战场上的远程兵器，甚至无极帝国的'张'姓便是因为这种武器而得名。"
        )
        // Same layout as bean0; only the repeated second value (60) and the description differ.
        val bean1 = EquipmentShuXingBean(
                "100", "60",
                "120", "60",
                "140", "60",
                "160", "60",
                "据说是一位无极帝国的先贤所制，能以疾风暴雨之势射出大量箭矢。"
        )
        // The description is split over two literals joined with + into one string; the pairs
        // repeat 12.
        val bean2 = EquipmentShuXingBean(
                "100", "12",
                "120", "12",
                "140", "12",
                "160", "12",
                "月轮国的工匠们改良了从无极帝国传入的火铳，加长了枪身，缩小了口径，使之射程及精准度" +
                        "都大幅提高"
        )
        val bean3 = EquipmentShuXingBean(
                "100", "10",
                "120", "10",
                "140", "10",
                "160", "10",
                "得益于无极帝国军部对火器研发的投入，轻便且威力极大的单人手持火炮出现在了战场上。"
        )
        val bean4 = EquipmentShuXingBean(
                "100", "20",
                "120", "20",
                "140", "20",
                "160", "20",
                "隐藏工匠从凡人火器中汲取灵感而制，因能从五根枪管中同时发射弹药而得名。"
        )
        val bean5 = EquipmentShuXingBean(
                "100", "80",
                "120", "80",
                "140", "80",
                "160", "80",
                "隐藏工匠制作的神器，以阴阳二气的力量一次性驱动发射数十发箭矢。"
        )
        // bean6 has the largest repeated second value in this method, 150, and is returned for
        // "喷火筒".
        val bean6 = EquipmentShuXingBean(
                "100", "150",
                "120", "150",
                "140", "150",
                "160", "150",
                "隐藏工匠制作的神器，将阴阳二气转换为焚尽万物的火焰。"
        )
        // Beans 7, 8, 10, 11 and 12 all use the pairs 100/40, 120/50, 140/60, 160/80 and differ
        // only in their description. Unlike beans 0 to 6, their second value rises with the first.
        val bean7 = EquipmentShuXingBean(
                "100", "40",
                "120", "50",
                "140", "60",
                "160", "80",
                "阔刀是一种攻守兼备的武器，因其挥舞起来势如猛虎、颇具霸气而极受欢迎。"
        )

        val bean8 = EquipmentShuXingBean(
                "100", "40",
                "120", "50",
                "140", "60",
                "160", "80",
                "在无极帝国横刀传至日轮帝国后，" +
                        "经日轮工匠数百年间的改良，逐渐演变成了现在日轮国的太刀。"
        )

        // bean9 is the only bean whose first values leave the 100/120/140/160 run, using 108, 129,
        // 151 and 172. It is returned for "长剑", so that is the name to check when these strings
        // change.
        val bean9 = EquipmentShuXingBean(
                "108", "40",
                "129", "50",
                "151", "60",
                "172", "80",
                "从远古时期就出现在战场上的近战兵器，因其携之轻便、佩之显贵、用之迅捷" +
                        "而被成为'百兵之军'"
        )

        val bean10 = EquipmentShuXingBean(
                "100", "40",
                "120", "50",
                "140", "60",
                "160", "80",
                "枪号称百兵之王，因为其不仅攻击范围大，而且枪的招式大多迅捷灵活。"
        )

        val bean11 = EquipmentShuXingBean(
                "100", "40",
                "120", "50",
                "140", "60",
                "160", "80",
                "匕首是一种比剑更短小的刺砍两用兵器。其外形与剑相似。由于它短小易藏，多是作为近身格斗，贴身防卫或暗杀的适宜兵器。"
        )
        // bean12 is returned for "万刃轮"; its description is a single short sentence.
        val bean12 = EquipmentShuXingBean(
                "100", "40",
                "120", "50",
                "140", "60",
                "160", "80",
                "往往在决赛圈的飓风客中获得。"
        )

        // This check covers the whole `when`. The `!!` in each branch reads `view` again rather
        // than reusing the checked value.
        if (view != null) {
            // Names map to beans as follows: 弓箭 0, 连弩 1, 鸟铳 2, 火炮 3, 五眼铳 4, 一窝蜂 5, 喷火筒 6, 阔刀 7, 太刀
            // 8, 长剑 9, 长枪 10, 匕首 11, 万刃轮 12. There is no else branch, so an unlisted name falls
            // through silently. A new equipment needs a bean here plus matching branches in
            // getSkillList and getHunYuList.
            when (equipmentName) {
                "弓箭" -> {
                    view!!.getEquipmentShuXing(bean0)
                }
                "连弩" -> {
                    view!!.getEquipmentShuXing(bean1)
                }
                "鸟铳" -> {
                    view!!.getEquipmentShuXing(bean2)
                }
                "火炮" -> {
                    view!!.getEquipmentShuXing(bean3)
                }
                "五眼铳" -> {
                    view!!.getEquipmentShuXing(bean4)
                }
                "一窝蜂" -> {
                    view!!.getEquipmentShuXing(bean5)
                }
                "喷火筒" -> {
                    view!!.getEquipmentShuXing(bean6)
                }
                "阔刀" -> {
                    view!!.getEquipmentShuXing(bean7)
                }
                "太刀" -> {
                    view!!.getEquipmentShuXing(bean8)
                }
                "长剑" -> {
                    view!!.getEquipmentShuXing(bean9)
                }
                "长枪" -> {
                    view!!.getEquipmentShuXing(bean10)
                }
                "匕首" -> {
                    view!!.getEquipmentShuXing(bean11)
                }
                "万刃轮" -> {
                    view!!.getEquipmentShuXing(bean12)
                }
            }
        }
    }

    /**
     * Builds the skill list for equipmentName and calls view.getSkillList exactly once when the
     * view is non-null. Each branch creates its SkillBean values and then fills beanList; the
     * order of the adds is the order the view receives. A name with no branch leaves beanList
     * empty, so the view gets an empty list rather than no call. Branch sizes range from one skill
     * (火炮, 万刃轮, 喷火筒) to four (匕首, 阔刀, 长枪).
     */
    fun getSkillList(equipmentName: String) {
        // Created fresh on every call, before the view check, so no entries carry over from a
        // previous name. This same list object is what gets handed to the view.
        var beanList: MutableList<SkillBean> = mutableListOf()
        // When `view` is null, everything below is skipped, including the empty-list fallback, and
        // the caller gets no callback.
        if (view != null) {
            when (equipmentName) {
                /**
                 * 匕首
                 */
                "匕首" -> {
                    // SkillBean takes five strings: the skill name, the key input that triggers
                    // it, a description, a damage text, and a fifth text that holds distances, a
                    // rate or nothing. The damage text is written as total=parts, for example
                    // 99+167+301 gives 567. Nothing sums the parts, so editing one part means
                    // updating the total by hand. Lines are separated with \n, and sub-lines are
                    // indented by two spaces.
                    val bean0 = SkillBean(
                            "亢龙卷破",
                            "长按左键",
                            "以蹲伏姿态蓄力，如蛟龙出水般释放自下而上的一击。",
                            "伤害：567=99+167+301\n蓄力：241",
                            "距离：\n" +
                                    "  一段：垫步4米+攻击距离2米\n" +
                                    "  二段：垫步3米+攻击距离2米\n" +
                                    "  三段：垫步4米+攻击距离2米\n" +
                                    "  蓄力：垫步3米+突进5米+升龙2米")
                    // The charged line mixes in a product: 103+155*3 = 103+465 = 568, which
                    // matches the stated total.
                    val bean1 = SkillBean(
                            "豫让三伏",
                            "长按右键",
                            "推撞对手后，追加无情的三连击。。",
                            "伤害：569=109+199+261\n蓄力：568=103+155*3",
                            "距离：\n" +
                                    "  一段：垫步4米+攻击距离2米\n" +
                                    "  二段：垫步3米+攻击距离2米\n" +
                                    "  三段：垫步4米+攻击距离2米\n" +
                                    "  蓄力：垫步4米+（前戳1米/下劈2米）")
                    // An empty fifth string marks a skill with no distance or rate line; this
                    // skill also reports 伤害：0.
                    val bean2 = SkillBean(
                            "闪步",
                            "攻击时shift冲刺",
                            "在攻击连段中的闪避动作将变为灵动如风的“闪步”，拥有比普通回避更好的性能",
                            "伤害：0",
                            "")
                    // Here the fourth string adds timing lines after the damage value, still
                    // separated with \n.
                    val bean3 = SkillBean(
                            "鬼返断",
                            "闪步动作中左键",
                            "在“闪步”的过程中发动出其不意的一击，转守为攻。",
                            "伤害：188\n连招生效：0.65秒\n命中硬直：0.66秒",
                            ""
                    )
                    beanList.clear()
                    beanList.add(bean0)
                    beanList.add(bean1)
                    beanList.add(bean2)
                    beanList.add(bean3)
                }
                /**
                 * 太刀
                 */
                "太刀" -> {
                    // The multipliers expand as 96+95*2+302 = 96+190+302 = 588. The two charge
                    // levels read 117*4 = 468 and 107*6 = 642.
                    val bean0 = SkillBean("百裂斩", "长按左键或右键",
                            "日轮国的传统武学，在一瞬间便完成出鞘和多次斩击。" +
                                    "范围广、伤害可观，动作也非常帅气。",
                            "伤害：588=96+95*2+302\n一级蓄力：468=117*4\n二级蓄力：642=107*6",
                            "距离：\n" +
                                    "  三段轻击：突进3米+攻击距离+2米\n" +
                                    "  蓄力：后撤1米+攻击距离5米")
                    // 101+179+252 = 532. The second charge level reads 108*6 = 648, one more per
                    // hit than 百裂斩's 107*6.
                    val bean1 = SkillBean("惊雷一闪", "百裂斩后左键或右键",
                            "在百裂斩收刀时,借助收刀之力，再次拔刀突进。" +
                                    "既可促成连招，也可追击闪躲的敌人。",
                            "伤害：532=101+179+252\n一级蓄力：468=117*4\n二级蓄力：648=108*6",
                            "距离：\n" +
                                    "  一段：突进4米+攻击距离+2米\n" +
                                    "  二段：突进2米+攻击距离+2米\n" +
                                    "  二段：突进4米+攻击距离+2米\n" +
                                    "  蓄力：前进1米+攻击距离+5米")
                    beanList.clear()
                    beanList.add(bean0)
                    beanList.add(bean1)
                }
                /**
                 * 弓箭
                 */
                "弓箭" -> {
                    // These entries use the fifth string for a rate line (射速) instead of
                    // distances; 急射 gives 1.25.
                    val bean0 = SkillBean("急射", "连续点击左键",
                            "以较快的速度张弓射箭，但力度会下降。",
                            "伤害：280", "射速：1.25")
                    // For 蓄力 the fourth string holds one damage value and the fifth holds the
                    // fully charged value, so the fifth slot is not always a rate.
                    val bean1 = SkillBean("蓄力", "按住左键",
                            "射程和力道随蓄力时常提升。" +
                                    "连续蓄力射击时,会保留一段蓄力",
                            "伤害：黄圈：455", "蓄满：625")
                    beanList.clear()
                    beanList.add(bean0)
                    beanList.add(bean1)
                }
                /**
                 * 火炮
                 */
                "火炮" -> {
                    // 火炮 has a single skill, so the view receives a one-element list.
                    val bean0 = SkillBean("范围轰炸", "左键",
                            "射出的炮弹造成大范围的爆炸伤害，很适合在不规则的地形作战。",
                            "伤害：300",
                            "射速：0.84")
                    beanList.clear()
                    beanList.add(bean0)
                }
                /**
                 * 连弩
                 */
                "连弩" -> {
                    // The damage 68x3 uses the letter x where other entries use *. It is display
                    // text only and reaches the view unchanged.
                    val bean0 = SkillBean("精准射击", "连续点击左键",
                            "连续射出三连发弩箭，精准度有较大保障。",
                            "伤害：68x3",
                            "射速：7.8")
                    // The fifth string holds 爆头率：1.5 here, another use of that slot for something
                    // other than distance.
                    val bean1 = SkillBean("火力压制", "按住左键",
                            "将弩箭快速喷射而出，但持续的后坐力会影响精准度。",
                            "伤害：42",
                            "爆头率：1.5")
                    beanList.clear()
                    beanList.add(bean0)
                    beanList.add(bean1)
                }
                /**
                 * 长剑
                 */
                "长剑" -> {
                    // 108+65*3+329 = 108+195+329 = 632, and the charged 256*2 gives 512. The
                    // distance lines cover three combo stages and then the reach of 剑气.
                    val bean0 = SkillBean("横剑气", "长按左键",
                            "以剑驭气，能从较远的距离，对敌人进行压制。",
                            "伤害：632=108+65*3+329\n蓄力：512=256*2",
                            "距离：\n" +
                                    "  一段：突进4米+攻击距离+3米\n" +
                                    "  二段：途中向前移动两米+攻击距离+3米\n" +
                                    "  三段：攻击距离5米\n" +
                                    "  剑气：攻击距离+12米")
                    // 110+172+297 = 579, and the charged line is 223*2 = 446.
                    val bean1 = SkillBean("纵剑气", "长按右键",
                            "牺牲了横向范围,能够对跳跃和倒地状态下的敌人进行有效打击。",
                            "伤害：579=110+172+297\n蓄力：446=223*2",
                            "距离：\n" +
                                    "  一段：突进4米+攻击距离+2米\n" +
                                    "  二段：突进3米+攻击距离+2米\n" +
                                    "  三段：攻击距离5米\n" +
                                    "  剑气：攻击距离+12米"
                    )
                    beanList.clear()
                    beanList.add(bean0)
                    beanList.add(bean1)
                }
                /**
                 * 阔刀
                 */
                "阔刀" -> {
                    // 290+212x2+436 = 290+424+436 = 1150. Some distance lines end with a space
                    // before \n, and the view receives them exactly as written.
                    val bean0 = SkillBean("狂潮", "左键+左键+右键",
                            "季沧海的成名招式，连续进行三次力量巨大的斩击，" +
                                    "后两招皆为霸体技，攻势如浪潮一般。",
                            "伤害：1150=290+212x2+436",
                            "距离：\n" +
                                    "  一段：前进三米+攻击距离两米 \n" +
                                    "  二段：前进2.8米+前进三米+攻击距离2米 \n" +
                                    "  三段：前进1米+攻击距离3米")
                    // The combo damage is 290+212x2 = 714, followed by three charge levels: 597,
                    // 482x2 = 964 and 247x4 = 988.
                    val bean1 = SkillBean("旋风斩", "按住左键",
                            "蓄力时间比较长，但能够在移动的过程中进行蓄力，劝架必备。",
                            "伤害：714=290+212x2 \n" +
                                    "一级蓄力：597 \n" +
                                    "二级蓄力：964=482x2\n" +
                                    "三级蓄力：988=247x4",
                            "距离:\n" +
                                    "  一级蓄力：突进6米+攻击距离2米+后撤1米  \n" +
                                    "  二/三级蓄力：突进12米+攻击距离2米+后撤1米"
                    )
                    // The damage line names its parts, 302+396 = 698. The charge lines are 224+449
                    // = 673 and 291+582 = 873.
                    val bean2 = SkillBean("崩山斩", "按住右键",
                            "将全部力量集中一点，一瞬间迸发而出，距离、伤害都非常恐怖。" +
                                    "据传由季沧海一位故去的好友所创",
                            "伤害：698=上挑302+下劈396 \n" +
                                    "一级蓄力：673=224+449\n" +
                                    "二级以上蓄力：873=291+582",
                            "距离：\n" +
                                    "  一段：突进4米+攻击距离1.5米 \n" +
                                    "  二段：前进2米+攻击距离4米"
                    )
                    // Here the fourth string is a numbered list of five trigger situations joined
                    // with \n, not a damage text, and the fifth string is empty.
                    val bean3 = SkillBean(
                            "磐石架势",
                            "与对方同时出招",
                            "与对方同时出招时，阔刀使用者不会弹刀，而是会立即稳住身形，并借势蓄力。",
                            "1.左键蓄力过程中被任何普通攻击打中 \n" +
                                    "2.右键蓄力过程中被普通攻击打中\n" +
                                    "3.普通攻击出招前摇阶段受到任何普通攻击\n" +
                                    "4.霸体攻击出招前摇阶段受到任何普通攻击\n" +
                                    "5.右键2段劈砍蓄力过程中受到任何霸体攻击",
                            ""
                    )
                    // 阔刀 is one of three branches with four skills; the add order below sets the
                    // list order.
                    beanList.clear()
                    beanList.add(bean0)
                    beanList.add(bean1)
                    beanList.add(bean2)
                    beanList.add(bean3)
                }
                /**
                 * 长枪
                 */
                "长枪" -> {
                    // 71*2+103*2+329 = 142+206+329 = 677, and 299*2 = 598. Each distance stage
                    // lists two step-and-reach pairs.
                    val bean0 = SkillBean("大马回扫", "长按左键",
                            "低身横扫的霸体技，令人猝不及防。",
                            "伤害：677=71*2+103*2+329\n蓄力：598=299*2",
                            "距离：\n" +
                                    "  一段：垫步2米+攻击距离2米+垫步2米+攻击距离2米\n" +
                                    "  二段：垫步2米+攻击距离3米+垫步2米+攻击距离3米\n" +
                                    "  三段：垫步4米+攻击距离3米+垫步2米+攻击距离3米\n" +
                                    "  蓄力：突进3米+攻击距离3米")
                    // 104+115*2+407 = 104+230+407 = 741; the distance text has only the charged
                    // line.
                    val bean1 = SkillBean("半月劈", "长按右键",
                            "手持枪身末端，以较大力量猛拍地面。",
                            "伤害：741=104+115*2+407\n蓄力：561",
                            "距离：\n" +
                                    "  蓄力：垫步1米+突进5米+攻击距离3米")
                    // 龙王破 repeats the charged total 598=299*2 that 大马回扫 also uses; changing one
                    // does not change the other.
                    val bean2 = SkillBean(
                            "龙王破",
                            "按住左键或右键，在特殊蓝色闪光点释放",
                            "枪蓄力过程中，如果在一个精确时间点释放,会将原本的招式转变为“龙王破”。",
                            "伤害：202\n蓄力：598=299*2",
                            "距离：\n" +
                                    "  蓄力：突进8米+攻击距离三米")
                    // 56*2+83*2+99*2 = 112+166+198 = 476, and the fifth string is empty.
                    val bean3 = SkillBean(
                            "哪吒闹海",
                            "龙王破命中敌人后按左键或右键",
                            "龙王破命中敌人后,继续借势舞枪。舞枪过程为金色霸体，能够无视并打断敌人的蓝色霸体。",
                            "伤害：476=56*2+83*2+99*2",
                            ""
                    )
                    beanList.clear()
                    beanList.add(bean0)
                    beanList.add(bean1)
                    beanList.add(bean2)
                    beanList.add(bean3)
                }
                /**
                 * 鸟铳
                 */
                "鸟铳" -> {
                    // Both 鸟铳 skills list 285 damage; only 肩射 has a rate line.
                    val bean0 = SkillBean("肩射", "左键",
                            "将鸟铳顶在肩膀处，进行快速射击。",
                            "伤害：285",
                            "射速：1.03")
                    val bean1 = SkillBean("瞄准", "右键",
                            "能够精准射击远距离的目标",
                            "伤害：285",
                            "")
                    beanList.clear()
                    beanList.add(bean0)
                    beanList.add(bean1)
                }

                /**
                 * 万刃轮
                 */
                "万刃轮" -> {
                    // The single 万刃轮 skill packs three damage values separated by /, then an
                    // explanatory line beginning with * after the \n.
                    val bean0 = SkillBean(
                            "不绝",
                            "按住左键或右键",
                            "一旦将真气灌注到万刃轮中完成蓄力，便能以蓝色霸体之势发动持续攻击，且无法被对手振刀。",
                            "伤害：37/44/75\n*伤害根据相对速度分三段递增，分别为：跑动推击或抵墙攻击/走动攻击+推击/跑动攻击（接触后第1-3下）",
                            "射速：约4.1击/秒（此前是7.25）"
                    )
                    beanList.clear()
                    beanList.add(bean0)
                }

                /**
                 * 一窝蜂
                 */
                "一窝蜂" -> {
                    // Both 一窝蜂 skills share the same damage text; only 连发 has a rate line.
                    val bean0 = SkillBean(
                            "连发",
                            "连续点击左键",
                            "连续射出多发(5发)火箭弹。",
                            "伤害：18单体+37范围",
                            "射速：4")
                    val bean1 = SkillBean(
                            "过载",
                            "按住左键",
                            "一窝蜂进入过载运转，释放后，将火箭弹全部喷射而出",
                            "伤害：18单体+37范围",
                            "")
                    beanList.clear()
                    beanList.add(bean0)
                    beanList.add(bean1)
                }

                /**
                 * 五眼铳
                 */
                "五眼铳" -> {
                    // Values such as 48x5 here and 100x5 below are left as written, not multiplied
                    // out.
                    val bean0 = SkillBean(
                            "骤雨",
                            "连续点击左键",
                            "将五管火药同时射出，对近距离敌人造成极大伤害。",
                            "伤害：48x5",
                            "射速：1")
                    val bean1 = SkillBean(
                            "轰雷",
                            "按住左键",
                            "连续向所有管道中装填多发火药，一次性喷射而出，近点爆发极强。",
                            "伤害：最多100x5（按照子弹命中数）",
                            ""
                    )
                    beanList.clear()
                    beanList.add(bean0)
                    beanList.add(bean1)
                }
                /**
                 * 喷火筒
                 */
                "喷火筒" -> {
                    // 喷火筒 has a single skill; its damage text combines a direct value with a
                    // damage-over-time term, 100x4.
                    val bean0 = SkillBean(
                            "燃烧",
                            "按住左键",
                            "喷射火焰，尽情烧烤你的对手。",
                            "伤害：28+概率点燃敌人造成100x4的持续伤害",
                            "射速：8.4")
                    beanList.clear()
                    beanList.add(bean0)
                }
            }
            // Reached for every name while the view is non-null, including names with no branch,
            // which deliver an empty beanList.
            view!!.getSkillList(beanList)
        }
    }


    /**
     * Builds the HunYuBean list for equipmentName and passes it to view.getHunYuList when the view
     * is non-null. Each HunYuBean takes a mipmap drawable id, a name, a category label, an effect
     * text, and a final string that is empty in every entry here. 万刃轮, 一窝蜂, 喷火筒 and any unlisted
     * name all yield an empty list, so an attached view is always called exactly once. Lists run
     * from zero to six entries.
     */
    fun getHunYuList(equipmentName: String) {
        if (view != null) {
            // Unlike in getSkillList, the list and its beans are created inside the view check, so
            // nothing is built when the view is null.
            val list: MutableList<HunYuBean> = mutableListOf()
            when (equipmentName) {
                "匕首" -> {
                    // Entries labelled （金） use an icon_hun_yu_jin_ id, and those labelled （紫） use
                    // icon_hun_yu_zi_. The 匕首, 太刀, 长剑, 阔刀 and 长枪 branches use only _1 variants,
                    // and most of the other branches use _2.
                    val bean0 = HunYuBean(
                            R.mipmap.icon_hun_yu_zi_1,
                            "鬼刃暗扎",
                            "匕首类魂玉（紫）",
                            "匕首纵击蓄力招式产生变化",
                            "")
                    val bean1 = HunYuBean(
                            R.mipmap.icon_hun_yu_zi_1,
                            "幽冥步",
                            "匕首类魂玉（紫）",
                            "匕首能够连续闪步",
                            "")
                    val bean2 = HunYuBean(
                            R.mipmap.icon_hun_yu_zi_1,
                            "荆轲献匕",
                            "匕首类魂玉（紫）",
                            "匕首闪步攻击招式产生变化",
                            "")
                    list.clear()
                    list.add(bean0)
                    list.add(bean1)
                    list.add(bean2)
                }
                "太刀" -> {
                    // When a branch has a （金） entry, it is always bean0 and is added first, as
                    // here.
                    val bean0 = HunYuBean(
                            R.mipmap.icon_hun_yu_jin_1,
                            "噬魂斩",
                            "太刀类魂玉（金）",
                            "二段蓄力招式发生变化",
                            "")
                    val bean1 = HunYuBean(
                            R.mipmap.icon_hun_yu_zi_1,
                            "青鬼",
                            "太刀类魂玉（紫）",
                            "第三段连招带给自身伤害值30%的回复效果",
                            "")

                    val bean2 = HunYuBean(
                            R.mipmap.icon_hun_yu_zi_1,
                            "归元",
                            "太刀类魂玉（紫）",
                            "百裂斩技能完整的收刀后会给自己回复体力",
                            "")
                    // The effect text of 夺魂·太刀 is identical to that of 夺魂·长剑 and 夺魂·阔刀; only the
                    // name and label differ.
                    val bean3 = HunYuBean(
                            R.mipmap.icon_hun_yu_zi_1,
                            "夺魂·太刀",
                            "太刀类魂玉（紫）",
                            "振刀终结招式命中后获得伤害值45%的回复效果",
                            "")
                    list.clear()
                    list.add(bean0)
                    list.add(bean1)
                    list.add(bean2)
                    list.add(bean3)
                }
                "弓箭" -> {
                    val bean0 = HunYuBean(
                            R.mipmap.icon_hun_yu_jin_2,
                            "爆裂箭",
                            "弓箭类魂玉（金）",
                            "弓箭二段蓄力伤害降低，但命中目标时会造成爆炸效果",
                            "")
                    val bean1 = HunYuBean(
                            R.mipmap.icon_hun_yu_zi_2,
                            "锁羚羊",
                            "弓箭类魂玉（紫）",
                            "弓箭箭矢命中敌人，使其2秒内无法疾奔和闪避，同对象30秒内只能触发一次",
                            "")
                    val bean2 = HunYuBean(
                            R.mipmap.icon_hun_yu_zi_2,
                            "散射",
                            "弓箭类魂玉（紫）",
                            "弓箭伤害降低，但一次发射3支箭矢，蓄力后箭矢的扩散角度更小",
                            "")
                    // This entry's icon is icon_hun_yu_zi_1, while the other （紫） entries in the 弓箭
                    // branch use icon_hun_yu_zi_2.
                    val bean3 = HunYuBean(
                            R.mipmap.icon_hun_yu_zi_1,
                            "火箭",
                            "弓箭类魂玉（紫）",
                            "弓箭二段蓄力伤害降低，但箭矢可点燃敌人或场景，持续造成伤害",
                            ""
                    )
                    list.clear()
                    list.add(bean0)
                    list.add(bean1)
                    list.add(bean2)
                    list.add(bean3)
                }
                "火炮" -> {
                    // 火炮 and 长枪 each deliver five entries, second only to 阔刀's six.
                    val bean0 = HunYuBean(
                            R.mipmap.icon_hun_yu_jin_2,
                            "火龙炮",
                            "火炮类魂玉（金）",
                            "火炮的射击路径变为直线，炮弹速度提升",
                            "")
                    val bean1 = HunYuBean(
                            R.mipmap.icon_hun_yu_zi_2,
                            "爆风炮",
                            "火炮类魂玉（紫）",
                            "火炮爆炸范围提高",
                            ""
                    )
                    val bean2 = HunYuBean(
                            R.mipmap.icon_hun_yu_zi_2,
                            "连珠炮",
                            "火炮类魂玉（紫）",
                            "火炮伤害降低，但一次射击可射出2发炮弹",
                            "")
                    val bean3 = HunYuBean(
                            R.mipmap.icon_hun_yu_zi_2,
                            "反弹",
                            "火炮类魂玉（紫）",
                            "炮弹可以反弹2次，靠近敌方时自动爆炸，且提高爆炸伤害",
                            "")
                    val bean4 = HunYuBean(
                            R.mipmap.icon_hun_yu_zi_2,
                            "燃烧",
                            "火炮类魂玉（紫）",
                            "火炮命中后会使敌人灼烧，持续造成伤害",
                            ""
                    )
                    list.clear()
                    list.add(bean0)
                    list.add(bean1)
                    list.add(bean2)
                    list.add(bean3)
                    list.add(bean4)
                }
                "连弩" -> {
                    val bean0 = HunYuBean(
                            R.mipmap.icon_hun_yu_jin_2,
                            "治疗箭",
                            "连弩类魂玉（金）",
                            "连弩可射击友军，对其产生回复效果",
                            "")
                    val bean1 = HunYuBean(
                            R.mipmap.icon_hun_yu_zi_2,
                            "速射",
                            "连弩类魂玉（紫）",
                            "连弩伤害少量降低，点射连发数提高到4发",
                            "")
                    val bean2 = HunYuBean(
                            R.mipmap.icon_hun_yu_zi_2,
                            "精准",
                            "连弩类魂玉（紫）",
                            "减小连弩箭矢扩散范围",
                            "")
                    val bean3 = HunYuBean(
                            R.mipmap.icon_hun_yu_zi_2,
                            "毒箭",
                            "连弩类魂玉（紫）",
                            "连弩伤害减低，但箭矢命中可使敌人中毒，造成持续伤害",
                            "")
                    list.clear()
                    list.add(bean0)
                    list.add(bean1)
                    list.add(bean2)
                    list.add(bean3)
                }
                "长剑" -> {
                    val bean0 = HunYuBean(
                            R.mipmap.icon_hun_yu_jin_1,
                            "凤凰羽",
                            "长剑类魂玉（金）",
                            "蓄力攻击能打出两道剑气，且都能攻击躺地敌人",
                            "")
                    val bean1 = HunYuBean(
                            R.mipmap.icon_hun_yu_zi_1,
                            "蓝月",
                            "长剑类魂玉（紫）",
                            "第三段连招会发出剑气",
                            "")
                    val bean2 = HunYuBean(
                            R.mipmap.icon_hun_yu_zi_1,
                            "伏天",
                            "长剑类魂玉（紫）",
                            "蹲伏的升龙剑附带剑气",
                            "")
                    val bean3 = HunYuBean(
                            R.mipmap.icon_hun_yu_zi_1,
                            "夺魂·长剑",
                            "长剑类魂玉（紫）",
                            "振刀终结招式命中后获得伤害值45%的回复效果",
                            "")
                    list.clear()
                    list.add(bean0)
                    list.add(bean1)
                    list.add(bean2)
                    list.add(bean3)
                }
                "阔刀" -> {
                    // 阔刀 gives the longest list here, six entries: one （金） followed by five （紫）.
                    val bean0 = HunYuBean(
                            R.mipmap.icon_hun_yu_jin_1,
                            "巽风震雷刀",
                            "阔刀类魂玉（金）",
                            "平击三级蓄力招式发生变化，连按可持续打击",
                            "")
                    val bean1 = HunYuBean(
                            R.mipmap.icon_hun_yu_zi_1,
                            "霸主",
                            "阔刀类魂玉（紫）",
                            "连续磐石架势可持续升级蓄力等级",
                            "")
                    val bean2 = HunYuBean(
                            R.mipmap.icon_hun_yu_zi_1,
                            "夺魂·阔刀",
                            "阔刀类魂玉（紫）",
                            "振刀终结招式命中后获得伤害值45%的回复效果",
                            "")
                    val bean3 = HunYuBean(
                            R.mipmap.icon_hun_yu_zi_1,
                            "裂空",
                            "阔刀类魂玉（紫）",
                            "重击蓄力招式发出震荡打击",
                            "")
                    val bean4 = HunYuBean(
                            R.mipmap.icon_hun_yu_zi_1,
                            "破风",
                            "阔刀类魂玉（紫）",
                            "第二段重击连招发出震荡打击",
                            "")
                    val bean5 = HunYuBean(
                            R.mipmap.icon_hun_yu_zi_1,
                            "烈火斩",
                            "阔刀类魂玉（紫）",
                            "轻击二段蓄力附带火焰打击",
                            ""
                    )
                    list.clear()
                    list.add(bean0)
                    list.add(bean1)
                    list.add(bean2)
                    list.add(bean3)
                    list.add(bean4)
                    list.add(bean5)
                }
                "长枪" -> {
                    val bean0 = HunYuBean(
                            R.mipmap.icon_hun_yu_jin_1,
                            "狂浪怒涛",
                            "长枪类魂玉（金）",
                            "枪哪吒闹海招式产生变化",
                            "")
                    val bean1 = HunYuBean(
                            R.mipmap.icon_hun_yu_zi_1,
                            "大圣游",
                            "长枪类魂玉（紫）",
                            "枪纵击蓄力招式产生变化",
                            "")
                    val bean2 = HunYuBean(
                            R.mipmap.icon_hun_yu_zi_1,
                            "壁击·枪",
                            "长枪类魂玉（紫）",
                            "枪壁击蓄力击中地面会产生新的招式",
                            "")
                    val bean3 = HunYuBean(
                            R.mipmap.icon_hun_yu_zi_1,
                            "风卷云残",
                            "长枪类魂玉（紫）",
                            "枪纵击第三段连招招式产生变化",
                            "")
                    val bean4 = HunYuBean(
                            R.mipmap.icon_hun_yu_zi_1,
                            "双环扫",
                            "长枪类魂玉（紫）",
                            "枪平击第三段连招招式产生变化",
                            ""
                    )
                    list.clear()
                    list.add(bean0)
                    list.add(bean1)
                    list.add(bean2)
                    list.add(bean3)
                    list.add(bean4)
                }
                "鸟铳" -> {
                    val bean0 = HunYuBean(
                            R.mipmap.icon_hun_yu_jin_2,
                            "穿甲弹",
                            "鸟铳类魂玉（金）",
                            "鸟铳伤害降低，同时无视目标的护甲，直接对体力造成伤害",
                            "")
                    val bean1 = HunYuBean(
                            R.mipmap.icon_hun_yu_zi_2,
                            "落金乌",
                            "鸟铳类魂玉（紫）",
                            "大幅提高鸟铳子弹的飞行速度",
                            "")
                    val bean2 = HunYuBean(
                            R.mipmap.icon_hun_yu_zi_1,
                            "缓射",
                            "鸟铳类魂玉（紫）",
                            "开镜射击变慢，伤害更高",
                            "")
                    list.clear()
                    list.add(bean0)
                    list.add(bean1)
                    list.add(bean2)
                }
                "万刃轮" -> {
                    // The list is still empty, so 万刃轮 delivers an empty list to the view; 一窝蜂 and
                    // 喷火筒 below behave the same way.
                    list.clear()
                }
                "一窝蜂" -> {
                    list.clear()
                }
                "五眼铳" -> {
                    // The long effect text is a single literal with no \n, so the view receives it
                    // as one line.
                    val bean0 = HunYuBean(
                            R.mipmap.icon_hun_yu_jin_2,
                            "御地雷",
                            "五眼铳类魂玉（金）",
                            "五眼铳蓄力射击伤害降低，但命中子弹会留在目标体内，2秒后爆发内伤，二段闪避可清除体内子弹",
                            "")
                    val bean1 = HunYuBean(
                            R.mipmap.icon_hun_yu_zi_2,
                            "流天雷",
                            "五眼铳类魂玉（紫）",
                            "五眼铳普通射击会多打出一颗弹丸",
                            "")
                    val bean2 = HunYuBean(
                            R.mipmap.icon_hun_yu_zi_2,
                            "快蓄",
                            "五眼铳类魂玉（紫）",
                            "五眼铳蓄力射击伤害降低，但一次蓄力可以填入两枚弹药",
                            "")
                    val bean3 = HunYuBean(
                            R.mipmap.icon_hun_yu_zi_2,
                            "集束",
                            "五眼铳类魂玉（紫）",
                            "五眼铳蓄力攻击的射速提高，扩散范围缩小",
                            "")
                    list.clear()
                    list.add(bean0)
                    list.add(bean1)
                    list.add(bean2)
                    list.add(bean3)
                }
                "喷火筒" -> {
                    list.clear()
                }
            }
            // Called for every name while the view is non-null, with between zero and six entries.
            view!!.getHunYuList(list)
        }
    }

}
