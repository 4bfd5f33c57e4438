/*
 * Declares the contact row's bindable values as public nullable fields and the setters a concrete
 * row binding must supply. Callers can therefore set values through this type without knowing the
 * subclass. The concrete class reads these fields on each rebind. setContentDescription is not
 * declared here, so only its field is shared.
 */
package app.support.binding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ContactRowBindingBase extends ViewDataBinding {
    public ContactRowBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setImage(@Nullable Drawable Image);

    @Nullable
    public Drawable image;

    public abstract void setTitle(@Nullable String Title);
    public abstract void setTrailingIcon(@Nullable Drawable TrailingIcon);
    public abstract void setOnClick(@Nullable View.OnClickListener OnClick);
    public abstract void setSubtitle(@Nullable String Subtitle);
    public abstract void setVisible(@Nullable Boolean Visible);

    @Nullable
    public String contentDescription;
    @Nullable
    public String title;
    @Nullable
    public Drawable trailingIcon;
    @Nullable
    public View.OnClickListener onClick;
    @Nullable
    public String subtitle;
    @Nullable
    public Boolean visible;

}
