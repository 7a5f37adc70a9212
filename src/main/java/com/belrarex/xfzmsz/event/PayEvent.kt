/*
 * Sealed hierarchy with one case, which wraps a single mutable Int state.
 */
package com.belrarex.xfzmsz.event

sealed class PayEvent {

    data class WxPaySucess(var state:Int):PayEvent()
}
