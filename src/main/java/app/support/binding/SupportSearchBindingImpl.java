/*
 * Keeps the support search screen in step with a SupportSearchViewModel and sends its two click
 * targets to a SupportSearchPresenter. Each LiveData the view model exposes is observed under a
 * local field id from 0 to 12. A change to one of them sets that field's own bit in mDirtyFlags
 * and asks for a rebind. executeBindings then re-reads only the values whose bits are set, writes
 * them into the views, and runs the five included child bindings. Setting a new view model, or
 * calling invalidateAll, marks every dependent value stale. Text typed into the search field flows
 * back into the view model's search query through searchTextListener, and each pass writes that
 * same query back out to the field.
 */
package app.support.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import supportsearch.SupportSearchItem;
import app.ui.binding.VisibilityBinderKt;
import callback.ClickHandler;
import app.resources3.LayoutResources;
import app.binding2.LabelBinding;
import app.binding2.ProgressOverlayBinding;
import app.support.resources.BR;
import app.support.resources.ColorRes;
import app.support.resources.IdRes;
import app.support.resources.StringRes;
import app.views.RippleViewHelper;

import com.galrebex.legacy.ui.components.VOCTextView;
import com.galrebex.presentation.support.ui.supportsearch.SupportSearchPresenter;
import com.galrebex.presentation.support.ui.supportsearch.SupportSearchState;
import com.galrebex.presentation.support.ui.supportsearch.SupportSearchViewModel;
import com.galrebex.presentation.support.ui.utils.ViewState;
import com.galrebex.utils.StableMutableLiveData;

import java.util.List;

public class SupportSearchBindingImpl extends SupportSearchLayoutBinding implements ClickHandler.ClickCallback {

