/*
 * Binding for the booking_status layout that looks up its one text view once, in the constructor,
 * which inflate and bind both reach. It has no variables or observed fields, so the rebinding
 * hooks do nothing.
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
 * Binding for layout/booking_status: its views by id.
 */
public class BookingStatusBinding extends ViewDataBinding {
    @NonNull
    public final TextView bookingStatusInfoCompleted;

    public BookingStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the number of observable local fields, which is why onFieldChange never has
        // work.
        super(bindingComponent, root, 0);
        // Tags the root with this binding so the data-binding library can find it from the view
        // later.
        setRootTag(root);
        this.bookingStatusInfoCompleted = root.findViewById(se.evtanor.vcc.R.id.booking_status_info_completed);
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
        // Schedules executeBindings, which is empty here.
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
    public static BookingStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(se.evtanor.vcc.R.layout.booking_status, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BookingStatusBinding bind(@NonNull View view) {
        return new BookingStatusBinding(null, view);
    }
}
