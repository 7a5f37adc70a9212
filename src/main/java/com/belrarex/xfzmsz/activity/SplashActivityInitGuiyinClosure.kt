/*
 * Implements the IALinkListener callbacks with empty bodies, so any map or exception passed to
 * them is discarded.
 */
package com.belrarex.xfzmsz.activity

import com.bytedance.applog.alink.IALinkListener

// Attribution callbacks are ignored.
class SplashActivityInitGuiyinClosure : IALinkListener {
    override fun a(map: MutableMap<String, String>?, exception: Exception?) {
    }

    override fun b(map: MutableMap<String, String>?, exception: Exception?) {
    }

    override fun c(exception: Exception?) {
    }
}
