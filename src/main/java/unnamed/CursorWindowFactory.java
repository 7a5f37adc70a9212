/*
 * Creates a named CursorWindow whose size in bytes is given by the long argument.
 */
package unnamed;

import android.database.CursorWindow;

public final class CursorWindowFactory {
    public static CursorWindow create(String name, long windowSizeBytes) {
        return new CursorWindow(name, windowSizeBytes);
    }
}
