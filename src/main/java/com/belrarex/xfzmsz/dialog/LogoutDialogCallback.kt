/*
 * Hooks supplied to LogoutDialog; of the two, it only ever calls onStart.
 */
package com.belrarex.xfzmsz.dialog

interface LogoutDialogCallback {
    fun onStart()
    fun onDismissed()
}
