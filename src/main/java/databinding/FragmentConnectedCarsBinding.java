/*
 * Holds the owned-cars and order-cars lists of the connected cars layout, looked up by id when the
 * binding is constructed. inflate creates the root without attaching it, adds it if requested,
 * then calls bind, which runs the constructor. Nothing is observed, so the lists change only
 * through direct calls on these fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for layout/fragment_connected_cars: its views by id.
 */
public class FragmentConnectedCarsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView ownedCarsList;
    @NonNull
    public final RecyclerView orderCarsList;

    public FragmentConnectedCarsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable fields are registered, consistent with onFieldChange reporting no change.
        super(bindingComponent, root, 0);
        setRootTag(root);
        this.ownedCarsList = root.findViewById(se.evtanor.vcc.R.id.owned_cars_list);
        this.orderCarsList = root.findViewById(se.evtanor.vcc.R.id.order_cars_list);
    }

    /**
     * The layout has no binding expressions, so no variable is set through an id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // False signals that this binding did not consume the variable id.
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
    public static FragmentConnectedCarsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is given parent only for layout params; attaching happens separately below.
        View root = inflater.inflate(se.evtanor.vcc.R.layout.fragment_connected_cars, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentConnectedCarsBinding bind(@NonNull View view) {
        return new FragmentConnectedCarsBinding(null, view);
    }
}
