/*
 * Immutable record of fourteen non-null fields: money is text, while fen, fdiscount, num, datatype
 * and selected are integers.
 */
package com.belrarex.xfzmsz.bean

data class Yongjiu(
    val cn_note: String,
    val code: String,
    val datatype: Int,
    val delstr: String,
    val desc: String,
    val fdiscount: Int,
    val fen: Int,
    val marktitle: String,
    val money: String,
    val note: String,
    val note_unit: String,
    val num: Int,
    val payway: String,
    val selected: Int
)
