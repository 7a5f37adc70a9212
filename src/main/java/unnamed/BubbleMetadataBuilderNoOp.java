/*
 * Holds a single static method with an empty body; calling it has no effect.
 */
package unnamed;

public final class BubbleMetadataBuilderNoOp {
    public static void noOp() {
    }
}
