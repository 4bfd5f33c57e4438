/*
 * Holds the climate screen's views and a view model slot. The constructor finds the minute picker
 * and action button by id and wraps the included car top layout in its own binding. setViewModel
 * and getViewModel only store and return the object, and no view is updated from it, because
 * executeBindings does nothing and setVariable rejects every id. Both inflate and bind end in the
 * constructor.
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
import com.galrebex.legacy.ui.views.vocminutepicker.VOCMinutePicker;

/**
 * Binding for layout/climate: its views by id, and the variables it is given.
 */
public class ClimateBinding extends ViewDataBinding {
    @NonNull
    public final CarTopLayoutBinding carTopLayout;
    @NonNull
    public final VOCMinutePicker fragmentPrototypeClimatePicker;
    @NonNull
    public final Button climateActionButton;
    @Nullable
    private Object mViewModel;

    public ClimateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        // The included layout's root is found by its include id and handed to
        // CarTopLayoutBinding.bind, so its child views are reached through carTopLayout.
        this.carTopLayout = CarTopLayoutBinding.bind(root.findViewById(se.evtanor.vcc.R.id.car_top_layout));
        this.fragmentPrototypeClimatePicker = root.findViewById(se.evtanor.vcc.R.id.fragment_prototype_climate_picker);
        this.climateActionButton = root.findViewById(se.evtanor.vcc.R.id.climate_action_button);
    }

    /**
     * Stores the object without calling requestRebind, so setting it has no visible effect on the
     * layout.
     */
    public void setViewModel(@Nullable Object viewModel) {
        this.mViewModel = viewModel;
    }

    @Nullable
    public Object getViewModel() {
        return mViewModel;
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
    public static ClimateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(se.evtanor.vcc.R.layout.climate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClimateBinding bind(@NonNull View view) {
        return new ClimateBinding(null, view);
    }
}
