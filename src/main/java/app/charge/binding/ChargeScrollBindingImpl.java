/*
 * Concrete binding for a vehicle charge card layout that wires its action button to the
 * presenter's onRenewClicked. Views are found by id through sViewsWithIds or by layout tag and
 * handed to the inherited ChargeDetailsBinding fields. Setters and change callbacks set bits in
 * mDirtyFlags; executeBindings takes and clears the mask and, only on a full invalidation,
 * attaches a click listener that calls the presenter current at click time.
 */
package app.charge.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import callback.ClickHandler;
import nonconnected.RenewSubscriptionPresenter;
import nonconnected.RenewSubscriptionViewData;

import com.galrebex.legacy.ui.views.VOCButton;
import com.galrebex.legacy.ui.views.VOCTextView;

public class ChargeScrollBindingImpl extends ChargeDetailsBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each view id maps to its index in the seven-slot bindings array; slots 0 and 1 are found
        // by layout tag instead.
        sViewsWithIds.put(app.R.id.vehicle_charge_card_top_section, 2);
        sViewsWithIds.put(app.R.id.vehicle_charge_card_title, 3);
        sViewsWithIds.put(app.R.id.vehicle_charge_card_icon, 4);
        sViewsWithIds.put(app.R.id.vehicle_charge_card_subtitle, 5);
        sViewsWithIds.put(app.R.id.vehicle_charge_card_bottom_section, 6);
    }

    @NonNull
    public final android.view.View.OnClickListener mCallback1;

    public ChargeScrollBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ChargeScrollBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts must match the base constructor's parameters; each index
        // follows the map above, so the title view, for example, comes from slot 3.
        super(bindingComponent, root, 1
            , (VOCTextView) bindings[3]
            , (VOCButton) bindings[1]
            , (ImageView) bindings[4]
            , (VOCTextView) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[6]
            , (ScrollView) bindings[2]
            );
        this.actionButton.setTag(null);
        this.topSection.setTag(null);
        setRootTag(root);
        mCallback1 = new ClickHandler(this, 1);
        // Narrows the all-ones mask from the field initializer to the invalidate-all bit, so the
        // first pass attaches the click listener.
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
        // Unknown ids return false, telling the caller the variable is not used by this layout.
        if (55 == variableId) {
            setViewModel((RenewSubscriptionViewData) variable);
        }
        else if (44 == variableId) {
            setPresenter((RenewSubscriptionPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable RenewSubscriptionPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No mask in executeBindings tests 0x2, so this triggers a pass that changes no view;
            // the new presenter is still used, because the click path reads mPresenter on each
            // click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public void setViewModel(@Nullable RenewSubscriptionViewData ViewModel) {
        // Only stored: no bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((RenewSubscriptionViewData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(RenewSubscriptionViewData ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // presenter
        RenewSubscriptionPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // With no presenter set, the click is dropped; sourceId is not checked, since this binding
        // has a single click source.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onRenewClicked();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask in one locked step keeps a bit set by another thread
            // from being lost; the next pass picks it up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.actionButton.setOnClickListener(mCallback1);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): presenter
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
