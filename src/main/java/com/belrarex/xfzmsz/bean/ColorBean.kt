/*
 * Holds an integer color and a selected flag, both fixed at construction.
 */
package com.belrarex.xfzmsz.bean

class ColorBean(val color:Int,val isSel:Boolean)
