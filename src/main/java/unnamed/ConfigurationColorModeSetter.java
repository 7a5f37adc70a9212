/*
 * Overwrites the configuration's public colorMode field with the given int value.
 */
package unnamed;

import android.content.res.Configuration;

public final class ConfigurationColorModeSetter {
    public static void setColorMode(Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }
}
