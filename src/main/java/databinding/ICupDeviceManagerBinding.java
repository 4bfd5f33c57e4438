/*
 * Binds the device-manager layout to two views found by id at construction, a RecyclerView and a
 * VOCTextView. The binding holds no variables and no observers, so its state is fixed once built
 * and callers configure both views directly.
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
import com.galrebex.legacy.ui.components.VOCTextView;

/**
 * Binding for layout/i_cup_device_manager: its views by id.
 */
public class ICupDeviceManagerBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView otherDevicesRecycleview;
    @NonNull
    public final VOCTextView endOwnershipButton;

    public ICupDeviceManagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        this.otherDevicesRecycleview = root.findViewById(se.evtanor.vcc.R.id.other_devices_recycleview);
        // The generic findViewById result is cast to VOCTextView by this assignment, so the view
        // at this id must be one at run time or construction fails with a ClassCastException.
        this.endOwnershipButton = root.findViewById(se.evtanor.vcc.R.id.end_ownership_button);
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
        // requestRebind schedules executeBindings, which is empty here, so the call has no visible
        // effect on either view.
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
    public static ICupDeviceManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(se.evtanor.vcc.R.layout.i_cup_device_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ICupDeviceManagerBinding bind(@NonNull View view) {
        return new ICupDeviceManagerBinding(null, view);
    }
}
