/*
 * Gives typed access to three views inside the inflated vehicle detail layout: the status list,
 * the title text and the scroll container. inflate inflates without attaching, attaches the root
 * only when attachToParent is true, and passes it to bind, which builds a new binding. The
 * constructor finds each view once by id within the root, so callers fill the title and list and
 * control scrolling through these fields. Nothing is bound or observed, so no binding pass changes
 * these views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for layout/vehicle_detail: its views by id.
 */
public class VehicleDetailBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView vehicleDetailStatusRecyclerView;
    @NonNull
    public final TextView vehicleDetailTitleView;
    @NonNull
    public final NestedScrollView vehicleDetailScrollContainer;

    public VehicleDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observed fields, matching onFieldChange returning false.
        super(bindingComponent, root, 0);
        setRootTag(root);
        // Each lookup searches only this root's hierarchy, and the three can run in any order
        // because none depends on another.
        this.vehicleDetailStatusRecyclerView = root.findViewById(se.evtanor.vcc.R.id.vehicle_detail_status_recycler_view);
        this.vehicleDetailTitleView = root.findViewById(se.evtanor.vcc.R.id.vehicle_detail_title_view);
        this.vehicleDetailScrollContainer = root.findViewById(se.evtanor.vcc.R.id.vehicle_detail_scroll_container);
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
        // Only schedules a pass, and that pass runs the empty executeBindings.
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
    public static VehicleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent with false applies the parent's layout params while leaving
        // attaching to the caller's flag.
        View root = inflater.inflate(se.evtanor.vcc.R.layout.vehicle_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VehicleDetailBinding bind(@NonNull View view) {
        return new VehicleDetailBinding(null, view);
    }
}
