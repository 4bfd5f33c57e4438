/*
 * Fills the car selector's spinner with the view data's model names, sets the title from a string
 * resource and sends action-button taps to the presenter's confirmSelection. Setters record each
 * change as a bit in dirtyFlags (0x1 view data, 0x2 presenter, 0x4 full refresh) and request a
 * rebind. executeBindings snapshots and clears the bits and applies only the affected updates. The
 * view data is also observed through slot 0, so a whole-object change notification refreshes the
 * spinner entries.
 */
package app.support.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import callback.ClickHandler;
import app.support.resources.BR;
import app.support.resources.StringRes;
import app.views.SpinnerHelper;
import com.galrebex.legacy.ui.components.VOCTextView;
import com.galrebex.legacy.ui.views.VOCButton;
import com.galrebex.presentation.support.ui.supportcarselector.CarSelectorViewData;
import com.galrebex.presentation.support.ui.supportcarselector.SupportCarSelectorPresenter;

import java.util.List;

public class CarSelectorLayoutBindingImpl extends CarSelectorLayoutBinding implements ClickHandler.ClickCallback {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout rootLayout;

    public final View.OnClickListener clickListener;
    public long dirtyFlags;

    public CarSelectorLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four tagged views are mapped by index: 0 is the root layout, 1 the title, 2 the spinner
        // and 3 the action button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public CarSelectorLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super constructor takes the button, title and spinner in that order, so indexes 3, 1
        // and 2 are passed in that order.
        super(bindingComponent, root, 1, (VOCButton) bindings[3], (VOCTextView) bindings[1], (Spinner) bindings[2]);
        dirtyFlags = -1L;
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        actionButton.setTag(null);
        titleText.setTag(null);
        carSpinner.setTag(null);
        setRootTag(root);
        clickListener = new ClickHandler(this, 1);
        // Replaces the -1 start value with 0x4. Every mask in executeBindings contains 0x4, so the
        // first pass runs every branch.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeModel((CarSelectorViewData) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // The model is registered under BR.item; the screen base (BindingParchFragment) sets it as
        // viewData and the presenter as orchestrator.
        if (BR.item == variableId || BR.viewData == variableId) {
            setModel((CarSelectorViewData) value);
        } else if (BR.presenter == variableId || BR.orchestrator == variableId) {
            setPresenter((SupportCarSelectorPresenter) value);
        } else {
            // Returning false tells the caller that the id does not belong to this layout.
            return false;
        }
        return true;
    }

    public final boolean onChangeModel(CarSelectorViewData model, int fieldId) {
        // Only a whole-object change marks the spinner entries dirty; specific property ids return
        // false.
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the bits together under the lock means a change made during the pass
        // sets a fresh bit and gets its own pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CarSelectorViewData model = viewModel;
        List<String> modelNames = null;

        // With no view data, modelNames stays null and setEntries receives null.
        if ((dirtyFlags & 0x5L) != 0) {


            if (model != null) {
                modelNames = model.getModelNames();
            }
        }
        // The listener and title depend only on the full-refresh bit. The title string is looked
        // up through the view's resources each time this branch runs.
        if ((dirtyFlags & 0x4L) != 0) {

            this.actionButton.setOnClickListener(this.clickListener);
            this.titleText.setText(this.titleText.getResources().getString(StringRes.contactScreen_searchVehicleSelectModelText));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            SpinnerHelper.INSTANCE.setEntries(this.carSpinner, modelNames);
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
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public void setPresenter(@Nullable SupportCarSelectorPresenter Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            // Bit 0x2 drives no view update, because the click callback reads the presenter field
            // at tap time.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public void setModel(@Nullable CarSelectorViewData Model) {
        // Moves the slot 0 observer to the new view data so its change notifications reach
        // onChangeModel.
        updateRegistration(0, Model);
        this.viewModel = Model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        final SupportCarSelectorPresenter presenter = this.presenter;

        // Taps are ignored while no presenter is set.
        if (presenter != null) {
            presenter.confirmSelection();
        }
    }
}
