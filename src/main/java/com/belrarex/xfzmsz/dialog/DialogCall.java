/*
 * Base listener whose hook methods all do nothing, so a subclass overrides only the events it
 * needs.
 */
package com.belrarex.xfzmsz.dialog;

import android.app.AlertDialog;

public  class DialogCall {
    public void onCancel() {

    }
    public void onShow(AlertDialog dialog) {

    }

    public void onDismiss() {

    }
    public void onDialogReady(AlertDialog dialog) {

    }
    public void onJgCodeReceived(String code) {

    }
    public void onFinish() {

    }


}
