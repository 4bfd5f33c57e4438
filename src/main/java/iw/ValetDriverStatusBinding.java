/*
 * Binding for the valet_driver_status layout, holding its three status text views, en route,
 * nearby and arrived, each looked up once by id in the constructor that inflate and bind end in.
 * It also serves as the child binding ValetFragmentBinding builds for its included driver-status
 * view. Without variables or observed fields, its rebinding hooks do nothing.
 */
package iw;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout/valet_driver_status: its views by id.
 */
public class ValetDriverStatusBinding extends ViewDataBinding {
    @NonNull
    public final TextView valetDriverStatusInfoEnroute;
    @NonNull
    public final TextView valetDriverStatusInfoNearby;
    @NonNull
    public final TextView valetDriverStatusInfoArrived;

    public ValetDriverStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 says no observable local fields are tracked.
        super(bindingComponent, root, 0);
        // Marks the root with this binding for later lookup from the view.
        setRootTag(root);
        this.valetDriverStatusInfoEnroute = root.findViewById(se.evtanor.vcc.R.id.valet_driver_status_info_enroute);
        this.valetDriverStatusInfoNearby = root.findViewById(se.evtanor.vcc.R.id.valet_driver_status_info_nearby);
        this.valetDriverStatusInfoArrived = root.findViewById(se.evtanor.vcc.R.id.valet_driver_status_info_arrived);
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
        // Queues a rebind whose executeBindings is empty.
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
    public static ValetDriverStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, then added to parent only when asked, which needs parent to be
        // non-null.
        View root = inflater.inflate(se.evtanor.vcc.R.layout.valet_driver_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ValetDriverStatusBinding bind(@NonNull View view) {
        return new ValetDriverStatusBinding(null, view);
    }
}
