/*
 * All three properties are read-only, but the ArrayList they hold can still be changed.
 */
package com.belrarex.xfzmsz.bean

import java.util.ArrayList

class CategoryBean(
    //分类名字
    val name: String,
    //查询字段
    val query: String,
    //分类的数据源
    val list: ArrayList<ImageBean>
)
