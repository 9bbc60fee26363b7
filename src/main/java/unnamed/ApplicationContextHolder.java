/*
 * Holds the application-wide Context derived from any supplied Context, passing both the input and
 * its getApplicationContext() result through Checks.checkNotNull before storing it.
 */
package unnamed;

import android.content.Context;

public final class ApplicationContextHolder extends ContextHolderBase {
    final Context context;

    public ApplicationContextHolder(Context context) {
        Checks.checkNotNull(context);
        Context applicationContext = context.getApplicationContext();
        Checks.checkNotNull(applicationContext);
        this.context = applicationContext;
    }
}
