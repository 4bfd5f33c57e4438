/*
 * Binds two texts and two visibility flags to a LinearLayout with two labels and a divider view.
 * Setters store the value, set a dirty bit under the lock, notify listeners and request a rebind.
 * executeBindings clears the bits in one locked step, computes visibility and touches only the
 * views whose inputs changed. A null visibility value counts as visible for both the container and
 * the divider, and the first label is hidden only when its text is null.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import resources.BR;
import app.ui.binding.VisibilityBinderKt;

import com.galrebex.legacy.ui.components.VOCTextView;

/**
 * Binding for a container with two labels
 */
public class TwoTextBindingImpl extends TwoTextBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // one dirty bit per variable, bit 0x10 requests a full rebind
    public long mDirtyFlags = -1L;
    public final LinearLayout container;
    public final View divider;

    /**
     * mapBindings collects four views: slot 0 is the container, 1 and 2 are the labels, and 3 is
     * the divider.
     */
    public TwoTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent,
                root, 4, sIncludes, sViewsWithIds));
    }
    public TwoTextBindingImpl(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        super(bindingComponent, root, 0, 
            (VOCTextView) bindings[1],
            (VOCTextView) bindings[2]);
        this.firstView.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.divider = (View) bindings[3];
        this.divider.setTag(null);
        this.secondView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 alone matches every mask used in executeBindings (0x11, 0x12, 0x14 and 0x18).
            mDirtyFlags = 16;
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
        if (BR.text == variableId) {
            setFirstText((String)variable);
        }
        else if (BR.subtitle == variableId) {
            setSecondText((String)variable);
        }
        else if (BR.dividerVisible == variableId) {
            setDividerVisible((Boolean)variable);
        }
        else if (BR.visible == variableId) {
            setContainerVisible((Boolean)variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFirstText(String firstText) {
        this.firstText = firstText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }
    @Override
    public void setDividerVisible(Boolean dividerVisible) {
        this.dividerVisible = dividerVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.dividerVisible);
        super.requestRebind();
    }
    @Override
    public void setSecondText(String secondText) {
        this.secondText = secondText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }
    @Override
    public void setContainerVisible(Boolean containerVisible) {
        this.containerVisible = containerVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Because the bits are taken and cleared together, a setter running during this pass keeps
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String firstText = this.firstText;
        String secondText = this.secondText;
        Boolean dividerVisible = this.dividerVisible;
        Boolean containerVisible = this.containerVisible;
        // Stays false when the divider inputs are clean; in that case the divider is not touched.
        boolean showDivider = false;
        // read firstText != null
        boolean emptyFirstTextText = (dirtyFlags & 0x11L) != 0 && firstText != null;
        int dividerVisibleIsNull;
        int containerVisibleIsNull;

        // Local bits 0x100 or 0x80 record a null or non-null dividerVisible, and 0x40 or 0x20 do
        // the same for containerVisible. These bits stay in this local copy.
        if ((dirtyFlags & 0x14L) != 0) {
            // read dividerVisible == null
            dividerVisibleIsNull = (dividerVisible) == (null) ? 1 : 0;
            if ((dirtyFlags & 0x14L) != 0) {
                if (dividerVisibleIsNull != 0) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
        }
        else {
            dividerVisibleIsNull = 0;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // read containerVisible == null
            containerVisibleIsNull = (containerVisible) == (null) ? 1 : 0;
            if ((dirtyFlags & 0x18L) != 0) {
                if (containerVisibleIsNull != 0) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
        }
        else {
            containerVisibleIsNull = 0;
        }

        // a missing visibility value counts as visible
        boolean showContainer = (dirtyFlags & 0x18L) != 0 ? containerVisibleIsNull != 0 ? true : containerVisible.booleanValue() : false;
        if ((dirtyFlags & 0x14L) != 0) {
            // Follows the same rule as the container: null gives true, otherwise the boxed value
            // is unboxed. For example, dividerVisible FALSE hides the divider and null shows it.
            showDivider = dividerVisibleIsNull == 0 ? dividerVisible.booleanValue() : true;
        }
        // The label's visibility is set before its text. Only a null text hides it, so an empty
        // string leaves the label visible but blank.
        if ((dirtyFlags & 0x11L) != 0) {
            VisibilityBinderKt.setVisible(this.firstView, emptyFirstTextText);
            TextViewBindingAdapter.setText(this.firstView, firstText);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            VisibilityBinderKt.setVisible(this.container, showContainer);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            VisibilityBinderKt.setVisible(this.divider, showDivider);
        }
        // Only the second label's text is set; its visibility is not bound, so it keeps whatever
        // visibility it already has.
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.secondView, secondText);
        }
    }
}
