/*
 * Replaces the editor info's contentMimeTypes field with a reference to the passed array.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;

public final class EditorInfoMimeTypeSetter {
    public static void setContentMimeTypes(EditorInfo editorInfo, String[] contentMimeTypes) {
        editorInfo.contentMimeTypes = contentMimeTypes;
    }
}
