package com.belrarex.xfzmsz.fragment

import android.view.View
import com.hjq.toast.Toaster
import com.belrarex.xfzmsz.bean.FaceswapaiBean
import com.belrarex.xfzmsz.utlis.ImageUtils
import com.belrarex.xfzmsz.utlis.UtilsApp

internal class TimeTravelFragmentObserveViewModelClosure1x1(
    private val fragment: TimeTravelFragment,
) : (FaceswapaiBean?) -> Unit {
    override fun invoke(it: FaceswapaiBean?) {
        it?.let { ai ->
            fragment.dismissDialog()
            if (ai.isOk) {
                fragment.isLoaded = true
                fragment.photoBitmap = ImageUtils.decodeByteToBitmap(ai.image)
                fragment.binding.ivResult.setImageBitmap(fragment.photoBitmap)
                fragment.binding.layoutInput.visibility = View.GONE
                fragment.binding.layoutResult.visibility = View.VISIBLE
            } else {
                when (ai.code) {
                    101 -> {
                        UtilsApp.showRechargeOrVip(
                            fragment.hostContext,
                            true,
                            ai.msg,
                            fragment.childFragmentManager,
                            4,
                        )
                    }

                    102 -> {
                        UtilsApp.showRechargeOrVip(
                            fragment.hostContext,
                            false,
                            ai.msg,
                            fragment.childFragmentManager,
                            4,
                        )
                    }

                    103 -> {
                        UtilsApp.showRechargeOrVip(
                            fragment.hostContext,
                            false,
                            ai.msg,
                            fragment.childFragmentManager,
                            4,
                        )
                    }

                    else -> {
                        Toaster.show(ai.msg)
                    }
                }
            }
        }
    }
}
