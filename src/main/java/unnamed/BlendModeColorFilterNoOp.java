/*
 * Offers one static method whose empty body does nothing when called.
 */
package unnamed;

public final class BlendModeColorFilterNoOp {
    public static void noOp() {
    }
}
