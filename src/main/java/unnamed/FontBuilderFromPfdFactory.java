/*
 * Starts a Font builder that reads its font data from a ParcelFileDescriptor.
 */
package unnamed;

import android.graphics.fonts.Font;
import android.os.ParcelFileDescriptor;

public final class FontBuilderFromPfdFactory {
    public static Font.Builder create(ParcelFileDescriptor pfd) {
        return new Font.Builder(pfd);
    }
}
