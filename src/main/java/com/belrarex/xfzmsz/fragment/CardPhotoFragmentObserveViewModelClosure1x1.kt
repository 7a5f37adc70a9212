/*
 * Handles a generation result from the fragment's view model; a null result is ignored. Otherwise
 * the loading dialog closes, and a success decodes the Base64 image into the fragment's bitmap and
 * swaps the make panel for the share panel. Failures go by code: 101, 102 and 103 open the
 * recharge-or-VIP prompt, and any other code toasts the message.
 */
package com.belrarex.xfzmsz.fragment

import android.view.View
import com.hjq.toast.Toaster
import com.belrarex.xfzmsz.bean.FaceswapaiBean
import com.belrarex.xfzmsz.utlis.ImageUtils
import com.belrarex.xfzmsz.utlis.UtilsApp

internal class CardPhotoFragmentObserveViewModelClosure1x1(
    private val fragment: CardPhotoFragment
) : Function1<FaceswapaiBean?, Unit> {

    /**
     * Lets the class be passed wherever a one-argument function is expected.
     */
    override fun invoke(bean: FaceswapaiBean?) {
        handleResult(bean)
    }

    fun handleResult(bean: FaceswapaiBean?) {
        // A null bean does nothing, so the dialog stays open.
        bean?.let {
            // Runs before the branch, so success and failure both close the dialog.
            fragment.dismissDialog()
            if (it.isOk) {
                fragment.isPicking = true
                // The bitmap is kept on the fragment as well as shown, so later code can reuse the
                // same image.
                fragment.bitmap = ImageUtils.decodeBase64ToBitmap(it.image)
                fragment.mBinding.ivBg1.setImageBitmap(fragment.bitmap)
                fragment.mBinding.clMake.visibility = View.GONE
                fragment.mBinding.clShare.visibility = View.VISIBLE
            } else {
                when (it.code) {
                    101 -> {
                        UtilsApp.showRechargeOrVip(
                            fragment.mContext,
                            true,
                            it.msg,
                            fragment.childFragmentManager,
                            0
                        )
                    }
                    else -> {
                        // 102 and 103 make the same call, differing from 101 only in passing false
                        // instead of true.
                        if (it.code == 102) {
                            UtilsApp.showRechargeOrVip(
                                fragment.mContext,
                                false,
                                it.msg,
                                fragment.childFragmentManager,
                                0
                            )
                        } else if (it.code == 103) {
                            UtilsApp.showRechargeOrVip(
                                fragment.mContext,
                                false,
                                it.msg,
                                fragment.childFragmentManager,
                                0
                            )
                        } else {
                            Toaster.show(it.msg)
                        }
                    }
                }
            }
        }
    }
}
