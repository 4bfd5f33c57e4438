/*
 * Concrete binding for the spinner overlay layout that has no variables and no expressions: it
 * only finds its six views and tracks whether its single invalidate-all bit is still pending. The
 * root ConstraintLayout sits in slot 0, and the other five views are found by id through
 * sViewsWithIds.
 */
package app.charge.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrebex.torravan.feedback.spinner.VolvoSpinnerCompat;

import se.evtanor.vcc.plugins.vocwidgets.VOCTextView;

public class SpinnerOverlayContentBinding extends SpinnerOverlayBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each id puts its view in a slot of the six-slot bindings array; the FrameLayout
        // container comes from slot 1.
        sViewsWithIds.put(app.R.id.spinner_overlay_content_layout, 1);
        sViewsWithIds.put(app.R.id.spinner_overlay_content_close_button, 2);
        sViewsWithIds.put(app.R.id.spinner_overlay_content_icon, 3);
        sViewsWithIds.put(app.R.id.spinner_overlay_content_progress_spinner, 4);
        sViewsWithIds.put(app.R.id.spinner_overlay_content_message, 5);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    public SpinnerOverlayContentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public SpinnerOverlayContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[3]
            , (ImageButton) bindings[2]
            , (VolvoSpinnerCompat) bindings[4]
            , (VOCTextView) bindings[5]
            );
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Reduces the all-ones initial mask to 0x1, so hasPendingBindings reports true until the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is declared here, so any id is accepted, nothing is stored, and true is
        // returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound; the pass only clears the mask, so hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
