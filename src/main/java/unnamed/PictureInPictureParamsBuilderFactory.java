/*
 * Returns a new PictureInPictureParams builder that has no values set.
 */
package unnamed;

import android.app.PictureInPictureParams;

public final class PictureInPictureParamsBuilderFactory {
    public static PictureInPictureParams.Builder create() {
        return new PictureInPictureParams.Builder();
    }
}
