/*
 * Keeps references to six views of the inflated layout, each found once by id in the constructor.
 * They are a NestedScrollView, three RecyclerViews, an EditText and a TextView. inflate creates
 * the tree and bind wraps it with no binding component. No variables are held and no binding work
 * happens, so callers drive the input field and the lists directly.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for layout/support_search_layout: its views by id.
 */
public class FragmentSupportSearchBinding extends ViewDataBinding {
    /**
     * Each view field is set once from findViewById and is null if the bound tree lacks that id.
     */
    @NonNull
    public final NestedScrollView supportSearchScroll;
    @NonNull
    public final RecyclerView searchArticleRecycleview;
    @NonNull
    public final RecyclerView viewedArticleRecycleview;
    @NonNull
    public final RecyclerView suggestedArticleRecycleview;
    /**
     * Its layout id is spelled in a different style from the rest, so the lookup below must keep
     * that exact spelling.
     */
    @NonNull
    public final EditText supportSearchBox;
    @NonNull
    public final TextView supportSearchSite;

    public FragmentSupportSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Tags the root so the library can return this binding when asked for the binding of that
        // view.
        setRootTag(root);
        this.supportSearchScroll = root.findViewById(se.evtanor.vcc.R.id.support_search_scroll);
        this.searchArticleRecycleview = root.findViewById(se.evtanor.vcc.R.id.search_article_recycleview);
        this.viewedArticleRecycleview = root.findViewById(se.evtanor.vcc.R.id.viewed_article_recycleview);
        this.suggestedArticleRecycleview = root.findViewById(se.evtanor.vcc.R.id.suggested_article_recycleview);
        this.supportSearchBox = root.findViewById(se.evtanor.vcc.R.id.supportSearchBox);
        this.supportSearchSite = root.findViewById(se.evtanor.vcc.R.id.support_search_site);
    }

    /**
     * The layout has no binding expressions, so no variable is set through an id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
        // requestRebind leads only to the empty executeBindings, so no view is touched.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, as nothing is ever queued.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static FragmentSupportSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(se.evtanor.vcc.R.layout.support_search_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSupportSearchBinding bind(@NonNull View view) {
        return new FragmentSupportSearchBinding(null, view);
    }
}
