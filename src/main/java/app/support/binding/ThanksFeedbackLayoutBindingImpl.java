/*
 * Binds the thanks-feedback layout, whose only bound view is its root LinearLayout. The view model
 * and presenter setters store their values without marking anything dirty or requesting a rebind.
 * executeBindings writes nothing to views, so a binding pass only clears mDirtyFlags. The layout
 * has no included layouts and no id-only views, so both static tables are null.
 */
package app.support.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import screen.ScreenPresenter;
import screen.ScreenViewData;
import app.support.resources.BR;

public class ThanksFeedbackLayoutBindingImpl extends ThanksFeedbackLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts at -1 and is replaced by 0x4 when invalidateAll runs during construction.
     * hasPendingBindings reports true until the first pass clears it.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ThanksFeedbackLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ThanksFeedbackLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, which onFieldChange routes to onChangeViewModel.
        super(bindingComponent, root, 1
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        if (BR.viewModel == variableId || BR.viewData == variableId) {
            setViewModel((ScreenViewData) variable);
        }
        else if (BR.presenter == variableId || BR.orchestrator == variableId) {
            setPresenter((ScreenPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only the field is stored; no rebind follows, and no view reads the value.
     */
    public void setPresenter(@Nullable ScreenPresenter Presenter) {
        this.presenter = Presenter;
    }
    public void setViewModel(@Nullable ScreenViewData ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ScreenViewData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(ScreenViewData ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Sets bit 0x1 and returns true so the base class schedules a rebind. Because
                    // executeBindings only clears flags, that pass changes no view.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears every pending bit under the lock, which is the whole of a binding pass here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
