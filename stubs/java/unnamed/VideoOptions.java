// Stub: stands in for the mobile ads SDK (no ad network here); see README.md.
package unnamed;

/**
 * Stand-in for the mobile ads SDK's video ad options (no ad network here): carries nothing.
 */
public class VideoOptions {

    public static class Builder {
        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
