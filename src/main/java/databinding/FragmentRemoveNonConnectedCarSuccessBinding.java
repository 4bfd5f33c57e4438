/*
 * Exposes the one TextView of the inflated layout, found by id when the binding is constructed, so
 * callers can set its text directly. No variables are held, and the binding hooks neither bind nor
 * observe anything.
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
 * Binding for layout/fragment_remove_non_connected_car_success: its views by id.
 */
public class FragmentRemoveNonConnectedCarSuccessBinding extends ViewDataBinding {
    /**
     * Null if the bound tree has no view with this id, because findViewById does not throw.
     */
    @NonNull
    public final TextView successMessage;

    public FragmentRemoveNonConnectedCarSuccessBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Stores this binding as a tag on the root so it can be looked up again from that view.
        setRootTag(root);
        this.successMessage = root.findViewById(se.evtanor.vcc.R.id.success_message);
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
        // Always false, as no binding work is ever queued.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static FragmentRemoveNonConnectedCarSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(se.evtanor.vcc.R.layout.fragment_remove_non_connected_car_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRemoveNonConnectedCarSuccessBinding bind(@NonNull View view) {
        return new FragmentRemoveNonConnectedCarSuccessBinding(null, view);
    }
}
