/*
 * Offers one static method whose empty body does nothing when called.
 */
package unnamed;

public final class CursorWindowNoOp {
    public static void noOp() {
    }
}
