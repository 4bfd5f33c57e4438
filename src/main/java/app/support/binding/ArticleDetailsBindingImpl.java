/*
 * Binds the article details screen to its view model. Five LiveData values and the view model each
 * own a dirty bit, and change callbacks set those bits. executeBindings copies and clears the bits
 * under the object lock, then updates only the views that the set bits cover. Two included
 * layouts, an error row and a section header, get their text, image and click listener on a full
 * rebind and run after this binding's own updates. The retry tap goes through ClickHandler to
 * whatever presenter is current.
 */
package app.support.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.VisibilityBinderKt;
import callback.ClickHandler;
import app.binding2.LabelBinding;
import app.resources.DrawableResources;
import app.support.resources.BR;
import app.support.resources.IdRes;
import app.support.resources.LayoutRes;
import app.support.resources.StringRes;
import app.views.WebViewHelper;
import app.resources3.LayoutResources;

import com.galrebex.legacy.ui.components.VOCTextView;
import com.galrebex.presentation.support.domain.ArticleModel;
import com.galrebex.presentation.support.ui.articledetails.ArticleDetailsPresenter;
import com.galrebex.presentation.support.ui.articledetails.ArticleDetailsViewModel;
import com.galrebex.presentation.support.ui.utils.ViewState;
import com.galrebex.utils.StableMutableLiveData;

