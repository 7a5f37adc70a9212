/*
 * Adapts a Kotlin function to a LiveData Observer. equals and hashCode compare the wrapped
 * function, so two wrappers around the same function are equal wherever LiveData matches
 * observers, such as on removal.
 */
package com.belrarex.xfzmsz.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * 将函数包装为 LiveData 的 Observer
 */
internal class PicToVideoActivitySamAndroidxLifecycleObserverClosure0<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*>
        = function

    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(value: T) {
        function(value)
    }
}
