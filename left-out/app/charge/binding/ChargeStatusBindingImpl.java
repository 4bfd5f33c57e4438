/*
 * Concrete binding for the charge status layout that pushes a title, subtitle, button text and
 * click listener into its four views. Each of those four setters stores the value, sets its own
 * dirty bit, notifies listeners and asks for a rebind; executeBindings then copies and clears the
 * mask and updates only the views whose bits, or the invalidate-all bit 0x40, are set. The
 * presenter and view data are only stored and drive no view.
 */
package app.charge.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galrebex.legacy.ui.views.VOCButton;
import com.galrebex.legacy.ui.views.VOCTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import se.evtanor.vcc.ui.fragments.hometab.charge.ChargeStatusPresenter;
import se.evtanor.vcc.ui.fragments.hometab.charge.ChargeStatusViewData;

public class ChargeStatusBindingImpl extends ChargeStatusBinding2  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public ChargeStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four binding slots, with the root container at 0 and the three child views at 1 to 3,
        // all found by layout tag since sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ChargeStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (VOCTextView) bindings[2]
            , (VOCTextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (VOCButton) bindings[3]
            );
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.container.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // The field initializer has set every bit; this narrows the mask to 0x40 so the first pass
        // updates all four bound properties once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        // Each id matches the one its setter passes to notifyPropertyChanged, for example 51 for
        // the subtitle; unknown ids return false.
        if (55 == variableId) {
            setViewData((ChargeStatusViewData) variable);
        }
        else if (44 == variableId) {
            setPresenter((ChargeStatusPresenter) variable);
        }
        else if (4 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (51 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (12 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setButtonText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // 0x4 is tested only by the 0x44 mask, so a new listener touches nothing but the
            // button's click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setButtonText(@Nullable java.lang.String ButtonText) {
        this.mButtonText = ButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ChargeStatusPresenter Presenter) {
        this.mPresenter = Presenter;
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // clickListener
        android.view.View.OnClickListener clickListener = mClickListener;
        // subtitle
        java.lang.String subtitle = mSubtitle;
        // title
        java.lang.String title = mTitle;
        // buttonText
        java.lang.String buttonText = mButtonText;

        // 0x50 is a title change (0x10) or a full rebind. A lone setTitle call leaves the mask at
        // 0x10: 0x10 & 0x50 is nonzero so the title is set, while 0x10 & 0x48 is zero so the
        // subtitle stays as it is.
        if ((dirtyFlags & 0x50L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, title);
        }
        // 0x48 is a subtitle change (0x08) or a full rebind.
        if ((dirtyFlags & 0x48L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        // 0x60 is a button text change (0x20) or a full rebind. The value goes straight to
        // setText, not through TextViewBindingAdapter.
        if ((dirtyFlags & 0x60L) != 0) {

            this.actionButton.setText(buttonText);
        }
        // 0x44 is a click-listener change (0x04) or a full rebind; a null listener is passed on as
        // is.
        if ((dirtyFlags & 0x44L) != 0) {

            this.actionButton.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewData
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): subtitle
        flag 4 (0x10L): title
        flag 5 (0x20L): buttonText
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
