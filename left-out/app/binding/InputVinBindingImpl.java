/*
 * Binds a VIN entry screen. Values from an InputVinViewModel's LiveData fields are pushed into a
 * title, several buttons and an included TextFieldBinding. Text typed into that field is written
 * back to the view model's vinText, and clicks are forwarded to an InputVinPresenter. Setters and
 * LiveData change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock, re-reads only the values whose bits are set,
 * and updates the matching views. The included text field binding is invalidated, given the
 * lifecycle owner and executed together with this binding, so it is always driven through this
 * class.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import app.charge.binding.TextFieldBinding;
import app.ui.binding.VisibilityBinderKt;
import callback.ClickHandler;
import ui.support.ViewExtensionsKt;

import com.google.android.material.appbar.AppBarLayout;
import com.galrebex.legacy.ui.views.VOCButton;
import com.galrebex.legacy.ui.views.VOCTextView;
import com.galrebex.presentation.mvpvm.VocPresenter;
import com.galrebex.utils.StableMutableLiveData;

import se.evtanor.vcc.ui.fragments.postlogin.addcar.inputvin.InputVinPresenter;
import se.evtanor.vcc.ui.fragments.postlogin.addcar.inputvin.InputVinViewModel;

/**
 * As a ClickCallback, this class receives the clicks from the six ClickHandler instances created
 * in the constructor; each instance carries its own source id.
 */