public class ArticleDetailsBindingImpl extends ArticleDetailsBinding implements ClickHandler.ClickCallback {
    /**
     * Declares which bound views hold included layouts; it is sized 11 to match the view slots
     * read in the constructor.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Lists views that have an id but no bindings; only the related-articles RecyclerView is here,
     * mapped to slot 10.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * Dirty bits, always read and written under synchronized(this): 1 view model replaced, 2
     * title, 4 view state, 8 web view ready, 16 loading, 32 article, 64 presenter, 128 full
     * rebind.
     */
    public long dirtyFlags;
    public final LinearLayout contentLayout;
    public final ContactRowBindingBase errorView;
    public final LinearLayout mboundView1;
    public final NestedScrollView mboundView2;
    public final LinearLayout relatedArticlesLayout;
    public final LabelBinding sectionHeader;
    public final ProgressBar titleProgressBar;
    public final View.OnClickListener viewsViewOnClickListener;

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same owner, so their LiveData follow this screen's
        // lifecycle too.
        this.sectionHeader.setLifecycleOwner(lifecycleOwner);
        this.errorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the lock and the included bindings are checked afterwards,
        // outside it; pending work in any of the three makes the result true.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.sectionHeader.hasPendingBindings()) {
            return true;
        }
        if (this.errorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 128 is left set. Every mask tested in executeBindings contains 128, so the
            // next pass recomputes every section and repeats the one-time error row and header
            // setup.
            this.dirtyFlags = 128L;
        }
        this.sectionHeader.invalidateAll();
        this.errorView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // i is the slot passed to updateRegistration (0 for the view model) or
        // updateLiveDataRegistration (1 to 5), and a true result makes ViewDataBinding schedule a
        // rebind. For example, a new loading value on slot 4 sets bit 16 and returns true.
        switch (i) {
            case 0:
                return onChangeViewModel((ArticleDetailsViewModel) obj, i2);
            case 1:
                return onChangeViewModelTitle((StableMutableLiveData) obj, i2);
            case 2:
                return onChangeViewModelViewState((StableMutableLiveData) obj, i2);
            case 3:
                return onChangeViewModelWebViewReady((StableMutableLiveData) obj, i2);
            case 4:
                return onChangeViewModelLoading((StableMutableLiveData) obj, i2);
            case 5:
                return onChangeViewModelArticle((MutableLiveData) obj, i2);
            default:
                return false;
        }
    }

    public final boolean onChangeViewModel(ArticleDetailsViewModel articleDetailsViewModel, int i) {
        // Only BR._all counts as a change; any single-property id returns false and sets no bit.
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeViewModelTitle(StableMutableLiveData<String> stableMutableLiveData, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeViewModelViewState(StableMutableLiveData<ViewState> stableMutableLiveData, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeViewModelWebViewReady(StableMutableLiveData<Boolean> stableMutableLiveData, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onChangeViewModelLoading(StableMutableLiveData<Boolean> stableMutableLiveData, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    public final boolean onChangeViewModelArticle(MutableLiveData<ArticleModel> mutableLiveData, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long j;
        // The flags are copied and cleared in one locked step, so a change that arrives during the
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ArticleDetailsViewModel articleDetailsViewModel = this.viewModel;
        String title = null;
        String articleTitle = null;
        boolean isLoadingState = false;
        boolean isErrorState = false;
        boolean isIdleState = false;
        Boolean webViewReadyValue = null;
        Boolean loadingValue = null;
        // 191 is every bit except 64, so a change to the presenter alone skips all reads; the
        // presenter is consulted only when a click arrives.
        if ((191 & j) != 0) {
            // 131 = 128 + 2 + 1, so this recomputes when the title changed, the view model was
            // replaced, or a full rebind is due. The later masks follow the same pattern: 133 view
            // state, 137 readiness, 145 loading, 161 article.
            if ((j & 131) != 0) {
                StableMutableLiveData<String> titleData = articleDetailsViewModel != null ? articleDetailsViewModel.getTitle() : null;
                updateLiveDataRegistration(1, titleData);
                if (titleData != null) {
                    title = titleData.getValue();
                }
            }
            if ((j & 133) != 0) {
                StableMutableLiveData<ViewState> viewStateData = articleDetailsViewModel != null ? articleDetailsViewModel.getViewState() : null;
                updateLiveDataRegistration(2, viewStateData);
                ViewState viewState = viewStateData != null ? viewStateData.getValue() : null;
                // A null view model or view state makes all three flags false, which hides the
                // error row, the content and the progress bar.
                isLoadingState = viewState == ViewState.LOADING;
                isErrorState = viewState == ViewState.ERROR;
                isIdleState = viewState == ViewState.IDLE;
            }
            if ((j & 137) != 0) {
                StableMutableLiveData<Boolean> webViewReady = articleDetailsViewModel != null ? articleDetailsViewModel.getWebViewReady() : null;
                updateLiveDataRegistration(3, webViewReady);
                webViewReadyValue = webViewReady != null ? webViewReady.getValue() : null;
            }
            if ((j & 145) != 0) {
                StableMutableLiveData<Boolean> loading = articleDetailsViewModel != null ? articleDetailsViewModel.getLoading() : null;
                updateLiveDataRegistration(4, loading);
                if (loading != null) {
                    loadingValue = loading.getValue();
                }
            }
            if ((j & 161) != 0) {
                LiveData<ArticleModel> liveData = articleDetailsViewModel != null ? articleDetailsViewModel.getArticle() : null;
                updateLiveDataRegistration(5, liveData);
                ArticleModel article = liveData != null ? (ArticleModel) liveData.getValue() : null;
                if (article != null) {
                    articleTitle = article.getTitle();
                }
            }
        }
        if ((j & 131) != 0) {
            // The HTML loaded into the web view is the view model's title value; the article's own
            // title goes to the title view below.
            WebViewHelper.INSTANCE.loadHtml(this.webView, title);
        }
        if ((j & 161) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, articleTitle);
        }
        if ((j & 145) != 0) {
            // The loading Boolean may be null, for example when there is no view model, and it is
            // handed to setVisible unchanged.
            VisibilityBinderKt.setVisible(this.sectionContainer, loadingValue);
        }
        // Runs only on a full rebind, such as the first pass after construction. It pushes
        // resource-based image and strings and the retry listener into the included rows, none of
        // which depend on observed data.
        if ((j & 128) != 0) {
            this.errorView.setImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), DrawableResources.ic_list_warning_red));
            this.errorView.setOnClick(this.viewsViewOnClickListener);
            this.errorView.setSubtitle(getRoot().getResources().getString(StringRes.contactScreen_articleLoadFailedAlertMessage));
            this.errorView.setTitle(getRoot().getResources().getString(StringRes.contactScreen_articleLoadFailedAlertTitle));
            this.sectionHeader.setText(getRoot().getResources().getString(StringRes.contactScreen_relatedArticles_title));
        }
        // Worked case: the view state becomes ERROR, so j is 4. Only this section and the
        // view-state read run, which shows the error row and hides the content and the progress
        // bar.
        if ((j & 133) != 0) {
            this.errorView.setVisible(isErrorState);
            VisibilityBinderKt.setVisible(this.contentLayout, isIdleState);
            VisibilityBinderKt.setVisible(this.titleProgressBar, isLoadingState);
        }
        if ((j & 137) != 0) {
            VisibilityBinderKt.setVisible(this.relatedArticlesLayout, webViewReadyValue);
        }
        // The included bindings run last so that they render the values set on them earlier in
        // this same pass.
        executeBindingsOn(this.sectionHeader);
        executeBindingsOn(this.errorView);
    }

    public void setPresenter(ArticleDetailsPresenter articleDetailsPresenter) {
        this.presenter = articleDetailsPresenter;
        synchronized (this) {
            // Bit 64 marks work as pending, but no section of executeBindings tests it.
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public void setViewModel(ArticleDetailsViewModel articleDetailsViewModel) {
        // Moves slot 0 observation to the new view model before storing it; bit 1 then makes every
        // data section re-read through it.
        updateRegistration(0, articleDetailsViewModel);
        this.viewModel = articleDetailsViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only the viewModel and presenter ids (and the screen base's viewData and orchestrator
        // for them) are accepted; any other id returns false and changes nothing.
        if (BR.viewModel == i || BR.viewData == i) {
            setViewModel((ArticleDetailsViewModel) obj);
            return true;
        } else if (BR.presenter != i && BR.orchestrator != i) {
            return false;
        } else {
            setPresenter((ArticleDetailsPresenter) obj);
            return true;
        }
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        // The presenter is read at click time, so one set after binding still gets the tap, and a
        // null presenter makes the click do nothing. i is not checked because only the one
        // listener with id 1 exists.
        ArticleDetailsPresenter articleDetailsPresenter = this.presenter;
        if (articleDetailsPresenter != null) {
            articleDetailsPresenter.onRetryTap();
        }
    }

    static {
        // Slot 1 (the outer LinearLayout) includes the support row at slot 9, and slot 5 (the
        // related articles layout) includes the section header at slot 8. These numbers must match
        // the array indexes read in the constructor.
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(11);
        includes = layouts;
        layouts.setIncludes(1, new String[]{"support_row_item"}, new int[]{9}, new int[]{LayoutRes.support_row_item});
        layouts.setIncludes(5, new String[]{"component_section_header"}, new int[]{8}, new int[]{LayoutResources.component_section_header});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(IdRes.related_articles_recycleview, 10);
    }

    public ArticleDetailsBindingImpl(androidx.databinding.DataBindingComponent component, View view) {
        // mapBindings fills an 11-entry array with the views of the inflated hierarchy, indexed by
        // the slots declared in includes and viewsWithIds.
        this(component, view, mapBindings(component, view, 11, includes, viewsWithIds));
    }

    public ArticleDetailsBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] objArr) {
        // 6 is the number of observable slots, 0 to 5. Array indexes: 0 scroll view, 1 outer
        // layout, 2 content, 3 title, 4 web view, 5 related layout, 6 container, 7 progress bar, 8
        // header, 9 error row, 10 list.
        super(component, view, 6, (WebView) objArr[4], (VOCTextView) objArr[3], (FrameLayout) objArr[6], (RecyclerView) objArr[10]);
        this.dirtyFlags = -1L;
        this.webView.setTag(null);
        this.titleView.setTag(null);
        this.sectionContainer.setTag(null);
        NestedScrollView nestedScrollView = (NestedScrollView) objArr[0];
        this.mboundView2 = nestedScrollView;
        nestedScrollView.setTag(null);
        LinearLayout linearLayout = (LinearLayout) objArr[1];
        this.mboundView1 = linearLayout;
        linearLayout.setTag(null);
        ContactRowBindingBase contactRowBindingBase = (ContactRowBindingBase) objArr[9];
        this.errorView = contactRowBindingBase;
        setContainedBinding(contactRowBindingBase);
        LinearLayout linearLayout2 = (LinearLayout) objArr[2];
        this.contentLayout = linearLayout2;
        linearLayout2.setTag(null);
        LinearLayout linearLayout3 = (LinearLayout) objArr[5];
        this.relatedArticlesLayout = linearLayout3;
        linearLayout3.setTag(null);
        LabelBinding labelBinding = (LabelBinding) objArr[8];
        this.sectionHeader = labelBinding;
        setContainedBinding(labelBinding);
        ProgressBar progressBar = (ProgressBar) objArr[7];
        this.titleProgressBar = progressBar;
        progressBar.setTag(null);
        setRootTag(view);
        this.viewsViewOnClickListener = new ClickHandler(this, 1);
        // invalidateAll overwrites the -1 set above with 128 and requests the first rebind.
        invalidateAll();
    }
}
