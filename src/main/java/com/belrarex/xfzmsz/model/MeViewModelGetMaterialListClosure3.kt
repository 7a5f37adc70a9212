/*
 * Takes a Throwable, evaluates its message, and returns without using it.
 */
package com.belrarex.xfzmsz.model

  object MeViewModelGetMaterialListClosure3: (Throwable) -> Unit { override fun invoke(throwable: Throwable) { throwable.message }}
