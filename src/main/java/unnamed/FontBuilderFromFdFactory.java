/*
 * Starts a Typeface builder that reads its font data from a file descriptor.
 */
package unnamed;

import android.graphics.Typeface;

import java.io.FileDescriptor;

public final class FontBuilderFromFdFactory {
    public static Typeface.Builder create(FileDescriptor fd) {
        return new Typeface.Builder(fd);
    }
}