public class InputVinBindingImpl extends InputVinBindingBase  implements ClickHandler.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The layout has 16 slots. setIncludes places the one included layout,
        // bordered_text_input_layout, at slot 8 under the root at slot 0, and the constructor
        // reads that slot back as a TextFieldBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[] {"bordered_text_input_layout"},
            new int[] {8}, new int[] {2131558441});
        // Views that have ids but no binding expressions are mapped to slots 9 through 15, so that
        // mapBindings stores them in the array and the constructor can cast them into the base
        // class's view fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362501, 9);
        sViewsWithIds.put(2131362495, 10);
        sViewsWithIds.put(2131363154, 11);
        sViewsWithIds.put(2131363152, 12);
        sViewsWithIds.put(2131363151, 13);
        sViewsWithIds.put(2131363155, 14);
        sViewsWithIds.put(2131363153, 15);
    }
        /**
         * The source id given to each handler, not the field name, decides which presenter method
         * a click reaches in _internalCallbackOnClick.
         */
        public final View.OnClickListener onHelpClickListener;
        public final View.OnClickListener onBackClickListener;
        public final View.OnClickListener onNextClickListener;
        public final View.OnClickListener onCancelClickListener;
        public final View.OnClickListener onConfirmClickListener;
        public final View.OnClickListener onRetryClickListener;
        // writes the text typed into the text field back to viewModel.getVinText()
        public ViewDataBinding.PropertyChangedInverseListener vinTextInverseListener = new ViewDataBinding.PropertyChangedInverseListener(50) {
            @Override
            public void onChange() {
                java.lang.String callbackArg_0 = textField.getText();
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                InputVinViewModel viewModel = mViewModel;
                // viewModel.getVinText()
                StableMutableLiveData<java.lang.String> viewModelVinText = null;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // If the view model or its vinText is null, the typed text is dropped. Otherwise
                // setValue fires the observer on slot 5, which sets bit 0x20, and the next pass
                // writes the same text back into the field.
                if (viewModelJavaLangObjectNull) {
                    viewModelVinText = viewModel.getVinText();
                    if (viewModelVinText != null) {
                        viewModelVinText.setValue(callbackArg_0);
                    }
                }
            }
        };
        /**
         * Bits 0x1 through 0x100 are observed slots 0 to 8, with bit 1<<k for slot k. Bit 0x10
         * also marks a new view model, 0x200 marks a new presenter and 0x400 marks a full rebind.
         * Starting at -1 sets every bit until the constructor's invalidateAll narrows the value to
         * 0x400.
         */
        public long mDirtyFlags = -1L;
        /**
         * Holds the inverse listener attached on the last full bind, so the next attach can pass
         * it as the listener being replaced. It stays null until the first full executeBindings
         * pass reaches its end.
         */
        public InverseBindingListener textValueHolder;

    /**
     * mapBindings fills a 16-slot array from the include and id tables, then the array is handed
     * to the other constructor.
     */
    public InputVinBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public InputVinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the local field count, one per observed slot 0 to 8. The casts below must
        // follow the base class's parameter order and the slot index of each view in the layout.
        super(bindingComponent, root, 9
            , (VOCTextView) bindings[5]
            , (AppBarLayout) bindings[10]
            , (ImageView) bindings[3]
            , (VOCButton) bindings[6]
            , (VOCButton) bindings[7]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (CoordinatorLayout) bindings[9]
            , (VOCTextView) bindings[1]
            , (VOCTextView) bindings[4]
            , (AppCompatImageView) bindings[13]
            , (AppCompatImageView) bindings[12]
            , (AppCompatImageView) bindings[15]
            , (MotionLayout) bindings[11]
            , (AppCompatImageView) bindings[14]
            , (TextFieldBinding) bindings[8]
            );
        // mapBindings found the bound views by the tags the layout gives them; once the views are
        // captured, their tags are reset to null.
        this.keyboardVisible.setTag(null);
        this.backButton.setTag(null);
        this.nextButton.setTag(null);
        this.startScanButton.setTag(null);
        this.closeButton.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.scanVinButton.setTag(null);
        // Links the included text field binding to this binding as its container before the first
        // rebind is scheduled.
        setContainedBinding(textField);
        setRootTag(root);
        // listeners
        onHelpClickListener = new ClickHandler(this, 5);
        onBackClickListener = new ClickHandler(this, 1);
        onNextClickListener = new ClickHandler(this, 6);
        onCancelClickListener = new ClickHandler(this, 2);
        onConfirmClickListener = new ClickHandler(this, 3);
        onRetryClickListener = new ClickHandler(this, 4);
        // This call must come after the listeners are created, because the full-bind pass it
        // schedules attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed. 0x400 is in every section mask of
                // executeBindings, so the next pass re-reads and rewrites everything. The included
                // binding is invalidated as well, so its own values are rebuilt.
                mDirtyFlags = 1024L;
        }
        textField.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included field's pending work counts as this binding's, because executeBindings ends
        // by executing it.
        if (textField.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included binding observe its LiveData under the same
        // lifecycle as this one.
        textField.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 44: presenter, 55: viewModel
        if (44 == variableId) {
            setPresenter((InputVinPresenter) variable);
        }
        else if (55 == variableId) {
            setViewModel((InputVinViewModel) variable);
        }
        else {
            // Any other id is reported as not handled. A matching id with an object of the wrong
            // type throws ClassCastException at the cast.
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(InputVinPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x200 is not in any mask tested by executeBindings, so a new presenter changes
            // no view. The click callbacks read mPresenter at the moment each click happens.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public void setViewModel(InputVinViewModel ViewModel) {
        // Registers the view model itself in slot 4, replacing any previous one, so that its
        // change notifications reach onChangeViewModel. Bit 0x10 is in every per-value mask, so a
        // new view model re-reads every value and re-registers slots 0 to 3, 5, 6 and 8.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index used by the registrations in executeBindings: 0 isBusy, 1
        // errorMessage, 2 _nextButtonEnabled, 3 _nextEnabled, 4 the view model, 5 vinText, 6
        // keyboardVisible and 8 vehicleTitle. Slot 7 is not registered by this class. Unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsPending((StableMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmVinText((LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmIsLoading((LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmVinAvailable((LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModel((InputVinViewModel) object, fieldId);
            case 5 :
                return onChangeVmSubtitle((StableMutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmIsBusy((StableMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeTextShown((TextFieldBinding) object, fieldId);
            case 8 :
                return onChangeVmErrorText((LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, meaning the observed object as a whole changed. It
     * sets its slot's bit and returns true to request a rebind; any other fieldId is ignored.
     */
    public final boolean onChangeVmIsPending(StableMutableLiveData<java.lang.Boolean> VmIsPending, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmVinText(LiveData<java.lang.String> VmVinText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmIsLoading(LiveData<java.lang.Boolean> VmIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmVinAvailable(LiveData<java.lang.Boolean> VmVinAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModel(InputVinViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmSubtitle(StableMutableLiveData<java.lang.String> VmSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmIsBusy(StableMutableLiveData<java.lang.Boolean> VmIsBusy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTextShown(TextFieldBinding TextShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmErrorText(LiveData<java.lang.String> VmErrorText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared inside the lock. A change that arrives while views
        // are being written therefore sets fresh bits and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value starts at its default of 0, false or null and keeps it when the view model or
        // its LiveData is null. In that case the views below receive those defaults rather than
        // their old values.
        int viewModelMaxVinLength = 0;
        boolean viewModelIsBusyGet = false;
        LiveData<java.lang.String> viewModelErrorMessage = null;
        LiveData<java.lang.Boolean> viewModelNextButtonEnabled = null;
        LiveData<java.lang.Boolean> viewModelNextEnabled = null;
        java.lang.String viewModelVinTextGet = null;
        java.lang.Boolean viewModelKeyboardVisibleGet = null;
        boolean viewModelIsStandard = false;
        boolean viewModelIsModal = false;
        java.lang.String viewModelErrorMessageGet = null;
        StableMutableLiveData<java.lang.Boolean> viewModelKeyboardVisible = null;
        java.lang.Boolean viewModelNextButtonEnabledGet = null;
        boolean viewModelNextEnabledGetBoolean = false;

        InputVinViewModel viewModel = mViewModel;
        java.lang.String vmTitleGet = null;
        StableMutableLiveData<java.lang.String> viewModelVinText = null;
        LiveData<java.lang.String> viewModelVehicleTitle = null;
        StableMutableLiveData<java.lang.Boolean> viewModelIsBusy = null;

        // 0x57f is the union of all the section masks below. A pass caused only by the presenter
        // bit 0x200 or by bit 0x80 skips every read.
        if ((dirtyFlags & 0x57fL) != 0) {


            // Each section's mask combines 0x400, 0x10 and the bit of its own slot. For example, a
            // change in slot 2 sets only 0x4, which matches only 0x414, so only setPasswordVisible
            // runs further down.
            if ((dirtyFlags & 0x411L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isBusy
                        viewModelIsBusy = viewModel.getIsBusy();
                    }
                // Points slot 0 at the current LiveData, or drops it when that is null, so that
                // later value changes come back through onFieldChange with localFieldId 0.
                updateLiveDataRegistration(0, viewModelIsBusy);


                    // read viewModel.isBusy.getValue()
                    viewModelIsBusyGet = ViewDataBinding.safeUnbox(viewModelIsBusy != null ? viewModelIsBusy.getValue() : null);
            }
            if ((dirtyFlags & 0x412L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorMessage
                        viewModelErrorMessage = viewModel.getErrorMessage();
                    }
                updateLiveDataRegistration(1, viewModelErrorMessage);


                    if (viewModelErrorMessage != null) {
                        // read viewModel.errorMessage.getValue()
                        viewModelErrorMessageGet = viewModelErrorMessage.getValue();
                    }
            }
            if ((dirtyFlags & 0x414L) != 0) {

                    if (viewModel != null) {
                        // read viewModel._nextButtonEnabled
                        viewModelNextButtonEnabled = viewModel.get_nextButtonEnabled();
                    }
                updateLiveDataRegistration(2, viewModelNextButtonEnabled);


                    if (viewModelNextButtonEnabled != null) {
                        // read viewModel._nextButtonEnabled.getValue()
                        viewModelNextButtonEnabledGet = viewModelNextButtonEnabled.getValue();
                    }
            }
            if ((dirtyFlags & 0x418L) != 0) {

                    if (viewModel != null) {
                        // read viewModel._nextEnabled
                        viewModelNextEnabled = viewModel.get_nextEnabled();
                    }
                updateLiveDataRegistration(3, viewModelNextEnabled);


                    // read viewModel._nextEnabled.getValue(), false when null
                    viewModelNextEnabledGetBoolean = ViewDataBinding.safeUnbox(viewModelNextEnabled != null ? viewModelNextEnabled.getValue() : null);
            }
            // These three values are plain method results, not observed values, so they are
            // re-read only on a full bind or when the view model changes.
            if ((dirtyFlags & 0x410L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.maxVinLength()
                        viewModelMaxVinLength = viewModel.maxVinLength();
                        // read viewModel.isStandard()
                        viewModelIsStandard = viewModel.isStandard();
                        // read viewModel.isModal()
                        viewModelIsModal = viewModel.isModal();
                    }
            }
            if ((dirtyFlags & 0x430L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vinText
                        viewModelVinText = viewModel.getVinText();
                    }
                updateLiveDataRegistration(5, viewModelVinText);


                    if (viewModelVinText != null) {
                        // read viewModel.vinText.getValue()
                        viewModelVinTextGet = viewModelVinText.getValue();
                    }
            }
            if ((dirtyFlags & 0x450L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.keyboardVisible
                        viewModelKeyboardVisible = viewModel.getKeyboardVisible();
                    }
                updateLiveDataRegistration(6, viewModelKeyboardVisible);


                    if (viewModelKeyboardVisible != null) {
                        // read viewModel.keyboardVisible.getValue()
                        viewModelKeyboardVisibleGet = viewModelKeyboardVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x510L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vehicleTitle
                        viewModelVehicleTitle = viewModel.getVehicleTitle();
                    }
                updateLiveDataRegistration(8, viewModelVehicleTitle);


                    if (viewModelVehicleTitle != null) {
                        // read viewModel.vehicleTitle.getValue()
                        vmTitleGet = viewModelVehicleTitle.getValue();
                    }
            }
        }

        // Setup that does not depend on any view model value runs only on a full bind: the click
        // listeners, the inverse listener, the input type, and the helper text and hint, both read
        // from string resources.
        if ((dirtyFlags & 0x400L) != 0) {

                // The id each listener carries decides the call. keyboardVisible reaches
                // onHelpClick (4), backButton onBackPressed (2), nextButton onNextButtonClick (5),
                // startScanButton startScanVin (6), closeButton onBackPressed (1) and
                // scanVinButton onNotAvailableClick (3).
                this.keyboardVisible.setOnClickListener(this.onRetryClickListener);
                this.backButton.setOnClickListener(this.onCancelClickListener);
                this.nextButton.setOnClickListener(this.onHelpClickListener);
                this.startScanButton.setOnClickListener(this.onNextClickListener);
                this.closeButton.setOnClickListener(this.onBackClickListener);
                this.scanVinButton.setOnClickListener(this.onConfirmClickListener);
                this.textField.setHelperText(getRoot().getResources().getString(2131952017));
                // Attaches the inverse listener to the field, with textValueHolder as the listener
                // being replaced. That holder is null on the first full bind and is updated only
                // at the end of this pass.
                ViewDataBinding.setBindingInverseListener(this.textField, this.textValueHolder, this.vinTextInverseListener);
                this.textField.setInputType(528384);
                this.textField.setHint(getRoot().getResources().getString(2131952018));
        }
        if ((dirtyFlags & 0x450L) != 0) {

                // viewModelKeyboardVisibleGet stays a boxed Boolean, so null reaches setVisible
                // when the view model or its LiveData is missing.
                VisibilityBinderKt.setVisible(this.keyboardVisible, viewModelKeyboardVisibleGet);
        }
        if ((dirtyFlags & 0x410L) != 0) {

                VisibilityBinderKt.setVisible(this.backButton, viewModelIsStandard);
                VisibilityBinderKt.setVisible(this.closeButton, viewModelIsModal);
                // With no view model, the field's maximum length is set from the default 0.
                this.textField.setCharMaxLength(viewModelMaxVinLength);
        }
        if ((dirtyFlags & 0x418L) != 0) {

                ViewExtensionsKt.setButtonEnabled(this.nextButton, viewModelNextEnabledGetBoolean);
        }
        if ((dirtyFlags & 0x411L) != 0) {

                // Bit 0x1 comes from slot 0, the isBusy LiveData, so a change in busy state
                // re-runs only applyBusy on nextButton.
                this.nextButton.applyBusy(viewModelIsBusyGet);
        }
        if ((dirtyFlags & 0x510L) != 0) {

                TextViewBindingAdapter.setText(this.titleText, vmTitleGet);
        }
        if ((dirtyFlags & 0x414L) != 0) {

                // Slot 2's value, _nextButtonEnabled, is passed boxed, so null reaches the field
                // when the view model or its LiveData is missing.
                this.textField.setPasswordVisible(viewModelNextButtonEnabledGet);
        }
        if ((dirtyFlags & 0x412L) != 0) {

                this.textField.setErrorText(viewModelErrorMessageGet);
        }
        if ((dirtyFlags & 0x430L) != 0) {

                // Writing vinText into the field is the forward half of the two-way binding;
                // vinTextInverseListener carries edits back the other way.
                this.textField.setText(viewModelVinTextGet);
        }
        if ((dirtyFlags & 0x400L) != 0) {

                // The holder is set last so that the next full bind's setBindingInverseListener
                // sees this listener as the one to replace.
                this.textValueHolder = this.vinTextInverseListener;
        }
        // Runs the included field's own pending bindings after all of its setters above have been
        // called in this pass.
        ViewDataBinding.executeBindingsOn(this.textField);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        InputVinPresenter presenter1 = null;
        InputVinPresenter mPresenter1 = null;
        InputVinPresenter presenter2 = null;
        InputVinPresenter mPresenter3 = null;
        InputVinPresenter presenter3 = null;
        InputVinPresenter mPresenter5 = null;
        InputVinPresenter presenter4 = null;
        InputVinPresenter mPresenter7 = null;
        VocPresenter presenter5 = null;
        InputVinPresenter mPresenter9 = null;
        VocPresenter presenter6 = null;

        // A null presenter makes every case do nothing. Ids 1 and 2 both end in onBackPressed, and
        // an id outside 1 to 6 matches no case.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                presenter6 = mPresenter;



                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter6) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter6.onBackPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                mPresenter9 = mPresenter;
                // presenter != null
                presenter5 = mPresenter9;
                // presenter != null
                boolean presenterJavaLangObjectNull_1 = false;
                presenterJavaLangObjectNull_1 = (presenter5) != (null);
                if (presenterJavaLangObjectNull_1) {




                    presenter5.onBackPressed();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // presenter
                mPresenter7 = mPresenter;
                // presenter != null
                presenter4 = mPresenter7;
                // presenter != null
                boolean presenterJavaLangObjectNull_2 = false;
                presenterJavaLangObjectNull_2 = (presenter4) != (null);
                if (presenterJavaLangObjectNull_2) {




                    presenter4.startScanVin();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter
                mPresenter5 = mPresenter;
                // presenter != null
                presenter3 = mPresenter5;
                // presenter != null
                boolean presenterJavaLangObjectNull_3 = false;
                presenterJavaLangObjectNull_3 = (presenter3) != (null);
                if (presenterJavaLangObjectNull_3) {




                    presenter3.onNotAvailableClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // presenter
                mPresenter3 = mPresenter;
                // presenter != null
                presenter2 = mPresenter3;
                // presenter != null
                boolean presenterJavaLangObjectNull_4 = false;
                presenterJavaLangObjectNull_4 = (presenter2) != (null);
                if (presenterJavaLangObjectNull_4) {




                    presenter2.onNextButtonClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // presenter
                mPresenter1 = mPresenter;
                // presenter != null
                presenter1 = mPresenter1;
                // presenter != null
                boolean presenterJavaLangObjectNull_5 = false;
                presenterJavaLangObjectNull_5 = (presenter1) != (null);
                if (presenterJavaLangObjectNull_5) {




                    presenter1.onHelpClick();
                }
                break;
            }
        }
    }
}
