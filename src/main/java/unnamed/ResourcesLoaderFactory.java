/*
 * Returns a new ResourcesLoader from its no-argument constructor.
 */
package unnamed;

import android.content.res.loader.ResourcesLoader;

public final class ResourcesLoaderFactory {
    public static ResourcesLoader create() {
        return new ResourcesLoader();
    }
}
