/*
 * Binds the VIN guide screen. The title, description and image StateFlows of an
 * InputVinGuideViewState fill titleText, subtitleText and iconImage, and a click on the next
 * button calls onClose on the InputVinGuideOrchestrator. Setters and flow callbacks only set bits
 * in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock,
 * re-reads only the flows whose masks they hit, replaces each flow's subscription, and writes the
 * matching views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickHandler;

import com.google.android.material.appbar.AppBarLayout;
import com.galrebex.legacy.ui.views.VOCBottomFadingEdgeScrollView;
import com.galrebex.legacy.ui.views.VOCButton;
import com.galrebex.legacy.ui.views.VOCTextView;

import kotlinx.coroutines.flow.StateFlow;

import se.evtanor.vcc.ui.fragments.postlogin.addcar.vinguide.InputVinGuideOrchestrator;
import se.evtanor.vcc.ui.fragments.postlogin.addcar.vinguide.InputVinGuideViewState;

public class VinGuideBindingImpl extends VinGuideBinding implements ClickHandler.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts. The ten views listed are mapped to slots 5 through
        // 14 so the constructor can pick them out of the array; slots 1 to 4 hold the bound views
        // and slot 0 holds the root.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362494, 5);
        sViewsWithIds.put(2131362493, 6);
        sViewsWithIds.put(2131362482, 7);
        sViewsWithIds.put(2131362481, 8);
        sViewsWithIds.put(2131362488, 9);
        sViewsWithIds.put(2131362487, 10);
        sViewsWithIds.put(2131362486, 11);
        sViewsWithIds.put(2131362485, 12);
        sViewsWithIds.put(2131362490, 13);
        sViewsWithIds.put(2131362489, 14);
    }
    /**
     * Bit 0x1 is the title flow (slot 0), 0x2 the image flow (slot 1), 0x4 the description flow
     * (slot 2), 0x8 a new view state, 0x10 a new presenter and 0x20 a full rebind. Starting at -1
     * sets every bit until invalidateAll narrows the value to 0x20.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout constraintRoot;
    public final View.OnClickListener onClickListener;

    public VinGuideBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public VinGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, one per flow slot 0 to 2; the view casts follow the base
        // class's parameter order.
        super(bindingComponent, root, 3
            , (AppBarLayout) bindings[8]
            , (CoordinatorLayout) bindings[7]
            , (VOCTextView) bindings[3]
            , (VOCTextView) bindings[2]
            , (VOCTextView) bindings[12]
            , (VOCTextView) bindings[11]
            , (VOCTextView) bindings[10]
            , (VOCTextView) bindings[9]
            , (VOCTextView) bindings[14]
            , (VOCTextView) bindings[13]
            , (VOCButton) bindings[4]
            , (AppCompatImageView) bindings[1]
            , (VOCBottomFadingEdgeScrollView) bindings[6]
            , (VOCTextView) bindings[5]
            );
        this.nextButton.setTag(null);
        this.iconImage.setTag(null);
        // The root has no base-class field, so it is taken from slot 0 here.
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        onClickListener  = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask of executeBindings, so the next pass rewrites all views
                // and reattaches the click listener.
                mDirtyFlags = 32L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 55: viewModel, 44: presenter
        if (55 == variableId) {
            setViewModel((InputVinGuideViewState) variable);
        }
        else if (44 == variableId) {
            setPresenter((InputVinGuideOrchestrator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(InputVinGuideViewState ViewModel) {
        // The view state object itself is never registered; only its flows are. A replacement is
        // therefore noticed only through this setter, and bit 0x8, which is in all three flow
        // masks, makes the next pass fetch and re-register every flow from the new state.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    public void setPresenter(InputVinGuideOrchestrator Presenter) {
        this.mPresenter = Presenter;
        // 0x10 lies outside every mask, so a new presenter changes no view; the click callback
        // reads mPresenter when the click happens.
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots match the registrations in executeBindings: 0 title, 1 image, 2 description.
        // Each handler sets its bit only for fieldId 0, the flow's value changing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((StateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIcon((StateFlow<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelHint((StateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(StateFlow<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelHint(StateFlow<java.lang.String> ViewModelHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIcon(StateFlow<java.lang.Integer> ViewModelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared in the lock, so a flow update that arrives during
        // the pass triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIcon = 0;
        StateFlow<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleValue = null;
        java.lang.String viewModelHintValue = null;
        StateFlow<java.lang.String> viewModelHint = null;
        StateFlow<java.lang.Integer> viewModelIcon1 = null;
        InputVinGuideViewState viewModel = mViewModel;

        // 0x2f is the union of the three section masks, so a pass caused only by the presenter bit
        // reads nothing.
        if ((dirtyFlags & 0x2fL) != 0) {


            // Each mask combines 0x20, 0x8 and the slot's own bit. For example, a new description
            // value sets 0x4, which matches only 0x2c, so only subtitleText is rewritten.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageResId
                        viewModelIcon1 = viewModel.getImageResId();
                    }
                // Points slot 1 at the current flow, or drops the subscription when the view state
                // is null.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelIcon1);


                    // read viewModel.icon.getValue(), 0 when null
                    viewModelIcon = ViewDataBinding.safeUnbox(viewModelIcon1 != null ? viewModelIcon1.getValue() : null);
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelHint = viewModel.getDescription();
                    }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelHint);


                    if (viewModelHint != null) {
                        // read viewModel.hint.getValue()
                        viewModelHintValue = viewModelHint.getValue();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleValue = viewModelTitle.getValue();
                    }
            }
        }
        // The description flow feeds subtitleText.
        if ((dirtyFlags & 0x2cL) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, viewModelHintValue);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelTitleValue);
        }
        // The listener never changes, so it is attached only on a full bind.
        if ((dirtyFlags & 0x20L) != 0) {

            this.nextButton.setOnClickListener(this.onClickListener);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // With no view state or no value, the id passed here is 0.
            this.iconImage.setImageResource(viewModelIcon);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        InputVinGuideOrchestrator presenter = mPresenter;



        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        presenterJavaLangObjectNull = (presenter) != (null);
        // Every click from onClickListener arrives here whatever its source id; with no presenter
        // set, the click is ignored.
        if (presenterJavaLangObjectNull) {




            presenter.onClose();
        }
    }
}
