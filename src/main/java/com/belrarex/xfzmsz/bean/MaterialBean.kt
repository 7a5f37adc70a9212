/*
 * Holds a keyword with an image URL, with no value equality.
 */
package com.belrarex.xfzmsz.bean

class MaterialBean(
    val keyword: String,
    val img_url: String
)
