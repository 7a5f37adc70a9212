/*
 * Starts a Typeface fallback builder whose first family is the given font family.
 */
package unnamed;

import android.graphics.Typeface;
import android.graphics.fonts.FontFamily;

public final class CustomFallbackBuilderFactory {
    public static Typeface.CustomFallbackBuilder create(FontFamily family) {
        return new Typeface.CustomFallbackBuilder(family);
    }
}
