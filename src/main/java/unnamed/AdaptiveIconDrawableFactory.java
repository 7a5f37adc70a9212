/*
 * Builds an AdaptiveIconDrawable, passing the background drawable first and the foreground
 * drawable second, the order the constructor expects.
 */
package unnamed;

import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;

public final class AdaptiveIconDrawableFactory {
    public static AdaptiveIconDrawable create(Drawable backgroundDrawable, Drawable foregroundDrawable) {
        return new AdaptiveIconDrawable(backgroundDrawable, foregroundDrawable);
    }
}
