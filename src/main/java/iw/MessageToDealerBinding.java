/*
 * Binding for the message_to_dealer layout, holding its message text field and its counter text
 * view, both looked up by id once in the constructor that inflate and bind lead to. With no
 * variables or observed fields, its rebinding hooks are no-ops.
 */
package iw;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout/message_to_dealer: its views by id.
 */
public class MessageToDealerBinding extends ViewDataBinding {
    @NonNull
    public final EditText serviceBookingServicesEdtInfo;
    @NonNull
    public final TextView serviceBookingServicesTxtCounter;

    public MessageToDealerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable local fields are tracked, hence the 0 and an onFieldChange that always
        // returns false.
        super(bindingComponent, root, 0);
        setRootTag(root);
        this.serviceBookingServicesEdtInfo = root.findViewById(se.evtanor.vcc.R.id.service_booking_services_edt_info);
        this.serviceBookingServicesTxtCounter = root.findViewById(se.evtanor.vcc.R.id.service_booking_services_txt_counter);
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
        // Requests a rebind that runs the empty executeBindings.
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
    public static MessageToDealerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the root gets layout params from parent; it is added by
        // hand just below only when asked.
        View root = inflater.inflate(se.evtanor.vcc.R.layout.message_to_dealer, parent, false);
        if (attachToParent) {
            // Throws if parent is null while attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageToDealerBinding bind(@NonNull View view) {
        // Binds with no DataBindingComponent.
        return new MessageToDealerBinding(null, view);
    }
}
