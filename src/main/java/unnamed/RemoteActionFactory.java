/*
 * Creates a RemoteAction from an icon, a title, a content description and the pending intent it
 * fires.
 */
package unnamed;

import android.app.PendingIntent;
import android.app.RemoteAction;
import android.graphics.drawable.Icon;

public final class RemoteActionFactory {
    public static RemoteAction create(Icon icon, CharSequence title, CharSequence contentDescription, PendingIntent actionIntent) {
        return new RemoteAction(icon, title, contentDescription, actionIntent);
    }
}
