/*
 * Binds one search result row that shows an item's highlighted title and passes taps to a
 * listener. setItem and setHandler store their values in base-class fields, set bits in dirtyFlags
 * (0x1 item, 0x2 handler, 0x4 full refresh) and request a rebind. executeBindings snapshots and
 * clears the bits, then updates the title or the click setup. Taps reach _internalCallbackOnClick
 * through ClickHandler, which reads the item and handler stored at that moment.
 */
package app.support.binding;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import callback.ClickHandler;
import app.support.resources.BR;
import supportsearch.SearchItemListener;
import supportsearch.SupportSearchItem;
import app.views.RippleViewHelper;
import com.galrebex.legacy.ui.components.VOCTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SpannableItemBinding extends SpannableItemBindingBase implements ClickHandler.ClickCallback {
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final RelativeLayout containerLayout;
    @NonNull
    public final VOCTextView titleText;
    @Nullable
    public final View.OnClickListener clickListener;

    public long dirtyFlags;

    public SpannableItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tagged views are mapped: index 0 is the container and index 1 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public SpannableItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, and slot 0 holds the item registered in setItem.
        super(bindingComponent, root, 1);
        dirtyFlags = -1L;
        containerLayout = (RelativeLayout) bindings[0];
        containerLayout.setTag(null);
        titleText = (VOCTextView) bindings[1];
        titleText.setTag(null);
        setRootTag(root);
        clickListener = new ClickHandler(this, 1);
        // Replaces -1 with 0x4. Because 0x4 is inside the 0x5 mask, the first pass sets both the
        // click setup and the title.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Only slot 0 is observed; other slots report no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeItemData((SupportSearchItem) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // The listener is registered under the presenter id, so callers supply it as the presenter
        // variable.
        if (BR.item == variableId) {
            setItem((SupportSearchItem) value);
        } else if (BR.presenter == variableId) {
            setHandler((SearchItemListener) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final boolean onChangeItemData(SupportSearchItem item, int fieldId) {
        // A whole-object change marks the title dirty; specific property ids return false.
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
        // Copying and zeroing the bits in one locked step keeps a concurrent setter's bit for the
        // next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SupportSearchItem item = this.item;

        Spannable highlightedTitle = null;
        // A null item leaves highlightedTitle null, which clears the text.
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                highlightedTitle = item.getHighlightedTitle();
            }
        }
        // The click listener and ripple depend only on the full-refresh bit.
        if ((dirtyFlags & 0x4L) != 0) {
            this.containerLayout.setOnClickListener(this.clickListener);
            RippleViewHelper.INSTANCE.setRippleActive(this.containerLayout, true);
            RippleViewHelper.INSTANCE.setTextColorActive(this.titleText, true);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, highlightedTitle);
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

    public void setHandler(@Nullable SearchItemListener Handler) {
        this.handler = Handler;
        synchronized (this) {
            // Bit 0x2 starts no view update; the handler is read only when a tap arrives.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public void setItem(@Nullable SupportSearchItem Item) {
        // Moves the slot 0 observer to the new item so its whole-object changes refresh the title.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        final SupportSearchItem item = this.item;

        final SearchItemListener handler = this.handler;

        // Taps are ignored while no handler is set.
        if (handler != null) {
            handler.onItemSelected(item);
        }
    }
}
