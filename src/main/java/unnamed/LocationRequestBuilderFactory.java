/*
 * Starts a LocationRequest builder with the given update interval in milliseconds.
 */
package unnamed;

import android.location.LocationRequest;

public final class LocationRequestBuilderFactory {
    public static LocationRequest.Builder create(long intervalMillis) {
        return new LocationRequest.Builder(intervalMillis);
    }
}
