/*
 * Holds the three RecyclerViews of the car selection layout, found by id from the root in the
 * constructor. inflate builds the root detached, attaches it when asked, and passes it to bind,
 * which constructs the binding. The fields are final, and the binding does not fill the lists,
 * since executeBindings is empty.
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

/**
 * Binding for layout/fragment_car_selection: its views by id.
 */
public class FragmentCarSelectionBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView pairedCarList;
    @NonNull
    public final RecyclerView orderCarList;
    @NonNull
    public final RecyclerView incompletePairedCarList;

    public FragmentCarSelectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        // The lists are found in field order, but no lookup depends on another, so the order of
        // these lookups does not matter.
        this.pairedCarList = root.findViewById(se.evtanor.vcc.R.id.paired_car_list);
        this.orderCarList = root.findViewById(se.evtanor.vcc.R.id.order_car_list);
        this.incompletePairedCarList = root.findViewById(se.evtanor.vcc.R.id.incomplete_paired_car_list);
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
        // Schedules a rebind pass whose executeBindings does nothing, so the lists keep their
        // current adapters and contents.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There is no tracked state that could become pending.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static FragmentCarSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(se.evtanor.vcc.R.layout.fragment_car_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCarSelectionBinding bind(@NonNull View view) {
        return new FragmentCarSelectionBinding(null, view);
    }
}
