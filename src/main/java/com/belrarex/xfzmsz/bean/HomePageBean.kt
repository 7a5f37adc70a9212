/*
 * Groups a home page's banner images with three category sections: hot, live and other.
 */
package com.belrarex.xfzmsz.bean

data class HomePageBean(
    val banner : ArrayList<ImageBean>,
    val hot : CategoryBean,
    val live : CategoryBean,
    val other : CategoryBean
)
