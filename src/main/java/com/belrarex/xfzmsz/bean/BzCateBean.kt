/*
 * Wallpaper category entry whose isSel flag is a var, so selection can change without copying the
 * object.
 */
package com.belrarex.xfzmsz.bean

data class BzCateBean(val id: Int, val name: String, var isSel: Boolean)
