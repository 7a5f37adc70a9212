/*
 * Stores the given color space in the options' inPreferredColorSpace field; a null options object
 * throws NullPointerException.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

public final class BitmapOptionsInPreferredColorSpaceSetter {
    public static void setInPreferredColorSpace(BitmapFactory.Options options, ColorSpace inPreferredColorSpace) {
        options.inPreferredColorSpace = inPreferredColorSpace;
    }
}
