/*
 * Implements LoginDialogCallback with onStart and onAgree that both do nothing.
 */
package com.belrarex.xfzmsz.activity

import com.belrarex.xfzmsz.dialog.LoginDialogCallback

class OrderVipActivityTipsClosure : LoginDialogCallback {

    override fun onStart() {

    }

    override fun onAgree() {

    }
}
