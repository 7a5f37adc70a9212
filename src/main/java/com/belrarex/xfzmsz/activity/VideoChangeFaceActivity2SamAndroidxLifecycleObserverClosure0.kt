/*
 * Adapts a Kotlin function to an androidx Observer, forwarding each onChanged value to it.
 */
package com.belrarex.xfzmsz.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * 观察者适配器
 * 1. 实现 Observer 接口，提供 onChanged 方法。
 * 2. 实现 FunctionAdapter 接口，获取具体的 lambda 表达式等。
 */
internal class VideoChangeFaceActivity2SamAndroidxLifecycleObserverClosure0<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

    override fun onChanged(t: T) {
        function(t)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Equality and hashCode both depend only on the wrapped function, so two adapters over the
        // same lambda compare equal.
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
