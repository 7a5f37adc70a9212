/*
 * Creates a BubbleMetadata builder keyed by the given shortcut id string.
 */
package unnamed;

import android.app.Notification;

public final class BubbleMetadataIdFactory {
    public static Notification.BubbleMetadata.Builder create(String shortcutId) {
        return new Notification.BubbleMetadata.Builder(shortcutId);
    }
}
