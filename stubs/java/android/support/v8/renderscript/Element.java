// Stub: stands in for the RenderScript support library (not served); see README.md.
package android.support.v8.renderscript;

/**
 * Stand-in for the RenderScript support library (not served): the pixel type, here always four
 * 8-bit channels (ARGB).
 */
public class Element {

    public static Element U8_4(RenderScript rs) {
        return new Element();
    }
}
