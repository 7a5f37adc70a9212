/*
 * Builds a NoSuchFileException that names a file, a second file and a reason string.
 */
package unnamed;

import java.nio.file.NoSuchFileException;

public final class NoSuchFileExceptionFactory {
    public static NoSuchFileException create(String file, String other, String reason) {
        return new NoSuchFileException(file, other, reason);
    }
}
