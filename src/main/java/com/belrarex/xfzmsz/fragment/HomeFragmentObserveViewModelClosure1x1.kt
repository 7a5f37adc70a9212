/*
 * Caps an observed list at four items and passes it to the fragment's bzAdapter. A null emission
 * is skipped.
 */
package com.belrarex.xfzmsz.fragment

import com.belrarex.xfzmsz.bean.VideoBean

internal class HomeFragmentObserveViewModelClosure1x1 (private val fragment: HomeFragment) : (ArrayList<VideoBean>?) -> Unit {
    override fun invoke(it: ArrayList<VideoBean>?) {
        it?.let { list ->
            // 最多只显示前 4 条
            with(fragment){
                // With 7 items, only indices 0 to 3 are submitted. Four or fewer items, even none,
                // go in whole.
                if (!list.isNullOrEmpty() && list.size > 4) {
                    bzAdapter.submitList(list.subList(0, 4))
                } else {
                    bzAdapter.submitList(list)
                }
            }

        }
    }
}
