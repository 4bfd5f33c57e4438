/*
 * Binds a FrameLayout overlay to two values: loading controls its visibility, and progress, when
 * set, becomes its background color. Setters store the value, set a dirty bit under the lock,
 * notify listeners and request a rebind. executeBindings clears the bits atomically and updates
 * only the affected property.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import resources.BR;
import app.resources3.ColorIds;
import app.ui.binding.VisibilityBinderKt;

/**
 * Binding for a progress overlay
 */
public class ProgressOverlayBindingImpl extends ProgressOverlayBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // one dirty bit per variable, the highest bit requests a full rebind
    public long mDirtyFlags = -1L;
    public final FrameLayout overlay;

    /**
     * The layout has a single bound view, the overlay itself, so mapBindings returns a one-slot
     * array.
     */
    public ProgressOverlayBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent,
                root, 1, sIncludes, sViewsWithIds));
    }
    public ProgressOverlayBindingImpl(DataBindingComponent bindingComponent, View root,
                                       Object[] bindings) {
        super(bindingComponent, root, 0);
        this.overlay = (FrameLayout) bindings[0];
        this.overlay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4;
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
        // Unknown ids return false; a value of the wrong type fails at its cast with
        // ClassCastException.
        if (BR.loading == variableId) {
            setLoading((Boolean)variable);
        }
        else if (BR.progress == variableId) {
            setProgress((Integer)variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgress(Integer progress) {
        this.progress = progress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.progress);
        super.requestRebind();
    }
    @Override
    public void setLoading(Boolean loading) {
        this.loading = loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean loading = this.loading;
        Integer progress = this.progress;
        // Local bits 0x10 and 0x8 record whether progress was non-null or null; they never reach
        // mDirtyFlags.
        Integer progressOverlayBackgroundFromProgress = null;
        int progressValueNonNull = 0;

        // Mask 0x6 means progress changed or a full rebind is pending.
        if ((dirtyFlags & 0x6L) != 0) {
            // read progress != null
            progressValueNonNull = (progress) != (null) ? 1 : 0;
            if ((dirtyFlags & 0x6L) != 0) {
                if (progressValueNonNull != 0) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }


            // read progress != null ? progress : ColorIds.overlay_loading
            progressOverlayBackgroundFromProgress = progressValueNonNull != 0 ? progress : getColorFromResource(overlay, ColorIds.overlay_loading);
        }

        // The progress integer is used as a color: for example, 0xFF000000 gives a black
        // background. A null progress falls back to the overlay_loading color resource resolved
        // through the overlay view. The color is turned into a drawable before it is set.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapter.setBackground(this.overlay, Converters.convertColorToDrawable(progressOverlayBackgroundFromProgress));
        }
        // Visibility follows loading alone, independent of progress.
        if ((dirtyFlags & 0x5L) != 0) {
            VisibilityBinderKt.setVisible(this.overlay, loading);
        }
    }
}
