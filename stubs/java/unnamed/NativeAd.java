// Stub: stands in for the mobile ads SDK (no ad network here); see README.md.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the mobile ads SDK's native ad (no ad network here): a test ad whose texts say so,
 * with no images and no logo.
 */
public class NativeAd {

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public String getHeadline() {
        return "Test ad";
    }

    public String getBody() {
        return "This is a test ad: no ad network is reached.";
    }

    public String getCallToAction() {
        return "Test";
    }

    public String getAdvertiser() {
        return "Test advertiser";
    }

    public List<NativeAdBase.Image> getImages() {
        return new ArrayList<>();
    }

    public NativeAdBase.Image getLogo() {
        return null;
    }
}
