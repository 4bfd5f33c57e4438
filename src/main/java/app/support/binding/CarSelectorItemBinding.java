/*
 * Binds one list row that shows an item's title and passes taps on the row to a presenter. setItem
 * and setClickHandler store their value, set a bit in dirtyFlags (0x1 item, 0x2 presenter, 0x4
 * full refresh) and request a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose bits are set. A tap on the container goes through ClickHandler to
 * _internalCallbackOnClick, which reads the item and presenter stored at that moment.
 */
package app.support.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import callback.ClickHandler;
import app.relatedarticle.RelatedArticleItem;
import app.relatedarticle.RelatedArticlePresenter;
import app.support.resources.BR;
import app.views.RippleViewHelper;
import com.galrebex.legacy.ui.components.VOCTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CarSelectorItemBinding extends SupportContentBinding implements ClickHandler.ClickCallback {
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

    public CarSelectorItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root's two tagged views into an array, with the container at
        // index 0 and the title at index 1, as the casts in the next constructor expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public CarSelectorItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, and setItem uses it as slot 0 to observe the item.
        super(bindingComponent, root, 1);
        dirtyFlags = -1L;
        containerLayout = (RelativeLayout) bindings[0];
        containerLayout.setTag(null);
        titleText = (VOCTextView) bindings[1];
        titleText.setTag(null);
        setRootTag(root);
        // The id 1 comes back as sourceId on each tap, but _internalCallbackOnClick ignores it
        // because the row has a single clickable view.
        clickListener = new ClickHandler(this, 1);
        // Replaces the -1 set above with 0x4. Because 0x4 is inside the 0x5 mask, the first pass
        // sets the title as well as the listener and ripple.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Only slot 0, the item registered in setItem, is observed, so any other slot reports no
        // change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeItemData((RelatedArticleItem) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        if (BR.item == variableId) {
            setItem((RelatedArticleItem) value);
        } else if (BR.presenter == variableId) {
            setClickHandler((RelatedArticlePresenter) value);
        } else {
            return false;
        }
        return true;
    }

    public final boolean onChangeItemData(RelatedArticleItem item, int fieldId) {
        // Only a whole-object change marks the title dirty. Any specific property id returns false
        // and the row stays as drawn.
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
        // The bits are copied and cleared under the lock. A setter that runs in the meantime sets
        // its bit after the clear, which schedules another pass instead of losing the change.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RelatedArticleItem item = mHeaderViewModel;
        String itemTitle = null;

        // The 0x5 mask means the item changed or a full refresh is due. With a null item the title
        // stays null and the text is cleared.
        if ((dirtyFlags & 0x5L) != 0) {


            if (item != null) {
                itemTitle = item.getTitle();
            }
        }
        // The listener and ripple depend only on the full-refresh bit, so they are applied after
        // invalidateAll and not on every item change.
        if ((dirtyFlags & 0x4L) != 0) {

            containerLayout.setOnClickListener(this.clickListener);
            RippleViewHelper.INSTANCE.setRippleActive(containerLayout, true);
            RippleViewHelper.INSTANCE.setTextColorActive(titleText, true);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(titleText, itemTitle);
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

    /**
     * Stored in mContentViewModel, which _internalCallbackOnClick reads as the presenter.
     */
    public void setClickHandler(@Nullable RelatedArticlePresenter ClickHandler) {
        this.mContentViewModel = ClickHandler;
        synchronized (this) {
            // Bit 0x2 has no branch in executeBindings; the presenter only matters when a tap
            // arrives.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public void setItem(@Nullable RelatedArticleItem Item) {
        // Moves the slot 0 observer from the previous item to this one, so onFieldChange follows
        // the current item.
        updateRegistration(0, Item);
        this.mHeaderViewModel = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        final RelatedArticleItem item = mHeaderViewModel;

        final RelatedArticlePresenter clickHandler = mContentViewModel;

        // Taps do nothing until both a presenter and an item have been set.
        if (clickHandler != null) {
            if (item != null) {
                clickHandler.onArticleSelected(item.getRelatedArticle());
            }
        }
    }
}
