/*
 * Offers one static method whose empty body does nothing when called.
 */
package unnamed;

public final class FileSystemExceptionNoOp {
    public static void noOp() {
    }
}
