/*
 * Concrete binding for the chat page. The constructor takes every view and included binding from
 * the array built by mapBindings, wires three click handlers and marks everything dirty. Setters
 * and LiveData observers only set bits in mDirtyFlags and request a rebind. executeBindings later
 * snapshots and clears those bits, rereads the view data's viewState, buttonState, hasError and
 * errorMessage, and updates only the views those bits select. Clicks arrive through ClickHandler
 * with ids 1 to 3 and go to the presenter as it is at click time; included bindings are
 * invalidated, rebound and given the lifecycle owner along with this one.
 */
package app.support.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.support.resources.BR;

import com.galrebex.presentation.support.ui.chatpage.ChatButtonState;
import com.galrebex.presentation.support.ui.utils.ViewState;
import com.galrebex.utils.StableMutableLiveData;

public class ChatPageBindingImpl extends app.support.binding.ChatPageBinding implements callback.ClickHandler.ClickCallback {

    /**
     * Describes the four included layouts: slots 10 and 11 sit inside the view at index 2, and
     * slots 12 and 13 inside the view at index 3. It is sized for the same 17 slots that
     * mapBindings fills.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 14 to 16, for views found by id rather than by binding tag.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(2, 
            new String[] {"component_screen_header", "component_section_header"},
            new int[] {10, 11},
            new int[] {app.resources3.LayoutResources.component_screen_header,
                app.resources3.LayoutResources.component_section_header});
        sIncludes.setIncludes(3,
            new String[] {"support_row_item", "support_row_item"},
            new int[] {12, 13},
            new int[] {app.support.resources.LayoutRes.support_row_item,
                app.support.resources.LayoutRes.support_row_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.support.resources.IdRes.dialog_compose_view, 14);
        sViewsWithIds.put(app.support.resources.IdRes.start_chat_button_view, 15);
        sViewsWithIds.put(app.support.resources.IdRes.loading_view, 16);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout mboundView0;
    /**
     * Each mboundViewN holds the object at index N of the bindings array. Indices 11 to 13 are
     * included bindings and the rest are plain views.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout mboundView2;
    @androidx.annotation.NonNull
    public final app.binding2.LabelBinding mboundView11;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout mboundView3;
    /**
     * Both rows reuse the same row layout, and each gets its own click callback.
     */
    @androidx.annotation.NonNull
    public final app.support.binding.ContactRowBindingBase mboundView12;
    @androidx.annotation.NonNull
    public final app.support.binding.ContactRowBindingBase mboundView13;
    /**
     * Receives true together with mboundView5 only while the button state is LOADING.
     */
    @androidx.annotation.NonNull
    public final android.widget.ProgressBar mboundView4;
    @androidx.annotation.NonNull
    public final com.galrebex.legacy.ui.components.VOCTextView mboundView5;
    /**
     * Receives true only for AVAILABLE; its click goes to onChatTapped through mCallback24.
     */
    @androidx.annotation.NonNull
    public final com.galrebex.legacy.ui.views.VOCButton mboundView6;
    /**
     * Its text follows errorMessage, while its visibility follows hasError.
     */
    @androidx.annotation.NonNull
    public final com.galrebex.legacy.ui.components.VOCTextView mboundView7;
    /**
     * Receives true only while the button state is ERROR.
     */
    @androidx.annotation.NonNull
    public final com.galrebex.legacy.ui.components.VOCTextView mboundView8;
    /**
     * Receives true while viewState is LOADING, whereas mboundView1 receives true only while it is
     * IDLE.
     */
    @androidx.annotation.NonNull
    public final android.widget.ProgressBar mboundView9;
    // click listeners
    public final android.view.View.OnClickListener mCallback22;
    public final android.view.View.OnClickListener mCallback23;
    public final android.view.View.OnClickListener mCallback24;

