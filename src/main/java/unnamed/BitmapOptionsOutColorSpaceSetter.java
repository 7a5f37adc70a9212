/*
 * Assigns the color space directly to options.outColorSpace; a null options object throws
 * NullPointerException.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

public final class BitmapOptionsOutColorSpaceSetter {
    public static void setOutColorSpace(BitmapFactory.Options options, ColorSpace outColorSpace) {
        options.outColorSpace = outColorSpace;
    }
}
