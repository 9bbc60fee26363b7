// Stub: stands in for the mobile ads SDK (no ad network here); see README.md.
package unnamed;

/**
 * Stand-in for the mobile ads SDK's ad request (no ad network here): carries nothing.
 */
public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
