/*
 * Callback that ends the error path by only reading the message.
 */
package com.belrarex.xfzmsz.model

 object MeViewModelGetOwnAiInfoClosure3: (Throwable) -> Unit { override fun invoke(throwable: Throwable) { throwable.message }}
