/*
 * Starts a ContentInfo builder whose values are taken from an existing ContentInfo.
 */
package unnamed;

import android.view.ContentInfo;

public final class ContentInfoCopyFactory {
    public static ContentInfo.Builder create(ContentInfo info) {
        return new ContentInfo.Builder(info);
    }
}
