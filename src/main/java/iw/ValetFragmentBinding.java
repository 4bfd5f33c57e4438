/*
 * Binding for the valet_fragment layout, made of two included layouts whose bindings it holds
 * instead of views: driver status and booking status. The constructor, reached through inflate and
 * bind, finds each include's root by id and hands it to that child binding's bind. There are no
 * variables or observed fields here.
 */
package iw;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout/valet_fragment: its views by id.
 */
public class ValetFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ValetDriverStatusBinding valetDriverStatus;
    @NonNull
    public final BookingStatusBinding bookingStatus;

    public ValetFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable local fields, hence 0.
        super(bindingComponent, root, 0);
        setRootTag(root);
        // Each child binding looks up its own text views under the root found here.
        this.valetDriverStatus = ValetDriverStatusBinding.bind(root.findViewById(se.evtanor.vcc.R.id.valet_driver_status));
        this.bookingStatus = BookingStatusBinding.bind(root.findViewById(se.evtanor.vcc.R.id.booking_status));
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
    public static ValetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; added to parent below only when attachToParent is true,
        // which then needs a non-null parent.
        View root = inflater.inflate(se.evtanor.vcc.R.layout.valet_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ValetFragmentBinding bind(@NonNull View view) {
        return new ValetFragmentBinding(null, view);
    }
}
