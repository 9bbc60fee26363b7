/*
 * Package-private interface that hands out Config, Context, EventBus and TaskRunner instances.
 */
package unnamed;

import android.content.Context;

interface ServiceProvider {
    Config getConfig();

    Context getContext();

    EventBus getEventBus();

    TaskRunner getTaskRunner();
}
