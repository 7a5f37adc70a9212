/*
 * Creates a BubbleMetadata builder from a pending intent and an icon, passing both straight to the
 * constructor.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.graphics.drawable.Icon;

public final class BubbleMetadataIconFactory {
    public static Notification.BubbleMetadata.Builder create(PendingIntent pendingIntent, Icon icon) {
        return new Notification.BubbleMetadata.Builder(pendingIntent, icon);
    }
}
