/*
 * Binds one Boolean, selected, to the background of labelText. setSelected, or setVariable with id
 * 22, stores the value, sets a dirty bit and requests a rebind. executeBindings then reads and
 * clears the bits under the instance lock and loads one of two drawables. The view array from
 * mapBindings supplies the root FrameLayout at index 0, labelText at 1 and the three views the
 * superclass takes at indices 2 to 4.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import se.evtanor.vcc.plugins.vocwidgets.VOCTextView;

public class SwitchableIconBinding extends SelectableItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id in the layout to the index in objs where the constructor
        // expects that view.
        sViewsWithIds.put(2131362388, 2);
        sViewsWithIds.put(2131362567, 3);
        sViewsWithIds.put(2131362566, 4);
    }
    public final FrameLayout rootLayout2;
    // Bit 1: selected changed, bit 2: invalidate all
    public long dirtyFlags;

    public SwitchableIconBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }
    public SwitchableIconBinding(DataBindingComponent bindingComponent, View view, Object[] objs) {
        super(bindingComponent, view, 0, (RecyclerView) objs[2], (ImageView) objs[4], (ConstraintLayout) objs[3], (VOCTextView) objs[1]);
        // Starting at -1 marks every bit dirty until invalidateAll below narrows the flags to the
        // invalidate-all bit and requests the first rebind.
        dirtyFlags = -1L;
        labelText.setTag(null);
        rootLayout2 = (FrameLayout) objs[0];
        rootLayout2.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never causes a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 22 is handled, and a non-Boolean value there throws ClassCastException; other
        // ids return false.
        if (22 == variableId) {
            setSelected((Boolean) variable);            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public void setSelected(Boolean Selected) {

        this.mSelected = Selected;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags under the lock means a setSelected arriving during
            // binding sets a fresh bit and gets its own rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean Selected = this.mSelected;
        Drawable androidxAppcompatResourcesDrawableSwitchableIcon = null;
        boolean booleanValue = false;
        long binaryOperation3 = dirtyFlags & 3;
        // Mask 3 covers both the selected bit and the invalidate-all bit, so the first binding
        // after construction also sets the background.
        if (binaryOperation3 != 0) {

            // safeUnbox turns a null selected into false. For example, setSelected(true) leaves
            // the flags at 1, 1 & 3 is nonzero, and the first drawable below is loaded.
            booleanValue = ViewDataBinding.safeUnbox(Selected);
            if (binaryOperation3 != 0) {
                if (booleanValue) {
                    dirtyFlags |= 8;
                }
                else {
                    dirtyFlags |= 4;
                }
            }
            if (booleanValue) {
                androidxAppcompatResourcesDrawableSwitchableIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(labelText.getContext(), 2131232453);
            }
            else {
                androidxAppcompatResourcesDrawableSwitchableIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(labelText.getContext(), 2131232443);
            }
        }
        if ((dirtyFlags & 3) != 0) {
            ViewBindingAdapter.setBackground(labelText, androidxAppcompatResourcesDrawableSwitchableIcon);
        }
    }
}