    /**
     * mapBindings walks the inflated tree and collects 17 objects, which the other constructor
     * then unpacks by index.
     */
    public ChatPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ChatPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 6 matches ids 0 to 5 in onFieldChange. Slots 10, 14, 16 and 15
        // become the base class's toolbar, dialog, loading and start-button fields.
        super(bindingComponent, root, 6
            , (app.binding2.IconTextBinding) bindings[10]
            , (androidx.compose.ui.platform.ComposeView) bindings[14]
            , (androidx.compose.ui.platform.ComposeView) bindings[16]
            , (androidx.compose.ui.platform.ComposeView) bindings[15]
            );
        // Makes this binding the container of the toolbar binding, so rebind requests from the
        // toolbar are handed up to this binding.
        setContainedBinding(this.toolbarBinding);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView11 = (app.binding2.LabelBinding) bindings[11];
        setContainedBinding(this.mboundView11);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView12 = (app.support.binding.ContactRowBindingBase) bindings[12];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (app.support.binding.ContactRowBindingBase) bindings[13];
        setContainedBinding(this.mboundView13);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.galrebex.legacy.ui.components.VOCTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.galrebex.legacy.ui.views.VOCButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.galrebex.legacy.ui.components.VOCTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.galrebex.legacy.ui.components.VOCTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ProgressBar) bindings[9];
        this.mboundView9.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback22 = new callback.ClickHandler(this, 1);
        mCallback23 = new callback.ClickHandler(this, 2);
        mCallback24 = new callback.ClickHandler(this, 3);
        // Runs last so every field exists before the first rebind is scheduled. It sets only 0x80,
        // and every mask in executeBindings includes that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        this.toolbarBinding.invalidateAll();
        this.mboundView11.invalidateAll();
        this.mboundView12.invalidateAll();
        this.mboundView13.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId || BR.viewData == variableId) {
            setViewModel((com.galrebex.presentation.support.ui.chatpage.ChatPageViewData) variable);
        }
        else if (BR.presenter == variableId || BR.orchestrator == variableId) {
            setPresenter((com.galrebex.presentation.support.ui.chatpage.ChatPagePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Re-registers local field 0 on the new view data, or drops observation on null, then sets
     * 0x1. Every LiveData mask includes 0x1, so all four LiveData are reread and re-observed from
     * the new object.
     */
    public void setViewModel(@Nullable com.galrebex.presentation.support.ui.chatpage.ChatPageViewData ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Sets 0x40, which no mask in executeBindings tests. The click handlers read mPresenter when a
     * click happens, so a new presenter takes effect without any view update.
     */
    public void setPresenter(@Nullable com.galrebex.presentation.support.ui.chatpage.ChatPagePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.galrebex.presentation.support.ui.chatpage.ChatPageViewData) object, fieldId);
            case 1 :
                return onChangeLoadingState((StableMutableLiveData<ViewState>) object, fieldId);
            case 2 :
                return onChangeToolbar((app.binding2.IconTextBinding) object, fieldId);
            case 3 :
                return onChangeButtonState((StableMutableLiveData<ChatButtonState>) object, fieldId);
            case 4 :
                return onChangeEnabled((LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeTitle((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Other field ids from the view data are ignored, so only whole-object notifications mark it
     * dirty.
     */
    public final boolean onChangeViewModel(com.galrebex.presentation.support.ui.chatpage.ChatPageViewData ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 limits the next pass to the viewState block, which sets the visibility of
     * mboundView1 and mboundView9.
     */
    private boolean onChangeLoadingState(StableMutableLiveData<ViewState> LoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps local field 2 to bit 0x4, which no block in executeBindings tests.
     */
    public final boolean onChangeToolbar(app.binding2.IconTextBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reruns only the buttonState block: 0x8 & 0x89 is non-zero, while 0x8 & 0x83, 0x91
     * and 0xa1 are all zero.
     */
    public final boolean onChangeButtonState(StableMutableLiveData<ChatButtonState> ButtonState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 updates only the visibility of mboundView7.
     */
    public final boolean onChangeEnabled(LiveData<java.lang.Boolean> Enabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 updates only the text of mboundView7.
     */
    public final boolean onChangeTitle(MutableLiveData<java.lang.String> Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                com.galrebex.presentation.support.ui.chatpage.ChatPagePresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.openChatUrl();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                com.galrebex.presentation.support.ui.chatpage.ChatPagePresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.openHelpUrl();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter
                com.galrebex.presentation.support.ui.chatpage.ChatPagePresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onChatTapped();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or false. A missing view data or an unset LiveData value therefore
        // leaves every state comparison false.
        java.lang.String viewModelErrorMessageValue = null;
        java.lang.Boolean viewModelHasErrorValue = null;
        boolean viewModelButtonStateAvailable = false;
        StableMutableLiveData<ChatButtonState> viewModelButtonState = null;
        ChatButtonState viewModelButtonStateValue = null;
        boolean viewModelButtonStateLoading = false;
        boolean viewModelButtonStateError = false;
        LiveData<java.lang.Boolean> viewModelHasError = null;
        LiveData<java.lang.String> viewModelErrorMessage = null;
        boolean viewModelViewStateIdle = false;
        com.galrebex.presentation.support.ui.chatpage.ChatPageViewData viewModel = mViewModel;
        boolean viewModelViewStateLoading = false;
        StableMutableLiveData<ViewState> viewModelViewState = null;
        ViewState viewModelViewStateValue = null;

        // 0xbb is the union of the four LiveData masks below, so when only the toolbar or
        // presenter bits are set, all reads are skipped.
        if ((dirtyFlags & 0xbbL) != 0) {


            // Runs for 0x83 = 0x80 | 0x2 | 0x1, that is, a full invalidation, a viewState change
            // or a new view data.
            if ((dirtyFlags & 0x83L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.viewState
                        viewModelViewState = viewModel.getViewState();
                    }
                    // Re-registers local field 1 on each pass, so observation follows whichever
                    // LiveData the current view data returns. A null value stops observing.
                    updateLiveDataRegistration(1, viewModelViewState);


                    if (viewModelViewState != null) {
                        // read viewModel.viewState.getValue()
                        viewModelViewStateValue = viewModelViewState.getValue();
                    }

                    // Reference comparison cannot throw on a null value; both flags are simply
                    // false.
                    viewModelViewStateLoading = (viewModelViewStateValue) == (ViewState.LOADING);
                    viewModelViewStateIdle = (viewModelViewStateValue) == (ViewState.IDLE);
            }
            // 0x89 covers a full invalidation, buttonState and the view data.
            if ((dirtyFlags & 0x89L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonState
                        viewModelButtonState = viewModel.getButtonState();
                    }
                    updateLiveDataRegistration(3, viewModelButtonState);


                    if (viewModelButtonState != null) {
                        // read viewModel.buttonState.getValue()
                        viewModelButtonStateValue = viewModelButtonState.getValue();
                    }

                    // At most one of the three flags is true; any other state, or null, leaves all
                    // three false.
                    viewModelButtonStateLoading = (viewModelButtonStateValue) == (ChatButtonState.LOADING);
                    viewModelButtonStateAvailable = (viewModelButtonStateValue) == (ChatButtonState.AVAILABLE);
                    viewModelButtonStateError = (viewModelButtonStateValue) == (ChatButtonState.ERROR);
            }
            // 0x91 covers hasError; a null Boolean is passed to setVisible as it is.
            if ((dirtyFlags & 0x91L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasError
                        viewModelHasError = viewModel.getHasError();
                    }
                    updateLiveDataRegistration(4, viewModelHasError);


                    if (viewModelHasError != null) {
                        // read viewModel.hasError.getValue()
                        viewModelHasErrorValue = viewModelHasError.getValue();
                    }
            }
            // 0xa1 covers errorMessage.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorMessage
                        viewModelErrorMessage = viewModel.getErrorMessage();
                    }
                    updateLiveDataRegistration(5, viewModelErrorMessage);


                    if (viewModelErrorMessage != null) {
                        // read viewModel.errorMessage.getValue()
                        viewModelErrorMessageValue = viewModelErrorMessage.getValue();
                    }
            }
        }
        // Static texts, icons and click listeners do not depend on the view data, so they are set
        // only on a full invalidation.
        if ((dirtyFlags & 0x80L) != 0) {

            this.toolbarBinding.setIconDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), app.resources.DrawableResources.ic_support_chat));
            this.toolbarBinding.setSubtitle(getRoot().getResources().getString(app.support.resources.StringRes.contactScreen_chatButtonSubtitle_2));
            this.toolbarBinding.setTitle(getRoot().getResources().getString(app.support.resources.StringRes.contactScreen_chatButton));
            this.mboundView11.setText(getRoot().getResources().getString(app.support.resources.StringRes.contactScreen_beforeStartingChat_title));
            this.mboundView12.setImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), app.resources.DrawableResources.ic_profile_terms));
            this.mboundView12.setTrailingIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), app.resources.DrawableResources.ic_list_exit));
            // Rows 12 and 13 get the callbacks with source ids 1 and 2.
            this.mboundView12.setOnClick(mCallback22);
            this.mboundView12.setTitle(getRoot().getResources().getString(app.support.resources.StringRes.contactScreen_chatTermsAndConditions));
            this.mboundView13.setImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), app.resources.DrawableResources.ic_profile_terms));
            this.mboundView13.setTrailingIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), app.resources.DrawableResources.ic_list_exit));
            this.mboundView13.setOnClick(mCallback23);
            this.mboundView13.setTitle(getRoot().getResources().getString(app.support.resources.StringRes.contactScreen_chatInformationNoticeButtonTitle));
            this.mboundView6.setOnClickListener(mCallback24);
        }
        // The container receives true only in IDLE and the spinner only in LOADING; any other
        // viewState passes false to both.
        if ((dirtyFlags & 0x83L) != 0) {

            app.ui.binding.VisibilityBinderKt.setVisible(this.mboundView1, viewModelViewStateIdle);
            app.ui.binding.VisibilityBinderKt.setVisible(this.mboundView9, viewModelViewStateLoading);
        }
        // For example, AVAILABLE passes true only for mboundView6, and LOADING passes true for
        // mboundView4 and mboundView5.
        if ((dirtyFlags & 0x89L) != 0) {

            app.ui.binding.VisibilityBinderKt.setVisible(this.mboundView4, viewModelButtonStateLoading);
            app.ui.binding.VisibilityBinderKt.setVisible(this.mboundView5, viewModelButtonStateLoading);
            app.ui.binding.VisibilityBinderKt.setVisible(this.mboundView6, viewModelButtonStateAvailable);
            app.ui.binding.VisibilityBinderKt.setVisible(this.mboundView8, viewModelButtonStateError);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelErrorMessageValue);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            app.ui.binding.VisibilityBinderKt.setVisible(this.mboundView7, viewModelHasErrorValue);
        }
        // Included bindings run their own pending work after this binding has pushed new values
        // into them.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.viewState
        flag 2 (0x4L): toolbarBinding
        flag 3 (0x8L): viewModel.buttonState
        flag 4 (0x10L): viewModel.hasError
        flag 5 (0x20L): viewModel.errorMessage
        flag 6 (0x40L): presenter
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
