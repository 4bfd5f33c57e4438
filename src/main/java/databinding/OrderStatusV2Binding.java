/*
 * Binds the order-status layout and exposes its RecyclerView, found by id once when the binding is
 * created. No variables or observers exist, so the list's contents and adapter are managed
 * entirely by the caller.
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
 * Binding for layout/order_status_v2_layout: its views by id.
 */
public class OrderStatusV2Binding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    public OrderStatusV2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        // If recycler_view is absent the field is null, and a view that is not a RecyclerView at
        // that id fails the implicit cast.
        this.recyclerView = root.findViewById(se.evtanor.vcc.R.id.recycler_view);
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
        // False for every call, since the 0 given to super means there are no observed fields to
        // report on.
        return false;
    }

    @NonNull
    public static OrderStatusV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(se.evtanor.vcc.R.layout.order_status_v2_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Hands back a new binding for the inflated root, whether or not it was attached.
        return bind(root);
    }

    @NonNull
    public static OrderStatusV2Binding bind(@NonNull View view) {
        return new OrderStatusV2Binding(null, view);
    }
}