    /**
     * The 24 slots match the count passed to mapBindings. Slots 0 to 14 are bound views, 15 to 19
     * are included layouts, and 20 to 23 are views that only carry ids.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(24);
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each call nests one included layout under the view at the first index and stores that
        // layout's binding in the given slot. For example, the loading overlay sits in the root
        // (index 0) and its binding goes to slot 19, while the section headers go to slots 15 to
        // 18 under the containers at 8, 9, 10 and 13.
        sIncludes.setIncludes(0, new String[]{"component_loading_overlay"}, new int[]{19}, new int[]{LayoutResources.component_loading_overlay});
        sIncludes.setIncludes(8, new String[]{"component_section_header"}, new int[]{15}, new int[]{LayoutResources.component_section_header});
        sIncludes.setIncludes(9, new String[]{"component_section_header"}, new int[]{16}, new int[]{LayoutResources.component_section_header});
        sIncludes.setIncludes(10, new String[]{"component_section_header"}, new int[]{17}, new int[]{LayoutResources.component_section_header});
        sIncludes.setIncludes(13, new String[]{"component_section_header"}, new int[]{18}, new int[]{LayoutResources.component_section_header});
        // These views have ids but no binding expressions. mapBindings puts them in slots 20 to
        // 23, and the constructor passes those slots to the superclass as the scroll view, two
        // article lists and the site text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.support_search_scroll, 20);
        sViewsWithIds.put(IdRes.suggested_article_recycleview, 21);
        sViewsWithIds.put(IdRes.viewed_article_recycleview, 22);
        sViewsWithIds.put(IdRes.support_search_site, 23);
    }
    // two-way binding: pushes the edited search text back into the view model
    public InverseBindingListener searchTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the user edits the search field.
            String querry = TextViewBindingAdapter.getTextString(SupportSearchBindingImpl.this.searchInput);
            SupportSearchViewModel viewModel = SupportSearchBindingImpl.this.viewModel;
            if (viewModel != null) {
                StableMutableLiveData<String> mutableLiveData;
                mutableLiveData = viewModel.getSearchQuery$app();
                // The text is written into the search query LiveData only when both the view model
                // and that LiveData are non-null; otherwise the edit stays only in the view.
                boolean isNull = mutableLiveData != null;
                if (isNull) {
                    mutableLiveData.setValue(querry);
                }
            }
        }
    };
    /**
     * Holds one stale bit per local field (0x1 to 0x1000), plus 0x2000 for the presenter and
     * 0x4000 for a full refresh. The initial -1 is replaced by invalidateAll during construction.
     * Every read and write of this field happens while holding this object's lock.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout;
    public final ProgressOverlayBinding loadingOverlay;
    public final LinearLayout searchContainer;
    public final LinearLayout clearContainer;
    public final LabelBinding resultsHeader;
    public final VOCTextView resultsText;
    public final LinearLayout helpContainer;
    public final LabelBinding moreHelpSection;
    public final VOCTextView moreHelpText;
    public final ImageView clearButton;
    public final VOCTextView contactButton;
    public final LinearLayout loadingContainer;
    public final LinearLayout emptyContainer;
    public final LinearLayout suggestionContainer;
    public final LinearLayout viewedArticlesContainer;
    public final LabelBinding suggestedArticlesHeader;
    public final LinearLayout resultsContainer;
    public final LabelBinding viewedArticlesHeader;
    // listeners
    public final View.OnClickListener clearClickListener;
    public final View.OnClickListener contactClickListener;

    /**
     * Walks the inflated tree once to resolve every view and included binding into a 24-slot
     * array, then hands the array to the other constructor.
     */
    public SupportSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    public SupportSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of local observable fields, matching cases 0 to 12 of onFieldChange.
        // Slots 11, 21, 2, 20, 23 and 22 become the results list, suggested list, search input,
        // scroll view, site text and viewed list held by the superclass.
        super(bindingComponent, root, 13
                , (RecyclerView) bindings[11]
                , (RecyclerView) bindings[21]
                , (EditText) bindings[2]
                , (NestedScrollView) bindings[20]
                , (VOCTextView) bindings[23]
                , (RecyclerView) bindings[22]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingOverlay = (ProgressOverlayBinding) bindings[19];
        setContainedBinding(this.loadingOverlay);
        this.searchContainer = (LinearLayout) bindings[1];
        this.searchContainer.setTag(null);
        this.clearContainer = (LinearLayout) bindings[10];
        this.clearContainer.setTag(null);
        this.resultsHeader = (LabelBinding) bindings[17];
        setContainedBinding(this.resultsHeader);
        this.resultsText = (VOCTextView) bindings[12];
        this.resultsText.setTag(null);
        this.helpContainer = (LinearLayout) bindings[13];
        this.helpContainer.setTag(null);
        this.moreHelpSection = (LabelBinding) bindings[18];
        setContainedBinding(this.moreHelpSection);
        this.moreHelpText = (VOCTextView) bindings[14];
        this.moreHelpText.setTag(null);
        this.clearButton = (ImageView) bindings[3];
        this.clearButton.setTag(null);
        this.contactButton = (VOCTextView) bindings[4];
        this.contactButton.setTag(null);
        this.loadingContainer = (LinearLayout) bindings[5];
        this.loadingContainer.setTag(null);
        this.emptyContainer = (LinearLayout) bindings[6];
        this.emptyContainer.setTag(null);
        this.suggestionContainer = (LinearLayout) bindings[7];
        this.suggestionContainer.setTag(null);
        this.viewedArticlesContainer = (LinearLayout) bindings[8];
        this.viewedArticlesContainer.setTag(null);
        this.suggestedArticlesHeader = (LabelBinding) bindings[15];
        setContainedBinding(this.suggestedArticlesHeader);
        this.resultsContainer = (LinearLayout) bindings[9];
        this.resultsContainer.setTag(null);
        this.viewedArticlesHeader = (LabelBinding) bindings[16];
        setContainedBinding(this.viewedArticlesHeader);
        this.resultsList.setTag(null);
        this.searchInput.setTag(null);
        setRootTag(root);
        // listeners
        this.clearClickListener = new ClickHandler(this, 1);
        // The ids 1 and 2 are the sourceId values that _internalCallbackOnClick switches on, for
        // the clear button and the contact button respectively.
        this.contactClickListener = new ClickHandler(this, 2);
        // Schedules the first binding pass with every dependent value marked stale.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4000 alone is enough because every mask tested in
                // executeBindings includes it, so every value is recomputed and the one-time view
                // setup also runs.
                mDirtyFlags = 0x4000L;
        }
        // Each included binding keeps its own flags, so each one has to be invalidated separately.
        suggestedArticlesHeader.invalidateAll();
        viewedArticlesHeader.invalidateAll();
        resultsHeader.invalidateAll();
        moreHelpSection.invalidateAll();
        loadingOverlay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work counts as pending if this binding or any of its five included bindings has
            // flags set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (suggestedArticlesHeader.hasPendingBindings()) {
            return true;
        }
        if (viewedArticlesHeader.hasPendingBindings()) {
            return true;
        }
        if (resultsHeader.hasPendingBindings()) {
            return true;
        }
        if (moreHelpSection.hasPendingBindings()) {
            return true;
        }
        if (loadingOverlay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two variable ids are accepted for each slot, so a layout that sets either presenter or
        // orchestrator, or either viewModel or viewData, reaches the same setter. Any other id
        // returns false.
        if (BR.presenter == variableId || BR.orchestrator == variableId) {
            setPresenter((SupportSearchPresenter) variable);
        }
        else if (BR.viewModel == variableId || BR.viewData == variableId) {
            setViewModel((SupportSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable SupportSearchPresenter Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // The presenter is read only when a click arrives. Its 0x2000 bit matches no mask in
            // executeBindings, so the requested pass updates no view of this binding.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public void setViewModel(@Nullable SupportSearchViewModel ViewModel) {
        // Registering the view model itself as field 6 routes its whole-object change
        // notifications to onChangeViewModel. Its bit 0x40 is part of every value mask, so every
        // value is re-read from the new view model.
        updateRegistration(6, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // LiveData registrations need a lifecycle owner to observe their sources. The included
        // bindings get the same owner so their own observations follow that lifecycle too.
        super.setLifecycleOwner(lifecycleOwner);
        suggestedArticlesHeader.setLifecycleOwner(lifecycleOwner);
        viewedArticlesHeader.setLifecycleOwner(lifecycleOwner);
        resultsHeader.setLifecycleOwner(lifecycleOwner);
        moreHelpSection.setLifecycleOwner(lifecycleOwner);
        loadingOverlay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids are the ones passed to updateLiveDataRegistration in executeBindings. Fields 3
        // and 7 are the outer and inner LiveData of one nested source, and so are fields 10 and 4.
        switch (localFieldId) {
            case 0: {
                return onChangeResults((StableMutableLiveData<List<SupportSearchItem>>) object, fieldId);
            }
            case 1: {
                return onChangeQuery((LiveData<String>) object, fieldId);
            }
            case 2: {
                return onChangeViewState((StableMutableLiveData<ViewState>) object, fieldId);
            }
            case 3: {
                return onChangeHints((LiveData<LiveData<String>>) object, fieldId);
            }
            case 4: {
                return onChangeIsSearching((LiveData<Boolean>) object, fieldId);
            }
            case 5: {
                return onChangeSuggestions((StableMutableLiveData<List<SupportSearchItem>>) object, fieldId);
            }
            case 6: {
                return onChangeViewModel((SupportSearchViewModel) object, fieldId);
            }
            case 7: {
                return onChangeSearchHint((LiveData<String>) object, fieldId);
            }
            case 8: {
                return onChangeClearVisible((LiveData<Boolean>) object, fieldId);
            }
            case 9: {
                return onChangeState((StableMutableLiveData<SupportSearchState>) object, fieldId);
            }
            case 10: {
                return onChangeSuggestionsVisible((LiveData<LiveData<Boolean>>) object, fieldId);
            }
            case 11: {
                return onChangeEmptyVisible((LiveData<Boolean>) object, fieldId);
            }
            case 12: {
                return onChangeSearchText((StableMutableLiveData<String>) object, fieldId);
            }
        }
        return false;
    }
    public final boolean onChangeResults(StableMutableLiveData<List<SupportSearchItem>> ViewModelResults, int fieldId) {
        // Only a whole-value change (BR._all) counts. Returning true tells the base binding to
        // schedule a rebind, and the set bit limits which values that pass recomputes. Every
        // onChange method below follows this pattern with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeQuery(LiveData<String> LiveDataQuery, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewState(StableMutableLiveData<ViewState> ViewModelViewState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHints(LiveData<LiveData<String>> LiveDataHints, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIsSearching(LiveData<Boolean> LiveDataIsSearching, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSuggestions(StableMutableLiveData<List<SupportSearchItem>> ViewModelSuggestions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 appears in every mask, so a whole change on the view model refreshes all values,
     * including the placeholder, which is not LiveData.
     */
    public final boolean onChangeViewModel(SupportSearchViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSearchHint(LiveData<String> LiveDataSearchHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeClearVisible(LiveData<Boolean> LiveDataClearVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeState(StableMutableLiveData<SupportSearchState> ViewModelState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSuggestionsVisible(LiveData<LiveData<Boolean>> LiveDataSuggestionsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEmptyVisible(LiveData<Boolean> LiveDataEmptyVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSearchText(StableMutableLiveData<String> ViewModelSearchText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // therefore sets a fresh bit and triggers the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model's members are Kotlin internal, so Java reaches them under their
        // module-suffixed ($app) names.
        SupportSearchViewModel viewModel = this.viewModel;
        // Each view write further down is guarded by the same mask as the block that computes its
        // value. These null and false defaults therefore reach a view only when the view model or
        // its source is null.
        StableMutableLiveData<List<SupportSearchItem>> viewModelResults = null;
        List<SupportSearchItem> viewModelResultsGetValue = null;
        boolean viewModelResultsIsEmpty1 = false;
        LiveData<String> liveDataQuerySsvLabel = null;
        String LiveDataQueryValue = null;
        StableMutableLiveData<ViewState> viewModelViewState = null;
        ViewState viewModelViewStateGetvalue = null;
        boolean viewModelViewStateGetValueLoading = false;
        boolean viewModelViewStateGetValueLoading1 = false;
        LiveData<LiveData<String>> liveDataHints = null;
        LiveData<String> LiveDataHintsValue = null;
        String liveDataQueryGetValue = null;
        StableMutableLiveData<List<SupportSearchItem>> viewModelSuggestions = null;
        List<SupportSearchItem> viewModelSuggestionsGetValue = null;
        boolean viewModelSuggestionsIsEmpty = false;
        String viewModelPlaceholder = null;
        LiveData<Boolean> LiveDataClearVisible = null;
        Boolean viewModelClearVisibleGetValueVisible = null;
        StableMutableLiveData<SupportSearchState> state = null;
        SupportSearchState stateGetValue = null;
        boolean stateGetValueResult = false;
        boolean stateGetValueEmpty = false;
        boolean stateGetValueLoading = false;
        boolean stateGetValueNoResult = false;
        boolean stateGetValueSuggestion = false;
        LiveData<LiveData<Boolean>> liveDataSuggestionsVisible = null;
        LiveData<Boolean> liveDataHelpVisible = null;
        Boolean viewModelSuggestionsVisibleGetValueVisible = null;
        LiveData<Boolean> LiveDataEmptyVisible = null;
        Boolean viewModelStateVisibleGetValueVisible = null;
        StableMutableLiveData<String> viewModelSearchText = null;
        String viewModelSearchTextGetValue = null;

        // 0x5fff covers fields 0 to 12 and the full-refresh bit, but not the presenter bit, so a
        // presenter-only change skips every lookup.
        if ((dirtyFlags & 0x5fffL) != 0) {
            // 0x4041 matches a full refresh, a replaced view model, or a change to the results
            // list.
            if ((dirtyFlags & 0x4041L) != 0) {

                    if (viewModel != null) {
                        viewModelResults = viewModel.getSearchArticles$app();
                    }
                updateLiveDataRegistration(0, viewModelResults);

                if (viewModelResults != null) {
                    viewModelResultsGetValue = viewModelResults.getValue();
                }
                    // The results container is shown unless the list exists and is empty. A null
                    // list gives true, an empty list gives false, and a list of two items gives
                    // true.
                    viewModelResultsIsEmpty1 = !(viewModelResultsGetValue != null ? viewModelResultsGetValue.isEmpty() : false);
            }
            // Registering again on each pass moves observation to whatever LiveData the current
            // view model returns, or drops it when that value is null.
            if ((dirtyFlags & 0x4042L) != 0) {

                    if (viewModel != null) {
                        liveDataQuerySsvLabel = viewModel.getLabelText$app();
                    }
                updateLiveDataRegistration(1, liveDataQuerySsvLabel);

                if (liveDataQuerySsvLabel != null) {
                    LiveDataQueryValue = liveDataQuerySsvLabel.getValue();
                }
            }
            if ((dirtyFlags & 0x4044L) != 0) {

                    if (viewModel != null) {
                        viewModelViewState = viewModel.getViewState$app();
                    }
                updateLiveDataRegistration(2, viewModelViewState);

                if (viewModelViewState != null) {
                    viewModelViewStateGetvalue = viewModelViewState.getValue();
                }

                    // Both flags come from one value. LOADING shows the overlay and hides the
                    // search container; any other value, null included, does the reverse.
                    viewModelViewStateGetValueLoading = (viewModelViewStateGetvalue) == (ViewState.LOADING);
                    viewModelViewStateGetValueLoading1 = (viewModelViewStateGetvalue) != (ViewState.LOADING);
            }
            // The outer LiveData (field 3) supplies an inner LiveData (field 7) whose string
            // becomes the results text. A change to either one, bit 0x8 or 0x80, re-reads both.
            if ((dirtyFlags & 0x40c8L) != 0) {

                    if (viewModel != null) {
                        liveDataHints = viewModel.getSearchQueryLive$app();
                    }
                updateLiveDataRegistration(3, liveDataHints);

                if (liveDataHints != null) {
                    LiveDataHintsValue = liveDataHints.getValue();
                }
                // The inner LiveData is registered again on every pass through this block. When
                // the outer value switches to a new inner LiveData, observation moves to the new
                // one.
                updateLiveDataRegistration(7, LiveDataHintsValue);

                if (LiveDataHintsValue != null) {
                    liveDataQueryGetValue = LiveDataHintsValue.getValue();
                }
            }
            if ((dirtyFlags & 0x4060L) != 0) {

                    if (viewModel != null) {
                        viewModelSuggestions = viewModel.getViewedArticles$app();
                    }
                updateLiveDataRegistration(5, viewModelSuggestions);

                if (viewModelSuggestions != null) {
                    viewModelSuggestionsGetValue = viewModelSuggestions.getValue();
                }
                    // Follows the same rule as the results list: the viewed-articles container is
                    // hidden only when its list is present and empty.
                    viewModelSuggestionsIsEmpty = !(viewModelSuggestionsGetValue != null ? viewModelSuggestionsGetValue.isEmpty() : false);
            }
            if ((dirtyFlags & 0x4040L) != 0) {

                    if (viewModel != null) {
                        // The placeholder is a plain value, not LiveData. It is re-read only on a
                        // full refresh, or when the view model is set or reports a whole change.
                        viewModelPlaceholder = viewModel.getPlaceholder$app();
                    }
            }
            // Bit 0x100 follows the LiveData whose Boolean controls the clear button's visibility
            // further down.
            if ((dirtyFlags & 0x4140L) != 0) {

                    if (viewModel != null) {
                        LiveDataClearVisible = viewModel.getResultsVisible$app();
                    }
                updateLiveDataRegistration(8, LiveDataClearVisible);

                if (LiveDataClearVisible != null) {
                    viewModelClearVisibleGetValueVisible = LiveDataClearVisible.getValue();
                }
            }
            // One state LiveData (field 9) drives five views, so a single change recomputes all
            // five flags together.
            if ((dirtyFlags & 0x4240L) != 0) {

                    if (viewModel != null) {
                        state = viewModel.getSearchState$app();
                    }
                updateLiveDataRegistration(9, state);

                if (state != null) {
                    stateGetValue = state.getValue();
                }

                    // At most one of these flags is true. A state outside these five, or a null
                    // state, hides all five views below.
                    stateGetValueResult = (stateGetValue) == (SupportSearchState.RESULT);
                    stateGetValueEmpty = (stateGetValue) == (SupportSearchState.EMPTY);
                    stateGetValueLoading = (stateGetValue) == (SupportSearchState.LOADING);
                    stateGetValueNoResult = (stateGetValue) == (SupportSearchState.NO_RESULT);
                    stateGetValueSuggestion = (stateGetValue) == (SupportSearchState.SUGGESTION);
            }
            // Nested in the same way as fields 3 and 7: the outer source (field 10) yields the
            // LiveData registered as field 4, whose Boolean drives the help container.
            if ((dirtyFlags & 0x4450L) != 0) {

                    if (viewModel != null) {
                        liveDataSuggestionsVisible = viewModel.getHelpVisibilitySource$app();
                    }
                updateLiveDataRegistration(10, liveDataSuggestionsVisible);

                if (liveDataSuggestionsVisible != null) {
                    liveDataHelpVisible = liveDataSuggestionsVisible.getValue();
                }
                // Registering the inner LiveData again here means a change to the outer source
                // re-points field 4 to the new inner LiveData.
                updateLiveDataRegistration(4, liveDataHelpVisible);

                if (liveDataHelpVisible != null) {
                    viewModelSuggestionsVisibleGetValueVisible = liveDataHelpVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x4840L) != 0) {

                    if (viewModel != null) {
                        LiveDataEmptyVisible = viewModel.getStateVisible$app();
                    }
                updateLiveDataRegistration(11, LiveDataEmptyVisible);

                if (LiveDataEmptyVisible != null) {
                    viewModelStateVisibleGetValueVisible = LiveDataEmptyVisible.getValue();
                }
            }
            // This is the same LiveData that searchTextListener writes to, so typing triggers a
            // pass through this block. TextViewBindingAdapter.setText leaves the field alone when
            // the text is unchanged, which keeps the two-way loop from repeating.
            if ((dirtyFlags & 0x5040L) != 0) {

                    if (viewModel != null) {
                        viewModelSearchText = viewModel.getSearchQuery$app();
                    }
                updateLiveDataRegistration(12, viewModelSearchText);

                if (viewModelSearchText != null) {
                    viewModelSearchTextGetValue = viewModelSearchText.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x4044L) != 0) {
            this.loadingOverlay.setLoading(viewModelViewStateGetValueLoading);
            VisibilityBinderKt.setVisible(this.searchContainer, viewModelViewStateGetValueLoading1);
        }
        if ((dirtyFlags & 0x4840L) != 0) {
            VisibilityBinderKt.setVisible(this.clearContainer, viewModelStateVisibleGetValueVisible);
        }
        // One-time setup that runs only on a full refresh. It sets the fixed header texts from
        // resources, the click listeners, the colors, and the text watcher that feeds
        // searchTextListener.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.resultsHeader.setText(getRoot().getResources().getString(StringRes.contactScreen_searchResultsHeaderText));
            this.moreHelpSection.setText(getRoot().getResources().getString(StringRes.contactScreen_searchMoreHelp));
            this.clearButton.setOnClickListener(clearClickListener);
            this.contactButton.setOnClickListener(contactClickListener);
            RippleViewHelper.INSTANCE.setTextColorActive(this.contactButton, true);
            this.viewedArticlesHeader.setText(getRoot().getResources().getString(StringRes.contactScreen_searchViewedArticlesHeaderText));
            this.searchInput.setHintTextColor(getColorFromResource(this.searchInput, ColorRes.support_search_hint_color));
            // Only the inverse listener is supplied, so edits report back through
            // searchTextListener and no other text callbacks are installed.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, searchTextListener);

            if (getBuildSdkInt() >= 21) {
                // background tint is only available from API 21
                this.searchInput.setBackgroundTintList(Converters.convertColorToColorStateList(getColorFromResource(this.searchInput, ColorRes.support_search_background_color)));
            }

        }
        if ((dirtyFlags & 0x40c8L) != 0) {
            TextViewBindingAdapter.setText(this.resultsText, liveDataQueryGetValue);
        }
        // The five views share one state value. The results list shows only for RESULT, and the
        // results text only for NO_RESULT.
        if ((dirtyFlags & 0x4240L) != 0) {
            VisibilityBinderKt.setVisible(this.resultsText, stateGetValueNoResult);
            VisibilityBinderKt.setVisible(this.loadingContainer, stateGetValueLoading);
            VisibilityBinderKt.setVisible(this.emptyContainer, stateGetValueEmpty);
            VisibilityBinderKt.setVisible(this.suggestionContainer, stateGetValueSuggestion);
            VisibilityBinderKt.setVisible(this.resultsList, stateGetValueResult);
        }
        // The help container follows the inner Boolean of the nested source, so it updates when
        // either the inner value or the outer source changes.
        if ((dirtyFlags & 0x4450L) != 0) {
            VisibilityBinderKt.setVisible(this.helpContainer, viewModelSuggestionsVisibleGetValueVisible);
        }
        if ((dirtyFlags & 0x4042L) != 0) {
            TextViewBindingAdapter.setText(this.moreHelpText, LiveDataQueryValue);
        }
        if ((dirtyFlags & 0x4140L) != 0) {
            VisibilityBinderKt.setVisible(this.clearButton, viewModelClearVisibleGetValueVisible);
        }
        if ((dirtyFlags & 0x4060L) != 0) {
            // Uses the not-empty-or-null flag computed above from the viewed articles list.
            VisibilityBinderKt.setVisible(this.viewedArticlesContainer, viewModelSuggestionsIsEmpty);
        }
        if ((dirtyFlags & 0x4040L) != 0) {
            this.suggestedArticlesHeader.setText(viewModelPlaceholder);
        }
        // Uses the not-empty-or-null flag computed above from the search results list.
        if ((dirtyFlags & 0x4041L) != 0) {
            VisibilityBinderKt.setVisible(this.resultsContainer, viewModelResultsIsEmpty1);
        }
        if ((dirtyFlags & 0x5040L) != 0) {
            TextViewBindingAdapter.setText(this.searchInput, viewModelSearchTextGetValue);
        }
        // The included bindings run after this binding's own writes, so their values are set in
        // the same pass.
        executeBindingsOn(this.suggestedArticlesHeader);
        executeBindingsOn(this.viewedArticlesHeader);
        executeBindingsOn(this.resultsHeader);
        executeBindingsOn(this.moreHelpSection);
        executeBindingsOn(this.loadingOverlay);
    }

    /**
     * Called through the ClickHandler listeners built in the constructor. sourceId 1 clears the
     * search term and 2 closes the search; any other id does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            case 1: {
                // presenter.clearSearchTerm()
                SupportSearchPresenter localPresenter = presenter;
                // The presenter field is copied once, so the null check and the call use the same
                // presenter. If no presenter is set, the click does nothing.
                boolean atleastOneNull = false;

                atleastOneNull |= (localPresenter) == null;
                if (atleastOneNull) {
                    return;
                }
                localPresenter.clearSearchTerm();
                break;
            }
            case 2: {
                // presenter.closeSearch()
                SupportSearchPresenter localPresenter = presenter;
                // Same pattern as the clear button: with a null presenter the contact click
                // returns without calling closeSearch.
                boolean atleastOneNull = false;

                atleastOneNull |= (localPresenter) == null;
                if (atleastOneNull) {
                    return;
                }
                localPresenter.closeSearch();
                break;
            }
        }
    }
}
