/*
 * Mutable data class holding a skill name, chuFa and three description strings.
 */
package com.lorbetor.equipment.entity

data class SkillBean(
    var skillName: String,
    var chuFa: String,
    var skillDesc: String,
    var skillDesc1: String,
    var skillDesc2: String
);
