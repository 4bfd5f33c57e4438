package app.resources;

import android.content.Context;
import android.util.TypedValue;

public class ThemeAttrResolver {

    // Returns the resource id the current theme assigns to the given attribute (0 if unset).
    public static int resolveAttributeId(Context context, int attrId) {
        TypedValue typedValue = new TypedValue();
        // Passing true follows references, so resourceId names the final resource. A literal value
        // still yields 0.
        context.getTheme().resolveAttribute(attrId, typedValue, true);
        return typedValue.resourceId;
    }

}
