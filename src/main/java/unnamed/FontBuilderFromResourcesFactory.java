/*
 * Starts a Font builder that loads the font resource with the given id.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.fonts.Font;

public final class FontBuilderFromResourcesFactory {
    public static Font.Builder create(Resources res, int resourceId) {
        return new Font.Builder(res, resourceId);
    }
}
