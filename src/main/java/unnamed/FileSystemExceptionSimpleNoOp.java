/*
 * Holds a single static method with an empty body; calling it has no effect.
 */
package unnamed;

public final class FileSystemExceptionSimpleNoOp {
    public static void noOp() {
    }
}
