/*
 * Binds one clickable document row. The row model's document title becomes the included row's
 * button text, and a click is passed with the current row model to the presenter. Setters store a
 * variable, OR a bit into dirtyFlags under the object lock and request a rebind. executeBindings
 * later takes and clears the flags, writes only the values whose bits were set, then runs the
 * included row's own pending bindings. The constructor ends with invalidateAll so the first pass
 * writes everything.
 */
package app.subscription.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding2.ActionItemBinding;
import callback.ClickHandler;
import app.resources3.LayoutResources;

import com.galrebex.carebyvolvosubscription.ui.BR;
import com.galrebex.carebyvolvosubscription.ui.documents.DocumentListItem;

import documents.presenter.DocumentClickListener;
import documents.presenter.DocumentItem;

public class ClickableRowBindingImpl extends SubscriptionRowBindingBase implements ClickHandler.Listener {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(2);
    @Nullable
    public static final SparseIntArray viewIdsMap;
    /**
     * Bits: 1 row model, 2 presenter, 4 invalidateAll. The initial all-ones value is replaced, not
     * ORed, when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final ActionItemBinding includedRow;

    static {
        String[] includedLayoutsNames = new String[]{"component_row_clickable"};
        int[] clickableRow = new int[]{1};
        int[] integer2 = new int[]{LayoutResources.component_row_clickable};
        includedLayouts.setIncludes(0, includedLayoutsNames, clickableRow, integer2);
        viewIdsMap = null;
    }

    public ClickableRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated view tree and returns the bound objects in slot order, which the
        // other constructor unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, ClickableRowBindingImpl.viewIdsMap));
    }

    public ClickableRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // One observable slot, index 0, used for the row model.
        super(bindingComponent, root, 1);
        ActionItemBinding actionItemBinding = (ActionItemBinding) bindings[1];
        this.includedRow = actionItemBinding;
        ClickableRowBindingImpl.this.setContainedBinding(this.includedRow);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.rootLayout = frameLayout;
        // Clears the binding tag the layout used while the view was being mapped.
        this.rootLayout.setTag(null);
        ClickableRowBindingImpl.this.setRootTag(root);
        // Source id 1 names this click source; onClick ignores the id because this class creates
        // only this one handler.
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedRow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id it does not own so the caller knows the variable was not used;
        // a value of the wrong type fails the cast with ClassCastException, while null passes
        // through.
        if (BR.model == variableId) {
            setRowModel((DocumentItem) variable);
        } else if (BR.presenter == variableId) {
            setPresenter((DocumentClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is registered by updateRegistration in setRowModel.
                return onChangeRowModel((DocumentItem) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeRowModel(DocumentItem rowModel, int fieldId) {
        // Only a whole-object change (BR._all) marks the title dirty; a notification for any
        // single property returns false and marks nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                ClickableRowBindingImpl.this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    public void setPresenter(@Nullable DocumentClickListener presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // No branch of executeBindings tests bit 2. onClick reads the presenter at click time,
            // so a new presenter takes effect from the next click on.
            ClickableRowBindingImpl.this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public void setRowModel(@Nullable DocumentItem rowModel) {
        // Moves observation from the old model to this one, so later notifications from it reach
        // onFieldChange as slot 0; null stops observing.
        updateRegistration(0, rowModel);
        this.rowModel = rowModel;
        synchronized (this) {
            ClickableRowBindingImpl.this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Both fields are read at click time; with no presenter the click is dropped, while a null
        // row model is still passed on.
        DocumentItem item = ClickableRowBindingImpl.this.rowModel;
        DocumentClickListener localPresenter1 = ClickableRowBindingImpl.this.presenter;
        if (localPresenter1 != null) {
            localPresenter1.onItemClick(item);
        }
    }

    @Override
    public void executeBindings() {
        long k;
        synchronized (this) {
            // Taking and clearing under the lock means a setter running during this pass sets its
            // bit for the next pass instead of losing it.
            k = ClickableRowBindingImpl.this.dirtyFlags;
            ClickableRowBindingImpl.this.dirtyFlags = 0L;
        }
        DocumentItem rowModel = ClickableRowBindingImpl.this.rowModel;
        String str1 = null;
        // Worked case: after construction k is 4, so the title is fetched and the listener
        // attached; a later setRowModel gives k 1, which matches 5 but not 4, so only the text is
        // refreshed. A null model or document leaves str1 null, and setButtonText receives null.
        if ((5L & k) != 0L) {
            DocumentListItem documentListItem = null;
            if (rowModel != null) {
                documentListItem = rowModel.getCbvDocument();
            }
            if (documentListItem != null) {
                str1 = documentListItem.getTitle();
            }
        }
        if ((5L & k) != 0L) {
            this.includedRow.setButtonText(str1);
        }
        // bit 4 is only set by invalidateAll, so the listener is attached once
        if ((4L & k) != 0L) {
            this.includedRow.setClickListener(ClickableRowBindingImpl.this.clickListener);
        }
        // Runs after the included row's inputs are set so it renders them in this same pass.
        ViewDataBinding.executeBindingsOn(this.includedRow);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while either this binding or the included row still has work pending.
            if (this.dirtyFlags != 0L)
                return true;
        }
        if (this.includedRow.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed: pending row-model and presenter bits are dropped because
            // bit 4 alone already makes executeBindings rewrite both the title and the listener.
            this.dirtyFlags = 4L;
        }
        this.includedRow.invalidateAll();
        requestRebind();
    }

    /**
     * Assigned once in the constructor and attached to the included row on each invalidateAll
     * pass.
     */
    public final View.OnClickListener clickListener;
}
