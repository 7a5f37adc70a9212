/*
 * Groups three required PayConfigBean plans (month, year and permanent), fixed at construction.
 */
package com.belrarex.xfzmsz.bean

class WxPayConfig(
    val month: PayConfigBean,
    val year: PayConfigBean,
    val permanent: PayConfigBean
)
