/*
 * An empty view model with only what BaseViewModel provides.
 */
package com.belrarex.xfzmsz.model

import com.belrarex.xfzmsz.base.BaseViewModel

class TimeViewModel : BaseViewModel() {
}
