/*
 * Keeps references to three views of the inflated layout, an ImageView and two RecyclerViews, each
 * found once by id in the constructor. inflate builds the tree and bind wraps it. No variables are
 * held and no binding work happens, so callers fill the image and lists themselves.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for layout/fragment_preferred_dealer: its views by id.
 */
public class FragmentPreferredDealerBinding extends ViewDataBinding {
    /**
     * Each of these fields is set once from findViewById and is null if the bound tree lacks the
     * id.
     */
    @NonNull
    public final ImageView dealerImage;
    @NonNull
    public final RecyclerView headerRecyclerView;
    @NonNull
    public final RecyclerView servicesRecyclerView;

    public FragmentPreferredDealerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero local fields means nothing is observed, matching the onFieldChange that always
        // returns false.
        super(bindingComponent, root, 0);
        setRootTag(root);
        this.dealerImage = root.findViewById(se.evtanor.vcc.R.id.dealer_image);
        this.headerRecyclerView = root.findViewById(se.evtanor.vcc.R.id.header_recycler_view);
        this.servicesRecyclerView = root.findViewById(se.evtanor.vcc.R.id.services_recycler_view);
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
        // Schedules a pass that reaches only the empty executeBindings.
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
    public static FragmentPreferredDealerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(se.evtanor.vcc.R.layout.fragment_preferred_dealer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPreferredDealerBinding bind(@NonNull View view) {
        return new FragmentPreferredDealerBinding(null, view);
    }
}
