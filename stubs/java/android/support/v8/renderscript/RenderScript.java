// Stub: stands in for the RenderScript support library (not served); see README.md.
package android.support.v8.renderscript;

import android.content.Context;

/**
 * Stand-in for the RenderScript support library (not served): the context that its scripts run
 * in; here they run in Java on the calling thread.
 */
public class RenderScript {

    public static RenderScript create(Context context) {
        return new RenderScript();
    }

    /**
     * Scripts run in Java here, so the context holds nothing to free.
     */
    public void destroy() {
    }
}
