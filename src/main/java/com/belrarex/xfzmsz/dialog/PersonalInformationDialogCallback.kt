/*
 * Lets PersonalInformationDialog report which of its two buttons was pressed.
 */
package com.belrarex.xfzmsz.dialog

interface PersonalInformationDialogCallback {
    /**
     * 同意
     */
    fun onAgree()
    fun onStart()
}
