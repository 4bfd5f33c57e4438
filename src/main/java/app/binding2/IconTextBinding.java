/*
 * Declares the data binding for an icon with a title and a subtitle. It keeps the ImageView and
 * two VOCTextView children as final fields and the three bound values as public fields.
 * IconTextBindingImpl implements the three abstract setters and applies the values to the views.
 */
package app.binding2;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.galrebex.legacy.ui.components.VOCTextView;

public abstract class IconTextBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final VOCTextView titleView;
    public final VOCTextView subtitleView;
    public String title;
    public Drawable iconDrawable;
    public String subtitle;

    public IconTextBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView, VOCTextView titleView, VOCTextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setTitle(String newVal);
    public abstract void setIconDrawable(Drawable newVal);
    public abstract void setSubtitle(String newVal);
}
