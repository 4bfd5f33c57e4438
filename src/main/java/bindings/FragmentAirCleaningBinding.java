/*
 * Binds the air cleaning layout: its button, and its included car top view bound as a nested
 * CarTopViewLayoutBinding. It also holds a view model object that is only stored and returned.
 * Construction through inflate or bind runs all the lookups up front.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout/fragment_air_cleaning: its views by id, and the variables it is given.
 */
public class FragmentAirCleaningBinding extends ViewDataBinding {
    @NonNull
    public final CarTopViewLayoutBinding carTopViewLayout;
    @NonNull
    public final Button airCleaningButton;
    /**
     * Like the climate tab's view model, this is a plain field that neither notifies data binding
     * nor takes part in setVariable.
     */
    @Nullable
    private Object mViewModel;

    public FragmentAirCleaningBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        // The include is found by its own id and then handed to CarTopViewLayoutBinding.bind,
        // which looks for the sky view, top view and frame inside that view; the include id must
        // be present for the nested binding to find them.
        this.carTopViewLayout = CarTopViewLayoutBinding.bind(root.findViewById(se.evtanor.vcc.R.id.car_top_view_layout));
        this.airCleaningButton = root.findViewById(se.evtanor.vcc.R.id.air_cleaning_button);
    }

    /**
     * Stores the object, or null, without a rebind; the layout has no expressions that could read
     * it.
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
    public static FragmentAirCleaningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that the returned root is this layout's own; when attachToParent
        // is true, parent must be non-null for addView below.
        View root = inflater.inflate(se.evtanor.vcc.R.layout.fragment_air_cleaning, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAirCleaningBinding bind(@NonNull View view) {
        return new FragmentAirCleaningBinding(null, view);
    }
}
