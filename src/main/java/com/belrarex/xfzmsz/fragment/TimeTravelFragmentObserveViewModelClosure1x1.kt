/*
 * Handles one face-swap result for TimeTravelFragment. It is a function object that writes
 * straight into that fragment's fields and views. A null result does nothing. A non-null one
 * always dismisses the fragment's dialog first and then branches on isOk. On success, the base64
 * image becomes the fragment's bitmap and is shown, and the share panel replaces the make panel.
 * On failure, ai.code selects a recharge/VIP prompt or a plain toast.
 */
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
                // isLoaded is set before decoding, so it reads true even while the image is still
                // being turned into a bitmap.
                fragment.isLoaded = true
                // The decoded bitmap is kept on the fragment, and that same reference is then
                // shown in ivBg1.
                fragment.photoBitmap = ImageUtils.decodeBase64ToBitmap(ai.image)
                fragment.mBinding.ivBg1.setImageBitmap(fragment.photoBitmap)
                fragment.mBinding.clMake.visibility = View.GONE
                fragment.mBinding.clShare.visibility = View.VISIBLE
            } else {
                // Code 101 passes true as the second argument, while 102 and 103 pass false. All
                // three pass the server message and 4 unchanged. Any other code only shows the
                // message as a toast.
                when (ai.code) {
                    101 -> {
                        UtilsApp.showRechargeOrVip(
                            fragment.mContext,
                            true,
                            ai.msg,
                            fragment.childFragmentManager,
                            4,
                        )
                    }

                    102 -> {
                        UtilsApp.showRechargeOrVip(
                            fragment.mContext,
                            false,
                            ai.msg,
                            fragment.childFragmentManager,
                            4,
                        )
                    }

                    103 -> {
                        UtilsApp.showRechargeOrVip(
                            fragment.mContext,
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
