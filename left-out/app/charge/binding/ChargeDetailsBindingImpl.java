/*
 * Concrete binding for the charge details layout that finds its seven views, wires the action
 * button to the presenter, and tracks pending work in a bit mask of dirty flags. Setters and
 * field-change callbacks OR bits into mDirtyFlags and ask for a rebind, and executeBindings takes
 * and clears the mask under the same lock. Only a full invalidation does any view work here: it
 * attaches the click listener, which looks up the current presenter on each click.
 */
package app.charge.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickHandler;

import se.evtanor.vcc.plugins.vocwidgets.VOCButtonV2;
import se.evtanor.vcc.plugins.vocwidgets.VOCTextView;
import se.evtanor.vcc.ui.fragments.hometab.charge.ChargeStatusPresenter;
import se.evtanor.vcc.ui.fragments.hometab.charge.ChargeStatusViewData;

public class ChargeDetailsBindingImpl extends ChargeDetailsBinding2 implements ClickHandler.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // mapBindings matches views against these ids and stores each one at the paired index of
        // the seven-slot bindings array; indices 0 and 1 are found by layout tag instead.
        sViewsWithIds.put(2131363141, 2);
        sViewsWithIds.put(2131363138, 3);
        sViewsWithIds.put(2131363142, 4);
        sViewsWithIds.put(2131363140, 5);
        sViewsWithIds.put(2131363139, 6);
    }

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ChargeDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ChargeDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (VOCButtonV2) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (VOCTextView) bindings[6]
            , (VOCTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags by which mapBindings found the root and the button.
        this.rootLayout.setTag(null);
        this.actionButton.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        setRootTag(root);
        mCallback1 = new ClickHandler(this, 1);
        // Runs after the field initializer has set every bit, leaving only the invalidate-all bit
        // 0x4, so the first executeBindings attaches the click listener once.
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
        // Any other id returns false, so the caller learns the variable is not used here; 44 is
        // the id setPresenter also reports through notifyPropertyChanged.
        if (55 == variableId) {
            setViewData((ChargeStatusViewData) variable);
        }
        else if (44 == variableId) {
            setPresenter((ChargeStatusPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable ChargeStatusPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No mask in executeBindings tests 0x2, so a new presenter causes no view work; clicks
            // still reach it because the click path reads mPresenter when each click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setViewData(@Nullable ChargeStatusViewData ViewData) {
        this.mViewData = ViewData;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewData((ChargeStatusViewData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewData(ChargeStatusViewData ViewData, int fieldId) {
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
        ChargeStatusPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // With no presenter set, the click is ignored; sourceId is not checked, as this binding
        // has a single click source.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onGarleTiaClicked();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask in one locked step means a bit set by another thread
            // after this point waits for the next pass instead of being lost.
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
        flag 0 (0x1L): viewData
        flag 1 (0x2L): presenter
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
