/*
 * Observer callback that shows MeFragment's dot view when the received message state asks for a
 * reminder and hides it otherwise.
 */
package com.belrarex.xfzmsz.fragment

import android.view.View
import com.belrarex.xfzmsz.bean.MsgStateBean

internal class MeFragmentObserveViewModelClosure1x1(private val owner: MeFragment) : (MsgStateBean?) -> Unit {

    override fun invoke(obj: MsgStateBean?) {
        owner.run {
            // A null state leaves the dot's visibility as it was.
            if (obj != null) {
                if (obj.is_remind) {
                    mBinding.viewDot.visibility = View.VISIBLE
                } else {
                    mBinding.viewDot.visibility = View.GONE
                }
            }
        }
    }
}
