/*
 * Offers one static method whose empty body does nothing when called.
 */
package unnamed;

public final class NotificationChannelGroupNoOp {
    public static void noOp() {
    }
}
