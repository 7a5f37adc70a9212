/*
 * Starts a FontFamily builder with the given font as its first member.
 */
package unnamed;

import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;

public final class FontFamilyBuilderFactory {
    public static FontFamily.Builder create(Font font) {
        return new FontFamily.Builder(font);
    }
}
