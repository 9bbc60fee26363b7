// Stub: stands in for the mobile ads SDK (no ad network here); see README.md.
package unnamed;

/**
 * Stand-in for the mobile ads SDK's native ad options (no ad network here): carries nothing.
 */
public class NativeAdOptions {

    public static class Builder {
        public Builder setVideoOptions(VideoOptions videoOptions) {
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
