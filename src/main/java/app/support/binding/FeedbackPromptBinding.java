/*
 * Concrete binding for a two-button prompt built on AskFeedbackBinding. The constructor takes the
 * root, the yes and no buttons and an included section header from the mapBindings array, then
 * marks everything dirty. On a full invalidation, executeBindings sets the header text from a
 * string resource and attaches both click handlers. Handler ids 1 and 2 call the presenter's
 * onBackClicked and onCloseClicked. The view data and presenter are only stored or read at click
 * time, and no view content depends on them.
 */
package app.support.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.support.resources.BR;

public class FeedbackPromptBinding extends app.support.binding.AskFeedbackBinding implements callback.ClickHandler.ClickCallback {

    /**
     * The one included header layout sits inside the root (slot 0) and fills slot 3; no views are
     * found by id.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"component_section_header"},
            new int[] {3},
            new int[] {app.resources3.LayoutResources.component_section_header});
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout mboundView0;
    @androidx.annotation.NonNull
    public final com.galrebex.legacy.ui.views.VOCButton yesButton;
    @androidx.annotation.NonNull
    public final com.galrebex.legacy.ui.views.VOCButton noButton;
    // click listeners
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback2;
    public final app.binding2.LabelBinding mboundView3;

    /**
     * mapBindings fills 4 slots: root, yes button, no button and the header include.
     */
    public FeedbackPromptBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FeedbackPromptBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, which onFieldChange treats as the view data.
        super(bindingComponent, root, 1);
        this.mboundView3 = (app.binding2.LabelBinding) bindings[3];
        // Makes this binding the container of the header binding, so the header's rebind requests
        // are handed up here.
        setContainedBinding(this.mboundView3);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.yesButton = (com.galrebex.legacy.ui.views.VOCButton) bindings[1];
        this.yesButton.setTag(null);
        this.noButton = (com.galrebex.legacy.ui.views.VOCButton) bindings[2];
        this.noButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new callback.ClickHandler(this, 1);
        mCallback2 = new callback.ClickHandler(this, 2);
        // Sets 0x4, the only bit that executeBindings tests.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId || BR.viewData == variableId) {
            setViewState((app.articledetails.ArticleDetailsViewData) variable);
        }
        else if (BR.presenter == variableId || BR.orchestrator == variableId) {
            setPresenter((app.articledetails.ArticleDetailsPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: it sets no dirty bit, registers no observer and requests no rebind.
     */
    public void setViewState(@Nullable app.articledetails.ArticleDetailsViewData ViewState) {
        this.mViewState = ViewState;
    }
    /**
     * Sets 0x2, which executeBindings does not test; clicks read mPresenter when they happen.
     */
    public void setPresenter(@Nullable app.articledetails.ArticleDetailsPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewState((app.articledetails.ArticleDetailsViewData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewState(app.articledetails.ArticleDetailsViewData ViewState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                app.articledetails.ArticleDetailsPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onBackClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                app.articledetails.ArticleDetailsPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onCloseClicked();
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
        if ((dirtyFlags & 0x4L) != 0) {

            mboundView3.setText(getRoot().getResources().getString(app.support.resources.StringRes.contactScreen_askFeedback_title));
            this.yesButton.setOnClickListener(mCallback1);
            this.noButton.setOnClickListener(mCallback2);
        }
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewState
        flag 1 (0x2L): presenter
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
