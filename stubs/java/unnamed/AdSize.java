// Stub: stands in for the mobile ads SDK (no ad network here); see README.md.
package unnamed;

/**
 * Stand-in for the mobile ads SDK's ad sizes (no ad network here): the banner's size in dp.
 */
public class AdSize {
    public static final AdSize BANNER = new AdSize(50);

    final int height;

    private AdSize(int height) {
        this.height = height;
    }
}
