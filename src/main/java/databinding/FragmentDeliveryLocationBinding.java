/*
 * Holds the delivery location image of its layout, found by id in the constructor. inflate creates
 * the root detached, adds it to parent when attachToParent is true, and passes it to bind. The
 * binding tracks no variables or fields, so it never changes the image itself.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout/fragment_delivery_location: its views by id.
 */
public class FragmentDeliveryLocationBinding extends ViewDataBinding {
    @NonNull
    public final ImageView deliveryLocationImage;

    public FragmentDeliveryLocationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Tags the root with this binding before the lookup, so the view can lead back to its
        // binding.
        setRootTag(root);
        this.deliveryLocationImage = root.findViewById(se.evtanor.vcc.R.id.delivery_location_image);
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
        // No variable or observable field exists whose change could be pending.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static FragmentDeliveryLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(se.evtanor.vcc.R.layout.fragment_delivery_location, parent, false);
        if (attachToParent) {
            // Requires parent to be non-null on this branch.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDeliveryLocationBinding bind(@NonNull View view) {
        return new FragmentDeliveryLocationBinding(null, view);
    }
}
