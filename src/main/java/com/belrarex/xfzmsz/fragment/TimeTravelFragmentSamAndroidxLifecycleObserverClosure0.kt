/*
 * Wraps a Kotlin (T) -> Unit as an androidx Observer, so a lambda can be registered with LiveData.
 * Equality and hashing follow the wrapped function.
 */
package com.belrarex.xfzmsz.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class TimeTravelFragmentSamAndroidxLifecycleObserverClosure0<T>(
    private val function: Function1<T, Unit>,
) : Observer<T>, FunctionAdapter {
    /**
     * Each new value is handed to the wrapped function unchanged.
     */
    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    /**
     * The hash is derived from the wrapped function to stay consistent with equals, so two
     * wrappers of one function collide as expected in hash-based collections.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
