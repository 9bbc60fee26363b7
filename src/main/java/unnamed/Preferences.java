/*
 * Stores the editor's background settings in a private SharedPreferences file named by NAME,
 * opened again through the caller's Context on every call. The single lazily created instance
 * keeps no state beyond the key names. Until they are first set, blur reads as true and the colour
 * as black. Writes use apply, so they are saved asynchronously.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

/**
 * The editor's saved background choice: the blur switch (on until set) and the pad colour.
 */
public class Preferences {
    private static final String NAME = "editor";
    private static final String KEY_BLUR = "blur_bg";
    private static final String KEY_BG_COLOR = "bg_color";
    private static Preferences instance;

    public static Preferences getInstance() {
        if (instance == null) {
            instance = new Preferences();
        }
        return instance;
    }

    private SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public boolean isBlurEnabled(Context context) {
        // The default of true is returned only while KEY_BLUR has never been written.
        return prefs(context).getBoolean(KEY_BLUR, true);
    }

    public void setBlurEnabled(Context context, boolean enabled) {
        prefs(context).edit().putBoolean(KEY_BLUR, enabled).apply();
    }

    public int getBgColor(Context context) {
        return prefs(context).getInt(KEY_BG_COLOR, Color.BLACK);
    }

    public void setBgColor(Context context, int color) {
        prefs(context).edit().putInt(KEY_BG_COLOR, color).apply();
    }
}
