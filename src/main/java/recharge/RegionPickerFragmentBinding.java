/*
 * Binds region_picker_fragment and exposes three of its views: a title TextView, a RecyclerView
 * and a SearchView, each found once by id in the constructor. inflate builds the tree and bind
 * wraps an existing one. The layout has no variables, so callers drive these views directly.
 */
package recharge;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for layout/region_picker_fragment: its views by id.
 */
public class RegionPickerFragmentBinding extends ViewDataBinding {
    /**
     * This holds the view with R.id.title.
     */
    @NonNull
    public final TextView title;
    /**
     * This holds the view with R.id.recycler_view and is fixed at construction.
     */
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * This is typed as the androidx.appcompat SearchView, not the platform
     * android.widget.SearchView.
     */
    @NonNull
    public final SearchView searchView;

    public RegionPickerFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        // Each lookup searches the whole tree under root, so the three views may be nested at any
        // depth.
        this.title = root.findViewById(se.evtanor.vcc.R.id.title);
        this.recyclerView = root.findViewById(se.evtanor.vcc.R.id.recycler_view);
        this.searchView = root.findViewById(se.evtanor.vcc.R.id.search_view);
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
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static RegionPickerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached so the returned view is the fragment root and not
        // parent. It is added afterwards only on request, which needs a non-null parent.
        View root = inflater.inflate(se.evtanor.vcc.R.layout.region_picker_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RegionPickerFragmentBinding bind(@NonNull View view) {
        return new RegionPickerFragmentBinding(null, view);
    }
}
