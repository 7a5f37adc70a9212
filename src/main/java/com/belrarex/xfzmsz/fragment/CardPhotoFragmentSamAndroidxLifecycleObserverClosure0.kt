/*
 * Wraps a Kotlin function as a LiveData Observer and forwards each value to it. Equality and hash
 * use the wrapped function, so two wrappers around the same function count as one observer.
 */
package com.belrarex.xfzmsz.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class CardPhotoFragmentSamAndroidxLifecycleObserverClosure0<T>(
    private val function: (T?) -> Unit // 接受一个参数，无返回值
) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Only another function-backed observer can match; any other object is unequal.
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.functionDelegate
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
