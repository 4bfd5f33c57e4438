/*
 * Gives the views of the climate settings layout, each found by id once when inflate or bind
 * builds the binding. The layout has no expressions and no observed fields. So executeBindings
 * does nothing, a rebind changes nothing on screen, and no pending work is ever reported. The view
 * model is only stored for getViewModel, and no binding step reads it.
 */
package te0;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galrebex.uicompose.listitem.VolvoSecondaryListItemTwoRowCompat;

/**
 * Binding for layout/fragment_climate_settings: its views by id, and the variables it is given.
 */
public class FragmentClimateSettingsBinding extends ViewDataBinding {
    @NonNull
    public final Button doneButton;
    @NonNull
    public final VolvoSecondaryListItemTwoRowCompat startClimateOption;
    @NonNull
    public final VolvoSecondaryListItemTwoRowCompat preconditionOption;
    @NonNull
    public final VolvoSecondaryListItemTwoRowCompat defrostOption;
    @Nullable
    private Object mViewModel;

    public FragmentClimateSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the number of observable fields the binding watches, which is why onFieldChange
        // never has anything to handle.
        super(bindingComponent, root, 0);
        // Tags the root with this binding so the binding can later be found again from the view.
        setRootTag(root);
        this.doneButton = root.findViewById(se.evtanor.vcc.R.id.done_button);
        this.startClimateOption = root.findViewById(se.evtanor.vcc.R.id.start_climate_option);
        this.preconditionOption = root.findViewById(se.evtanor.vcc.R.id.precondition_option);
        this.defrostOption = root.findViewById(se.evtanor.vcc.R.id.defrost_option);
    }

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
    public static FragmentClimateSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching and added afterwards, so parent must be non-null
        // when attachToParent is true, or addView throws a NullPointerException.
        View root = inflater.inflate(se.evtanor.vcc.R.layout.fragment_climate_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentClimateSettingsBinding bind(@NonNull View view) {
        // Passes no binding component. If the view lacks one of the four ids, the matching field
        // holds null.
        return new FragmentClimateSettingsBinding(null, view);
    }
}
