/*
 * Takes the first entry of an observed result's videos and casts it to VideoListBean. It stores
 * that entry's full list in the fragment's videoList and shows at most four of its items through
 * bzVideoAdapter.
 */
package com.belrarex.xfzmsz.fragment

import com.belrarex.xfzmsz.bean.VideoListBean
import com.belrarex.xfzmsz.bean.VideoResultBean

internal class HomeFragmentObserveViewModelClosure1x2(private val fragment: HomeFragment) : (VideoResultBean?) -> Unit {
    override fun invoke(it: VideoResultBean?) {
        it?.let { bean ->
            try {
                with(fragment){
                    val list = (bean.videos[0] as VideoListBean).list
                    videoList = list
                    if (!list.isNullOrEmpty() && list.size > 4) {
                        bzVideoAdapter.submitList(list.subList(0, 4))
                    } else {
                        bzVideoAdapter.submitList(list)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
