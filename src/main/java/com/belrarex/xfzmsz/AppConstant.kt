package com.belrarex.xfzmsz

object AppConstant {
    /** 为 true 时不读取剪贴板 */
    var flagTwo = false
}
