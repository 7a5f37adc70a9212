/*
 * Immutable record of version-check fields; `package` needs backticks because package is a Kotlin
 * keyword, and it is typed Any.
 */
package com.belrarex.xfzmsz.bean

data class CheckVersionBean(
    val city_price: Boolean,
    val currVersion: String,
    val download_url: String,
    val `package`: Any,
    val qq: String,
    val model: Int,
    val status: Int,
    val version: String,
    val version_num: Int,
    val remark: String
)
