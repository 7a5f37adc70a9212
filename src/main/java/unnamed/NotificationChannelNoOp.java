/*
 * Holds a single static method with an empty body; calling it has no effect.
 */
package unnamed;

public final class NotificationChannelNoOp {
    public static void noOp() {
    }
}
