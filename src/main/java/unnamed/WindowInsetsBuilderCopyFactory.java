/*
 * Starts a WindowInsets builder whose values are taken from existing insets.
 */
package unnamed;

import android.view.WindowInsets;

public final class WindowInsetsBuilderCopyFactory {
    public static WindowInsets.Builder create(WindowInsets insets) {
        return new WindowInsets.Builder(insets);
    }
}
