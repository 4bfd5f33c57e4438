/*
 * Holds the climate bottom sheet's two buttons, found by id, plus a stored view model object.
 * Construction goes through inflate or bind. setViewmodel only keeps the reference for callers to
 * read back with getViewmodel; setVariable returns false for any id and executeBindings is empty,
 * so nothing in the layout is driven by it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout/fragment_climate_bottom_sheet_dialog: its views by id, and the variables it is given.
 */
public class ClimateBottomSheetDialogBinding extends ViewDataBinding {
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final Button secondaryButton;
    @Nullable
    private Object mViewmodel;

    public ClimateBottomSheetDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        this.primaryButton = root.findViewById(se.evtanor.vcc.R.id.primary_button);
        this.secondaryButton = root.findViewById(se.evtanor.vcc.R.id.secondary_button);
    }

    /**
     * Any object or null is accepted, and the previous value is simply replaced.
     */
    public void setViewmodel(@Nullable Object viewmodel) {
        this.mViewmodel = viewmodel;
    }

    @Nullable
    public Object getViewmodel() {
        return mViewmodel;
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
        // requestRebind schedules a pass through executeBindings, which has no work here, so
        // invalidation leaves the views unchanged.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports no pending work at any time, as no variable or field change is tracked.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static ClimateBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(se.evtanor.vcc.R.layout.fragment_climate_bottom_sheet_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClimateBottomSheetDialogBinding bind(@NonNull View view) {
        return new ClimateBottomSheetDialogBinding(null, view);
    }
}
