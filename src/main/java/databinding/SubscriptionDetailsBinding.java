/*
 * Gives typed access to the phone number text view inside the inflated subscription details
 * layout. inflate inflates the root detached, attaches it to the parent only when attachToParent
 * is true, and passes it to bind, which builds the binding. The constructor looks the text view up
 * once by id, and callers then set its text themselves, because no binding expressions fill it in.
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

/**
 * Binding for layout/subscription_details: its views by id.
 */
public class SubscriptionDetailsBinding extends ViewDataBinding {
    @NonNull
    public final TextView phoneNumber;

    public SubscriptionDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        // Found once at construction; text written into it later is not touched by any binding
        // pass.
        this.phoneNumber = root.findViewById(se.evtanor.vcc.R.id.phone_number);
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
        // Always false, because there are no expressions whose values could be out of date.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static SubscriptionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with the parent for its layout params but not attached; attaching is done just
        // below only when asked.
        View root = inflater.inflate(se.evtanor.vcc.R.layout.subscription_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubscriptionDetailsBinding bind(@NonNull View view) {
        return new SubscriptionDetailsBinding(null, view);
    }
}
