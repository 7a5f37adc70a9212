/*
 * Two no-argument hooks that LoginDialog's creator must implement and pass in.
 */
package com.belrarex.xfzmsz.dialog

interface LoginDialogCallback {
    fun onStart()
    fun onAgree()
}
