package resources;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * Loads drawable icons (vector drawables included) with the theme of the given context.
 */
public class IconLoader {

    private final Context context;

    public IconLoader(Context context) {
        this.context = context;
    }

    public Drawable load(int drawableRes) {
        return AppCompatResources.getDrawable(context, drawableRes);
    }
}
