/*
 * Binding for an adapter list card that shows an icon, title, subtitle and action button, and
 * reports clicks on its content area to the presenter together with the bound item. setItem and
 * setPresenter store their values, set a dirty bit and request a rebind. executeBindings copies
 * and clears the mask, does item work when the item bit or the invalidate-all bit is set, and does
 * one-time setup only on a full invalidation.
 */
package app.charge.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrebex.legacy.ui.components.VOCTextView;
import com.galrebex.legacy.ui.views.VOCButton;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import app.ui.binding.GlideImageBinderKt;
import app.views.RippleViewHelper;
import ui.adapter.AdapterItem;
import ui.adapter.AdapterItemPresenter;

public class ItemCardBinding extends ItemIconBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    public final androidx.cardview.widget.CardView card;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final VOCTextView titleView;
    @NonNull
    public final VOCTextView subtitleView;
    @NonNull
    public final VOCButton actionButton;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public ItemCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, all found by layout tag since sViewsWithIds is null: card at 0, content
        // layout at 1, icon at 2, then title, subtitle and button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            );
        this.icon.setTag(null);
        this.card = (androidx.cardview.widget.CardView) bindings[0];
        this.card.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.titleView = (VOCTextView) bindings[3];
        this.titleView.setTag(null);
        this.subtitleView = (VOCTextView) bindings[4];
        this.subtitleView.setTag(null);
        this.actionButton = (VOCButton) bindings[5];
        this.actionButton.setTag(null);
        setRootTag(root);
        mCallback2 = new ClickHandler(this, 1);
        // The field initializer set every bit; this leaves only 0x4, so the first pass runs the
        // setup block once.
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
        if (55 == variableId) {
            setItem((AdapterItem) variable);
        }
        else if (44 == variableId) {
            setPresenter((AdapterItemPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable AdapterItemPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No mask tests 0x2, so a new presenter changes no view; clicks read mPresenter when
            // they happen, so it is used from the next click on.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public void setItem(@Nullable AdapterItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // item
        AdapterItem item = mItem;
        // presenter
        AdapterItemPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onItemSelected(item);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits set by another thread for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // item
        AdapterItem item = mItem;
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                        // the details are read, the views below are still bound to null
                        item.getDetails();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            GlideImageBinderKt.bindImage(this.icon, null, 0, null);
            TextViewBindingAdapter.setText(this.titleView, null);
            TextViewBindingAdapter.setText(this.subtitleView, null);
        }
        // Only a full rebind attaches the click listener, turns the ripple on and sets the button
        // text from a string resource; setItem's bit 0x1 misses this mask, so binding a new item
        // does not repeat it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.contentLayout.setOnClickListener(mCallback2);
            RippleViewHelper.INSTANCE.setRippleActive(this.contentLayout, true);
            this.actionButton.setText(this.actionButton.getResources().getString(2131955656));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
