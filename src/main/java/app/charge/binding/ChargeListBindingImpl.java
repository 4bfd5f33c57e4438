/*
 * Concrete binding for the guide feed layout that includes a loading-overlay layout as a child
 * binding and drives it from LiveData on the view model. setViewModel registers the view model in
 * observable slot 0; each executeBindings then re-registers slot 1 on its title-visibility
 * LiveData and slot 2 on its ready LiveData, so later changes come back through onFieldChange as
 * dirty bits. Invalidation, the pending check, the lifecycle owner and each bindings pass are
 * forwarded to the overlay binding, so the two stay in step.
 */
package app.charge.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ProgressOverlayBinding;
import app.guide.GuideFeedPresenter;
import app.guide.GuideFeedViewData;
import app.ui.binding.VisibilityBinderKt;

import com.galrebex.legacy.ui.components.VOCTextView;
import com.galrebex.utils.StableMutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ChargeListBindingImpl extends ChargeListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the five binding slots; the root at index 0 includes one layout, whose binding
        // goes to slot 2 and whose layout id follows.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);

        sIncludes.setIncludes(0, new String[] {"component_loading_overlay"},
                        new int[] {2}, new int[] {2131558770});
        sViewsWithIds = new SparseIntArray();
        // These two ids put views in slots 3 and 4, the list and the divider passed to the base
        // constructor.
        sViewsWithIds.put(2131362529, 3);
        sViewsWithIds.put(2131362530, 4);
    }
    @NonNull
    public final ConstraintLayout container;
        @NonNull
    public final ProgressOverlayBinding loadingOverlay;

    public ChargeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ChargeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 reserves observable slots 0 to 2, used by setViewModel and executeBindings.
        super(bindingComponent, root, 3
            , (VOCTextView) bindings[1]
            , (RecyclerView) bindings[3]
            , (View) bindings[4]
            );
        this.title.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.loadingOverlay = (ProgressOverlayBinding) bindings[2];
        // Records this binding as the overlay's container, tying the overlay's rebinds to this
        // one.
        setContainedBinding(this.loadingOverlay);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The overlay is invalidated too, so a full rebind of this layout also fully rebinds the
        // included one.
        loadingOverlay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingOverlay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (55 == variableId) {
            setViewModel((GuideFeedViewData) variable);
        }
        else if (44 == variableId) {
            setPresenter((GuideFeedPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable GuideFeedPresenter Presenter) {
        this.mPresenter = Presenter;
    }
    public void setViewModel(@Nullable GuideFeedViewData ViewModel) {
        // Registering slot 0 before storing the field means a change signalled by the new view
        // model arrives as onFieldChange case 0; a null argument leaves nothing to observe.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((GuideFeedViewData) object, fieldId);
            case 1 :
                // Slot 1 holds the title-visibility LiveData and slot 2 the ready LiveData, as
                // registered in executeBindings, whatever the handler names say.
                return onChangeOverlayVisible((StableMutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeTextVisible((StableMutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(GuideFeedViewData ViewModel, int fieldId) {
        // Only fieldId 0 marks the view model dirty; any other field id returns false and requests
        // no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOverlayVisible(StableMutableLiveData<Boolean> OverlayVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTextVisible(StableMutableLiveData<Boolean> TextVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included overlay binding follows the same lifecycle as this
        // one.
        loadingOverlay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        GuideFeedViewData viewModel = mViewModel;
        // viewModel.isFeedTitleVisible.getValue()
        Boolean viewModelIsFeedTitleVisibleGetValue = null;
        // viewModel.ready.getValue()
        Boolean viewModelReadyGetValue = null;

        // 0x17 joins every bit that needs a LiveData read: view model, title visibility, ready,
        // and full rebind.
        if ((dirtyFlags & 0x17L) != 0) {
            // 0x13 is a view-model change, a title-visibility change or a full rebind. Example:
            // after a ready change only 0x4 is set, 0x4 & 0x13 is zero, so the title's visibility
            // is neither reread nor reapplied.
            if ((dirtyFlags & 0x13L) != 0) {
                // viewModel.isFeedTitleVisible
                StableMutableLiveData<Boolean> viewModelIsFeedTitleVisible = null;
                if (viewModel != null) {
                    viewModelIsFeedTitleVisible = viewModel.getFeedTitleVisible();
                }
                // Re-registering each pass points slot 1 at the current view model's LiveData;
                // with no view model, null is registered and the value stays null.
                updateLiveDataRegistration(1, viewModelIsFeedTitleVisible);
                if (viewModelIsFeedTitleVisible != null) {
                    viewModelIsFeedTitleVisibleGetValue = viewModelIsFeedTitleVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                // viewModel.ready
                StableMutableLiveData<Boolean> viewModelReady = null;
                if (viewModel != null) {
                    viewModelReady = viewModel.getReady();
                }
                // The same for slot 2 and the ready LiveData, guarded by 0x15 (view model, ready
                // or full rebind).
                updateLiveDataRegistration(2, viewModelReady);
                if (viewModelReady != null) {
                    viewModelReadyGetValue = viewModelReady.getValue();
                }
            }
        }
        // The title text and the overlay's progress colour come from resources and do not depend
        // on any variable, so they are set only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setText(this.title, this.title.getResources().getString(2131955657));
            this.loadingOverlay.setProgress(getColorFromResource(this.getRoot(), 2131099807));
        }
        if ((dirtyFlags & 0x13L) != 0) {

            VisibilityBinderKt.setVisible(this.title, viewModelIsFeedTitleVisibleGetValue);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.loadingOverlay.setLoading(viewModelReadyGetValue);
        }
        // Runs the overlay's own pending bindings last, after setLoading has given it a new value.
        ViewDataBinding.executeBindingsOn(loadingOverlay);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.isFeedTitleVisible
        flag 2 (0x4L): viewModel.ready
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
