/*
 * Lets a Kotlin function act as a LiveData Observer. onChanged hands each value straight to the
 * wrapped function, and equals and hashCode come from that function, so two wrappers around the
 * same function count as equal.
 */
package com.belrarex.xfzmsz.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class HomeFragmentSamAndroidxLifecycleObserverClosure0<T>(
    private val function: (T?) -> Unit
) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*>
        = function

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(value: T) {
        function(value)
    }
}
