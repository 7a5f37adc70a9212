/*
 * Wraps pay data that may be absent, so callers must handle null.
 */
package com.belrarex.xfzmsz.bean

data class PayConf (
    val data: PayData?
)
