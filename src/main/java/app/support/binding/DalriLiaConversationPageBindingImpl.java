/*
 * Concrete binding for the conversation page. The constructor takes views from the array built by
 * mapBindings, creates two click handlers and marks everything dirty. The view model's viewState
 * and inputText LiveData set bits through onFieldChange, and executeBindings rereads only what
 * those bits select: it passes the LOADING test to the progress bar and copies the input text into
 * the message field. The attach button reports to the presenter whether input should be enabled,
 * and the send button hands the typed text to the presenter; both use the presenter as it is at
 * click time.
 */
package app.support.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.support.resources.BR;

import com.galrebex.presentation.support.ui.utils.ViewState;
import com.galrebex.utils.StableMutableLiveData;

public class DalriLiaConversationPageBindingImpl extends app.support.binding.DalriLiaConversationPageBinding implements callback.ClickHandler.ClickCallback {

    /**
     * There are no included layouts. Only the list, the plain view and the typing indicator are
     * found by id, in slots 5 to 7.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.support.resources.IdRes.chatRecyclerView, 5);
        sViewsWithIds.put(app.support.resources.IdRes.view, 6);
        sViewsWithIds.put(app.support.resources.IdRes.userTypingIndicator, 7);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout mboundView0;
    @androidx.annotation.NonNull
    public final android.widget.ProgressBar mboundView1;
    // click listeners
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback4;

    /**
     * mapBindings fills 8 slots: 0 root, 1 progress bar, 2 attach, 3 send, 4 input, 5 list, 6
     * plain view, 7 typing indicator.
     */
    public DalriLiaConversationPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public DalriLiaConversationPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: view model (0), viewState (1) and inputText (2).
        super(bindingComponent, root, 3
            , (android.widget.ImageButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.galrebex.legacy.ui.views.VOCEditText) bindings[4]
            , (android.widget.ImageButton) bindings[3]
            , (com.galrebex.legacy.ui.views.VOCTextView) bindings[7]
            , (android.view.View) bindings[6]
            );
        // Only the views that carried binding tags are cleared; the views found by id are left as
        // they are.
        this.attachButton.setTag(null);
        this.messageInput.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.sendButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new callback.ClickHandler(this, 1);
        mCallback4 = new callback.ClickHandler(this, 2);
        // Sets only 0x10, which every mask in executeBindings includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (BR.viewModel == variableId || BR.viewData == variableId) {
            setViewModel((com.galrebex.presentation.support.ui.dalrilia.conversationpage.ConversationViewModel) variable);
        }
        else if (BR.presenter == variableId || BR.orchestrator == variableId) {
            setPresenter((com.galrebex.presentation.support.ui.dalrilia.conversationpage.DalriLiaConversationPagePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Observes the new view model as local field 0 and sets 0x1, which reruns both LiveData blocks
     * and re-registers them against the new object.
     */
    public void setViewModel(@Nullable com.galrebex.presentation.support.ui.dalrilia.conversationpage.ConversationViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * executeBindings does not test bit 0x8; the click handlers read mPresenter when a click
     * arrives.
     */
    public void setPresenter(@Nullable com.galrebex.presentation.support.ui.dalrilia.conversationpage.DalriLiaConversationPagePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.galrebex.presentation.support.ui.dalrilia.conversationpage.ConversationViewModel) object, fieldId);
            case 1 :
                return onChangeViewState((StableMutableLiveData<ViewState>) object, fieldId);
            case 2 :
                return onChangeInputText((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(com.galrebex.presentation.support.ui.dalrilia.conversationpage.ConversationViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewState(StableMutableLiveData<ViewState> ViewState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reruns only the inputText block: 0x4 & 0x15 is non-zero, while 0x4 & 0x13 is zero.
     */
    public final boolean onChangeInputText(MutableLiveData<java.lang.String> InputText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.galrebex.presentation.support.ui.dalrilia.conversationpage.ConversationViewModel viewModel = mViewModel;
                // presenter
                com.galrebex.presentation.support.ui.dalrilia.conversationpage.DalriLiaConversationPagePresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // read viewModel.viewState
                        StableMutableLiveData<ViewState> viewModelViewState = viewModel.getViewState();
                        if (viewModelViewState != null) {
                            // input stays enabled unless the conversation has been closed
                            presenter.onInputEnabledChanged(((ViewState) viewModelViewState.getValue()) == (ViewState.CONVERSATION_CLOSED) ? false : true);
                        }
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // message input != null
                boolean messageInputJavaLangObjectNull = false;
                // presenter
                com.galrebex.presentation.support.ui.dalrilia.conversationpage.DalriLiaConversationPagePresenter presenter = mPresenter;
                // messageInput.getText() != null
                boolean messageInputGetTextJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    // messageInput
                    com.galrebex.legacy.ui.views.VOCEditText messageInput = this.messageInput;

                    messageInputJavaLangObjectNull = (messageInput) != (null);
                    if (messageInputJavaLangObjectNull) {


                        // read messageInput.getText()
                        messageInput.getText();
                        // read messageInput.getText() != null
                        messageInputGetTextJavaLangObjectNull = (this.messageInput.getText()) != (null);
                        if (messageInputGetTextJavaLangObjectNull) {


                            // read messageInput.getText().toString()
                            this.messageInput.getText().toString();
                            // The text sent is what the field holds at click time, not the
                            // inputText LiveData value.
                            presenter.onSendClicked(this.messageInput.getText().toString());
                        }
                    }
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
        java.lang.String viewModelInputTextValue = null;
        StableMutableLiveData<ViewState> viewModelViewState = null;
        com.galrebex.presentation.support.ui.dalrilia.conversationpage.ConversationViewModel viewModel = mViewModel;
        boolean viewModelViewStateLoadingJavaLangObjectNull = false;
        ViewState viewModelViewStateValue = null;
        LiveData<java.lang.String> viewModelInputText = null;

        // 0x17 is the union of 0x13 and 0x15, so the presenter bit 0x8 alone skips all LiveData
        // reads.
        if ((dirtyFlags & 0x17L) != 0) {


            // 0x13 covers a full invalidation, viewState and the view model.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.viewState
                        viewModelViewState = viewModel.getViewState();
                    }
                    // Registration follows the LiveData that the current view model returns; null
                    // drops the observer on field 1.
                    updateLiveDataRegistration(1, viewModelViewState);


                    if (viewModelViewState != null) {
                        // read viewModel.viewState.getValue()
                        viewModelViewStateValue = (ViewState) viewModelViewState.getValue();
                    }

                    // read viewModel.viewState.Value == ViewState.LOADING
                    viewModelViewStateLoadingJavaLangObjectNull = (viewModelViewStateValue) == (ViewState.LOADING);
            }
            // 0x15 covers a full invalidation, inputText and the view model.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inputText
                        viewModelInputText = viewModel.getInputText();
                    }
                    updateLiveDataRegistration(2, viewModelInputText);


                    if (viewModelInputText != null) {
                        // read viewModel.inputText.getValue()
                        viewModelInputTextValue = viewModelInputText.getValue();
                    }
            }
        }
        // The listeners depend only on the fixed handlers, so they are attached only on a full
        // invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            this.attachButton.setOnClickListener(mCallback3);
            this.sendButton.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Pushes the LiveData value into the input, and a null view model or LiveData sets
            // null text. TextViewBindingAdapter.setText skips text whose content is unchanged, so
            // echoing the typed value does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageInput, viewModelInputTextValue);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Receives true only in LOADING; a null view model gives false.
            app.ui.binding.VisibilityBinderKt.setVisible(this.mboundView1, viewModelViewStateLoadingJavaLangObjectNull);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.viewState
        flag 2 (0x4L): viewModel.inputText
        flag 3 (0x8L): presenter
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
