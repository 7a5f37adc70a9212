/*
 * Returns a fresh BubbleMetadata builder made with its no-argument constructor.
 */
package unnamed;

import android.app.Notification;

public final class BubbleMetadataBuilderFactory {
    public static Notification.BubbleMetadata.Builder create() {
        return new Notification.BubbleMetadata.Builder();
    }
}
