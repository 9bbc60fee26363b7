package unnamed;

import android.content.Context;

public class AdManager {
    /**
     * False switches every ad of the app off.
     */
    public static boolean adsEnabled = true;

    /**
     * The ad unit id to request is the one the key store gives.
     */
    public static String getAdUnitId(Context context, String storedId) {
        return storedId;
    }
}
