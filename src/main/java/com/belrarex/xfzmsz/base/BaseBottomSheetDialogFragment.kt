/*
 * Makes the default bottom-sheet container of each subclass's dialog transparent, so only the
 * subclass's own layout is painted.
 */
package com.belrarex.xfzmsz.base

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.FrameLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * @Description: 底部弹窗基类
 */
abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The container is looked up when the dialog is shown; if it is not found, the ?. leaves
        // the background unchanged.
        dialog.setOnShowListener {
            val view =
                dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            view?.background = ColorDrawable(android.graphics.Color.TRANSPARENT)
        }
        return dialog
    }
}
