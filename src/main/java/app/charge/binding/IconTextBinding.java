/*
 * Holds the image view, text view and root layout of a small icon-and-text layout, along with the
 * last icon and text given to it. The abstract setters let a subclass store those values and
 * schedule a rebind, as IconTextBindingImpl does.
 */
package app.charge.binding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galrebex.legacy.ui.views.VOCTextView;

public abstract class IconTextBinding extends ViewDataBinding {

    public final AppCompatImageView iconView;

    public Drawable icon;

    public String text;

    public final ConstraintLayout rootLayout;

    public final VOCTextView textView;

    public abstract void setIcon(Drawable drawable);

    public abstract void setText(String str);

    public IconTextBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, VOCTextView vOCTextView, ConstraintLayout constraintLayout) {
        super(obj, view, i);
        this.iconView = appCompatImageView;
        this.textView = vOCTextView;
        this.rootLayout = constraintLayout;
    }
}
