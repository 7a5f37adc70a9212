/*
 * Builds an InputContentInfo from a content URI, its clip description and a link URI, passing all
 * three straight through.
 */
package unnamed;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoFactory {
    public static InputContentInfo create(Uri contentUri, ClipDescription description, Uri linkUri) {
        return new InputContentInfo(contentUri, description, linkUri);
    }
}
