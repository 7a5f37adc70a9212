/*
 * Creates a LocusId from the given string id.
 */
package unnamed;

import android.content.LocusId;

public final class LocusIdFactory {
    public static LocusId create(String id) {
        return new LocusId(id);
    }
}
