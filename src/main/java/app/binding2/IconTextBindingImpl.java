/*
 * Binds a title, a subtitle and an icon drawable to a RelativeLayout item. Each setter stores its
 * value, marks a dirty bit under the lock, notifies listeners and requests a rebind.
 * executeBindings takes and clears the bits atomically and updates only the views whose inputs
 * changed; the text views go through setGone, driven by whether their string is empty.
 */
package app.binding2;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import resources.BR;
import app.ui.binding.VisibilityBinderKt;

import com.galrebex.legacy.ui.components.VOCTextView;

public class IconTextBindingImpl extends IconTextBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // one dirty bit per variable, bit 0x8 requests a full rebind
    public long mDirtyFlags = -1L;
    public final RelativeLayout root;

    /**
     * mapBindings collects four views: slot 0 is the root layout, 1 the icon, 2 the title and 3
     * the subtitle.
     */
    public IconTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent,
                root, 4, sIncludes, sViewsWithIds));
    }
    public IconTextBindingImpl(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        super(bindingComponent, root, 0, 
            (ImageView) bindings[1],
            (VOCTextView) bindings[2],
            (VOCTextView) bindings[3]);
        this.iconView.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        // Here root is the constructor's View parameter, which shadows the root field; it
        // registers this binding on the root view.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 alone matches every mask in executeBindings (0x9, 0xa and 0xc), so one pass
            // refreshes all three views.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.titleText == variableId) {
            setTitle((String)variable);
        }
        else if (BR.icon == variableId) {
            setIconDrawable((Drawable)variable);
        }
        else if (BR.subtitleText == variableId) {
            setSubtitle((String)variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleText);
        super.requestRebind();
    }
    @Override
    public void setIconDrawable(Drawable iconDrawable) {
        this.iconDrawable = iconDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.icon);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.subtitleText);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the bits under the lock, so bits set by a concurrent setter
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.title;
        Drawable iconDrawable = this.iconDrawable;
        String subtitle = this.subtitle;
        // The defaults don't matter, because each flag is read only under the same mask check that
        // computed it.
        boolean emptySubtitle = false;
        boolean emptyTitle = false;

        if ((dirtyFlags & 0x9L) != 0) {
            // read TextUtils.isEmpty(title)
            emptyTitle = TextUtils.isEmpty(title);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // read TextUtils.isEmpty(subtitle)
            emptySubtitle = TextUtils.isEmpty(subtitle);
        }
        // Mask 0xa covers an icon change or a full rebind.
        if ((dirtyFlags & 0xaL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, iconDrawable);
        }
        // Each view is gone when its own string is null or empty.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
            VisibilityBinderKt.setGone(this.subtitleView, emptySubtitle);
        }
        // Example: title "" sets an empty text and hides the view, while title "Hi" shows it.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
            VisibilityBinderKt.setGone(this.titleView, emptyTitle);
        }
    }
}
