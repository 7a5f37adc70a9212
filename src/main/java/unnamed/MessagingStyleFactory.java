/*
 * Creates a MessagingStyle whose user is the given Person.
 */
package unnamed;

import android.app.Notification;
import android.app.Person;

public final class MessagingStyleFactory {
    public static Notification.MessagingStyle create(Person user) {
        return new Notification.MessagingStyle(user);
    }
}
