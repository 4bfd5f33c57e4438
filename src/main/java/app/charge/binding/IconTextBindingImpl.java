/*
 * Concrete binding for the icon-and-text layout. setIcon and setText store a value, set a dirty
 * bit and request a rebind, and executeBindings later pushes only the changed values into the
 * image and text views. It observes no fields, so onFieldChange always returns false and updates
 * arrive only through the setters or setVariable.
 */
package app.charge.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrebex.legacy.ui.views.VOCTextView;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class IconTextBindingImpl extends IconTextBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 is the icon, bit 2 the text and bit 4 a full invalidate; it is read and written only
     * under synchronized(this).
     */
    public long mDirtyFlags;

    public IconTextBindingImpl(
            DataBindingComponent dataBindingComponent,
            View view
    ) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    public IconTextBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Zero observable slots; mapBindings puts the root at index 0, the image at 1 and the text
        // at 2.
        super(dataBindingComponent, view, 0, (AppCompatImageView) objArr[1], (VOCTextView) objArr[2], (ConstraintLayout) objArr[0]);
        this.mDirtyFlags = -1;
        this.iconView.setTag(null);
        this.textView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Example: after only setText the flags are 2, so 2 & 5 is 0 and the icon is left alone while
     * 2 & 6 pushes the text. After invalidateAll the flags are 4, which matches both masks and
     * writes both views.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        Drawable drawable;
        String text;
        // Clearing the flags inside the lock keeps a setter call that lands during binding for the
        // next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Drawable currentIcon = this.icon;
        String currentText = this.text;
        long textDirty = dirtyFlags & 6;
        if ((dirtyFlags & 5) != 0) {
            drawable = currentIcon;
        } else {
            drawable = null;
        }
        if ((dirtyFlags & 6) != 0) {
            text = currentText;
        } else {
            text = null;
        }
        if ((dirtyFlags & 5) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, drawable);
        }
        if (textDirty != 0) {
            TextViewBindingAdapter.setText(this.textView, text);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Assigns bit 4 instead of OR-ing it; both masks in executeBindings include that bit.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    /**
     * Variable id 34 goes to setIcon and 5 to setText; any other id returns false.
     */
    @Override
    public boolean setVariable(int i, Object obj) {
        if (34 == i) {
            setIcon((Drawable) obj);
            return true;
        } else if (5 != i) {
            return false;
        } else {
            setText((String) obj);
            return true;
        }
    }

    /**
     * Stores the text, marks bit 2, notifies property id 5 and schedules executeBindings.
     */
    @Override
    public void setText(String str) {
        this.text = str;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Stores the icon, marks bit 1, notifies property id 34 and schedules executeBindings.
     */
    @Override
    public void setIcon(Drawable drawable) {
        this.icon = drawable;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
}
