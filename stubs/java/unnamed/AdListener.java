// Stub: stands in for the mobile ads SDK (no ad network here); see README.md.
package unnamed;

/**
 * Stand-in for the mobile ads SDK's ad listener (no ad network here): empty callbacks that the
 * screens override.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdClicked() {
    }

    public void onAdImpression() {
    }
}
