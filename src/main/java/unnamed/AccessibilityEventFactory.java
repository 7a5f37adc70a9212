/*
 * Returns a new, empty AccessibilityEvent from its no-argument constructor.
 */
package unnamed;

import android.view.accessibility.AccessibilityEvent;

public final class AccessibilityEventFactory {
    public static AccessibilityEvent create() {
        return new AccessibilityEvent();
    }
}
