/*
 * Handles a sign-state result for MeFragment: status 1 closes the activity's dialog and fetches
 * visitor data. Any other status re-queries the sign state after a delay until the counter passes
 * three, then ends the same way as status 1.
 */
package com.belrarex.xfzmsz.fragment

import android.os.Handler
import com.belrarex.xfzmsz.MainActivity
import com.belrarex.xfzmsz.bean.SignStateBean

internal class MeFragmentObserveViewModelClosure2x1(private val owner: MeFragment) : (SignStateBean?) -> Unit {

    override fun invoke(obj: SignStateBean?) {
        owner.run {
            if (obj != null) {
                obj.status.toString()
                // Only status 1 counts as signed; every other value goes to the retry branch.
                if (obj.status == 1) {
                    (activity as MainActivity).dismissDialog()
                    viewModel.getVisitor()
                } else {
                    // Retry the sign state query up to three times, two seconds apart
                    selectedBabyNum++
                    if (selectedBabyNum <= 3) {
                        // A no-argument Handler posts to the current thread's looper.
                        Handler().postDelayed({
                            retrySign(owner)
                        }, 2000)
                    } else {
                        (activity as MainActivity).dismissDialog()
                        viewModel.getVisitor()
                    }
                }
            }
        }
    }

    companion object {

        private fun retrySign(owner: MeFragment) {
            owner.viewModel.getUserGignStatus()
        }
    }
}
