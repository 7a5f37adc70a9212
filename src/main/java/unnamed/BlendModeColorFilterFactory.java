/*
 * Creates a BlendModeColorFilter that applies the packed color int using the given blend mode.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;

public final class BlendModeColorFilterFactory {
    public static BlendModeColorFilter create(int color, BlendMode mode) {
        return new BlendModeColorFilter(color, mode);
    }
}
