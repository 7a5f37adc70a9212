/*
 * Lets a Kotlin lambda be registered wherever a LiveData Observer is required, passing each value
 * from onChanged straight to it.
 */
package com.belrarex.xfzmsz.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Adapts a Kotlin function to a LiveData Observer; equality follows the wrapped function.
internal class MakeSameActivitySamAndroidxLifecycleObserverClosure0<T>(
    private val function: (T?) -> Unit
) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*>
        = function

    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        // Comparing delegates lets two separate adapters built around the same lambda instance
        // match when an observer is removed. The hashCode below uses the same delegate so that it
        // agrees with equals.
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    override fun hashCode(): Int = functionDelegate.hashCode()
}
