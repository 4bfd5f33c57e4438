/*
 * Abstract holder for the support search screen's views (a search input, three recycler lists, a
 * scroll container and an empty-state text), plus presenter and view model fields for a subclass
 * to fill. inflate passes the default binding component to inflateInternal. inflateInternal
 * inflates the search layout and casts the result, so that layout must be bound to a subclass of
 * this class. The view fields are final and set once in the constructor, so they stay fixed for
 * the binding's life.
 */
package app.support.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.support.resources.LayoutRes;
import com.galrebex.legacy.ui.components.VOCTextView;
import com.galrebex.presentation.support.ui.supportsearch.SupportSearchPresenter;
import com.galrebex.presentation.support.ui.supportsearch.SupportSearchViewModel;

public abstract class SupportSearchLayoutBinding extends ViewDataBinding {
    public final RecyclerView resultsList;
    public final RecyclerView recentList;
    public final EditText searchInput;
    public final NestedScrollView scrollContainer;
    public final VOCTextView emptyText;
    public final RecyclerView suggestionList;
    public SupportSearchPresenter presenter;
    public SupportSearchViewModel viewModel;

    /**
     * The subclass passes the views already located, and their order must match this parameter
     * list. Three of them are RecyclerViews, so a swapped argument would still compile.
     */
    public SupportSearchLayoutBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView resultsList, RecyclerView recentList, EditText searchInput, NestedScrollView scrollContainer, VOCTextView emptyText, RecyclerView suggestionList) {
        super(bindingComponent, root, localFieldCount);
        this.resultsList = resultsList;
        this.recentList = recentList;
        this.searchInput = searchInput;
        this.scrollContainer = scrollContainer;
        this.emptyText = emptyText;
        this.suggestionList = suggestionList;
    }

    public static SupportSearchLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SupportSearchLayoutBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (SupportSearchLayoutBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.support_search_layout, root, attachToRoot, bindingComponent);
    }
}
