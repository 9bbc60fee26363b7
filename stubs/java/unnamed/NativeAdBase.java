// Stub: stands in for the mobile ads SDK (no ad network here); see README.md.
package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for the mobile ads SDK's native ad parts (no ad network here): an ad image.
 */
public class NativeAdBase {

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
