package se.evtanor.vcc.plugins.voctheme;

import android.content.Context;
import android.util.TypedValue;

/**
 * Lookups in the theme of a context.
 */
public final class ThemeUtils {

    private ThemeUtils() {
    }

    /**
     * Returns the resource id that the theme attribute attr points at in the context's theme
     * (0 when the theme does not set it).
     */
    public static int resolveAttribute(Context context, int attr) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        return value.resourceId;
    }
}
