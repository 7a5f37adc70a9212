/*
 * Confirm callback for the baby-buy dialog; its onConfirm takes no action.
 */
package com.belrarex.xfzmsz.fragment

import com.belrarex.xfzmsz.dialog.BabyBuyDialogFragment

class MeFragmentShowBabyBuyDialogClosure : BabyBuyDialogFragment.Callback {

    override fun onConfirm() {

    }

}
