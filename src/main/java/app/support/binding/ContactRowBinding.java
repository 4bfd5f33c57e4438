/*
 * Binds a reusable contact row with these parts: an optional leading image, a title, a subtitle,
 * an optional trailing icon, a content description and click listener on the content area, and a
 * visibility flag for the row and its divider. Each setter stores its value in a base-class field,
 * sets its own bit and requests a rebind. The bits are 0x1 image, 0x2 description, 0x4 title, 0x8
 * trailing icon, 0x10 click, 0x20 subtitle, 0x40 visible and 0x80 full refresh. executeBindings
 * snapshots and clears the bits, then updates only the views whose bit or the full-refresh bit is
 * set. Nothing is observed, so values change only through the setters or setVariable.
 */
package app.support.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.support.resources.BR;
import app.ui.binding.VisibilityBinderKt;
import app.views.RippleViewHelper;
import com.galrebex.legacy.ui.components.VOCTextView;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ContactRowBinding extends ContactRowBindingBase {
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final VOCTextView titleText;
    @NonNull
    public final VOCTextView subtitleText;
    @NonNull
    public final ImageView trailingImageView;
    @NonNull
    public final View divider;

    public DelegatingClickListener clickListenerWrapper;
    public long dirtyFlags;

    public ContactRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven tagged views are mapped by index: root, content, image, title, subtitle, trailing
        // image and divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ContactRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots are reserved, because none of the bound values is observed; this
        // is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        dirtyFlags = -1L;
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        contentLayout = (LinearLayout) bindings[1];
        contentLayout.setTag(null);
        imageView = (ImageView) bindings[2];
        imageView.setTag(null);
        titleText = (VOCTextView) bindings[3];
        titleText.setTag(null);
        subtitleText = (VOCTextView) bindings[4];
        subtitleText.setTag(null);
        trailingImageView = (ImageView) bindings[5];
        trailingImageView.setTag(null);
        divider = (View) bindings[6];
        divider.setTag(null);
        setRootTag(root);
        // Sets the bits to 0x80 over the initial -1. Every mask in executeBindings includes 0x80,
        // so the first pass refreshes all views.
        invalidateAll();
    }

    @Override
    public void setImage(@Nullable Drawable Image) {
        // Writes the base-class field that executeBindings reads. Each setter below follows the
        // same pattern with its own bit.
        this.image = Image;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.image);
        super.requestRebind();
    }

    public void setContentDescription(@Nullable String ContentDescription) {
        this.contentDescription = ContentDescription;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.contentDescription);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setTrailingIcon(@Nullable Drawable TrailingIcon) {
        this.trailingIcon = TrailingIcon;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.trailingIcon);
        super.requestRebind();
    }

    @Override
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.onClick = OnClick;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.subtitle = Subtitle;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    @Override
    public void setVisible(@Nullable Boolean Visible) {
        this.visible = Visible;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // With no observable slots there is never a field change to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        if (BR.image == variableId) {
            setImage((Drawable) value);
        } else if (BR.contentDescription == variableId) {
            setContentDescription((String) value);
        } else if (BR.title == variableId) {
            setTitle((String) value);
        } else if (BR.trailingIcon == variableId) {
            setTrailingIcon((Drawable) value);
        } else if (BR.onClick == variableId) {
            setOnClick((View.OnClickListener) value);
        } else if (BR.subtitle == variableId) {
            setSubtitle((String) value);
        } else if (BR.visible == variableId) {
            setVisible((Boolean) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The fields are copied into locals once, and every view update below uses these copies.
        Drawable image = this.image;
        String contentDescription = this.contentDescription;
        String title = this.title;
        Drawable trailingIcon = this.trailingIcon;
        View.OnClickListener onClick = this.onClick;
        String subtitle = this.subtitle;
        Boolean visible = this.visible;

        boolean valDrawableImageNull1 = false;
        boolean valDrawableTitleNull1 = false;
        boolean valDrawableTrailingIcon = false;
        boolean valDrawableOnClick1 = false;
        boolean valSubtitle0 = false;
        boolean visibleJavaLangObjectNull = false;
        boolean visibleBooleanTrue = false;

        // Each non-null flag is computed only when its own bit or the full-refresh bit is set. A
        // view is shown only when its value is non-null, so a null title hides the title view.
        if ((dirtyFlags & 0x81L) != 0) {
            valDrawableImageNull1 = image != null;
        }
        if ((dirtyFlags & 0x84L) != 0) {
            valDrawableTitleNull1 = title != null;
        }
        if ((dirtyFlags & 0x88L) != 0) {
            valDrawableTrailingIcon = trailingIcon != null;
        }
        View.OnClickListener valDrawableClickListenerWrapper1 = null;
        if ((dirtyFlags & 0x90L) != 0) {
            valDrawableOnClick1 = onClick != null;
        }
        // The wrapper is created once and then reused. setDelegate returns null for a null
        // listener, so clearing onClick passes null to the content layout below.
        if (valDrawableOnClick1) {


            if (valDrawableOnClick1) {
                if (this.clickListenerWrapper == null) {
                    this.clickListenerWrapper = new DelegatingClickListener();
                }
                valDrawableClickListenerWrapper1 = this.clickListenerWrapper.setDelegate(onClick);
            }
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            valSubtitle0 = subtitle != null;
        }
        // safeUnbox treats null as false. Bit 0x200 then marks true and bit 0x100 marks not true,
        // and only 0x100 is followed by the null check below.
        if ((dirtyFlags & 0xc0L) != 0) {
            visibleJavaLangObjectNull = safeUnbox(visible);
            if ((dirtyFlags & 0xc0L) != 0) {
                if (visibleJavaLangObjectNull) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        }

        // A null visibility flag counts as visible.
        if ((dirtyFlags & 0x100L) != 0) {
            visibleBooleanTrue = visible == null;
        }
        // Worked cases: TRUE sets 0x200 and the row is shown. Null unboxes to false and sets
        // 0x100, then visible == null holds, so the row is shown. FALSE sets 0x100 but fails the
        // null check, so the row is hidden.
        boolean visibleJavaLangObjectNullUnion = ((dirtyFlags & 0xc0L) != 0) ? (visibleJavaLangObjectNull ? true : visibleBooleanTrue) : false;

        if ((dirtyFlags & 0xc0L) != 0) {
            // The row and its divider always get the same visibility, so a hidden row leaves no
            // divider behind.
            VisibilityBinderKt.setVisible(this.rootLayout, visibleJavaLangObjectNullUnion);
            VisibilityBinderKt.setVisible(this.divider, visibleJavaLangObjectNullUnion);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            if (getBuildSdkInt() >= 4) {
                // The description goes on the content layout, the same view that receives the
                // click listener.
                this.contentLayout.setContentDescription(contentDescription);
            }
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // Runs whenever onClick or a full refresh is pending, so a null value here removes any
            // earlier listener.
            this.contentLayout.setOnClickListener(valDrawableClickListenerWrapper1);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Ripple and text colour setup only happen on a full refresh.
            RippleViewHelper.INSTANCE.setRippleActive(this.contentLayout, true);
            RippleViewHelper.INSTANCE.setTextColorActive(this.titleText, true);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageView, image);
            VisibilityBinderKt.setVisible(this.imageView, valDrawableImageNull1);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
            VisibilityBinderKt.setVisible(this.titleText, valDrawableTitleNull1);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
            VisibilityBinderKt.setVisible(this.subtitleText, valSubtitle0);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.trailingImageView, trailingIcon);
            VisibilityBinderKt.setVisible(this.trailingImageView, valDrawableTrailingIcon);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * A single listener whose target setDelegate can swap, so a new onClick replaces the delegate
     * instead of allocating a new listener.
     */
    public static class DelegatingClickListener implements View.OnClickListener {
        public View.OnClickListener delegate;

        @Override
        public void onClick(View temApp) {
            // Forwards to the current delegate. executeBindings installs this wrapper only when
            // setDelegate returned it, that is, when the delegate was non-null.
            this.delegate.onClick(temApp);
        }

        /**
         * Returns this for a non-null delegate and null otherwise, so the result can go straight
         * to setOnClickListener.
         */
        public DelegatingClickListener setDelegate(View.OnClickListener delegate) {
            this.delegate = delegate;
            if (delegate == null) {
                return null;
            } else {
                return this;
            }
        }
    }
}
