/*
 * Both properties are vars, so an instance can be renamed or reselected in place.
 */
package com.belrarex.xfzmsz.bean

class CateBean(
    //分类名字
    var cateName: String,
    //是否选中
    var isSel: Boolean
)
