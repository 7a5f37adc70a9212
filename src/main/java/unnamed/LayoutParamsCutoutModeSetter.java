/*
 * Writes the cutout mode int straight into the layout params' layoutInDisplayCutoutMode field;
 * null params throws NullPointerException.
 */
package unnamed;

import android.view.WindowManager;

public final class LayoutParamsCutoutModeSetter {
    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams params, int layoutInDisplayCutoutMode) {
        params.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode;
    }
}
