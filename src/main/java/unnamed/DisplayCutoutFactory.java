/*
 * Builds a DisplayCutout from a safe-inset rect and a raw list of bounding rects.
 */
package unnamed;

import android.graphics.Rect;
import android.view.DisplayCutout;

import java.util.List;

public final class DisplayCutoutFactory {
    public static DisplayCutout create(Rect safeInsets, List boundingRects) {
        return new DisplayCutout(safeInsets, boundingRects);
    }
}
