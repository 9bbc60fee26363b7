// Stub: stands in for the push-notification SDK (no push service here); see README.md.
package unnamed;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the push-notification SDK's set-up builder (no push service here): init() only
 * says that push notifications are not set up.
 */
public class AppConfig {

    public enum Channel {
        Notification
    }

    public static Builder startInit(Context context) {
        return new Builder();
    }

    public static class Builder {
        public Builder setAutoPrompt(boolean autoPrompt) {
            return this;
        }

        public Builder setDisplayOption(Channel channel) {
            return this;
        }

        public Builder setUnsubscribeWhenDisabled(boolean unsubscribe) {
            return this;
        }

        public Builder setFilterOtherMessages(boolean filter) {
            return this;
        }

        public void init() {
            Log.i("AppConfig", "No push service here: push notifications are not set up");
        }
    }
}
