/*
 * Binding for the user_data layout: a scroll view and seven input fields for name, surname, phone,
 * email, street, city and zip. The constructor, reached from inflate and bind, looks each one up
 * once; the fields are included layouts, so each is wrapped by its own bind. No variables or
 * observed fields exist, so the rebinding hooks do nothing.
 */
package iw;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import fj.InputLayout;
import fj.PhoneNumberInputLayout;

/**
 * Binding for layout/user_data: its views by id.
 */
public class UserDataBinding extends ViewDataBinding {
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final InputLayout serviceBookingInputLayoutUserName;
    @NonNull
    public final InputLayout serviceBookingInputLayoutUserSurname;
    @NonNull
    public final PhoneNumberInputLayout serviceBookingInputLayoutPhoneNumber;
    @NonNull
    public final InputLayout serviceBookingInputLayoutEmailAddress;
    @NonNull
    public final InputLayout serviceBookingInputLayoutStreet;
    @NonNull
    public final InputLayout serviceBookingInputLayoutCity;
    @NonNull
    public final InputLayout serviceBookingInputLayoutZip;

    public UserDataBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable local fields: nothing here is watched for changes.
        super(bindingComponent, root, 0);
        // Lets the data-binding library find this binding from the root view.
        setRootTag(root);
        this.scrollView = root.findViewById(se.evtanor.vcc.R.id.scroll_view);
        // findViewById returns the root of the included field, and InputLayout.bind builds the
        // field object from it, so each field holds that result rather than the raw view.
        this.serviceBookingInputLayoutUserName = InputLayout.bind(root.findViewById(se.evtanor.vcc.R.id.service_booking_input_layout_user_name));
        this.serviceBookingInputLayoutUserSurname = InputLayout.bind(root.findViewById(se.evtanor.vcc.R.id.service_booking_input_layout_user_surname));
        // The phone number alone goes through PhoneNumberInputLayout.bind instead of
        // InputLayout.bind.
        this.serviceBookingInputLayoutPhoneNumber = PhoneNumberInputLayout.bind(root.findViewById(se.evtanor.vcc.R.id.service_booking_input_layout_phone_number));
        this.serviceBookingInputLayoutEmailAddress = InputLayout.bind(root.findViewById(se.evtanor.vcc.R.id.service_booking_input_layout_email_address));
        this.serviceBookingInputLayoutStreet = InputLayout.bind(root.findViewById(se.evtanor.vcc.R.id.service_booking_input_layout_street));
        this.serviceBookingInputLayoutCity = InputLayout.bind(root.findViewById(se.evtanor.vcc.R.id.service_booking_input_layout_city));
        this.serviceBookingInputLayoutZip = InputLayout.bind(root.findViewById(se.evtanor.vcc.R.id.service_booking_input_layout_zip));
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
    public static UserDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so it takes layout params from parent; attached below only when
        // attachToParent is true, and then parent must not be null.
        View root = inflater.inflate(se.evtanor.vcc.R.layout.user_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserDataBinding bind(@NonNull View view) {
        return new UserDataBinding(null, view);
    }
}
