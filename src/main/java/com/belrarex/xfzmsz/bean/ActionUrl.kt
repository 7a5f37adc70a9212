/*
 * Holds a serializable jump target made of an origin id and a path, both nullable and defaulting
 * to null.
 */
package com.belrarex.xfzmsz.bean

import java.io.Serializable

/**
 * 跳转bean
 */
class ActionUrl : Serializable {
    var originId : String ?= null
    var path : String ?= null
}
