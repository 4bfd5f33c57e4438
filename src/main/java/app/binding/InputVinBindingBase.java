package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrebex.legacy.ui.views.VOCButton;

import databinding.InputVinLayoutBinding;
import se.evtanor.vcc.ui.fragments.postlogin.addcar.inputvin.CarImageLayout;

/**
 * Binding of layout/input_vin for the add-car VIN screen (InputVinFragment): its views by id.
 */
public class InputVinBindingBase extends ViewDataBinding {
    @NonNull
    public final InputVinLayoutBinding vinInput;
    @NonNull
    public final VOCButton nextButton;
    @NonNull
    public final VOCButton keyboardNextButton;
    @NonNull
    public final CarImageLayout carImageLayout;
    @NonNull
    public final ImageView carImage;

    public InputVinBindingBase(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        this.vinInput = InputVinLayoutBinding.bind(root.findViewById(se.evtanor.vcc.R.id.input_vin_layout));
        this.nextButton = root.findViewById(se.evtanor.vcc.R.id.next_button);
        this.keyboardNextButton = root.findViewById(se.evtanor.vcc.R.id.keyboard_next_button);
        this.carImageLayout = root.findViewById(se.evtanor.vcc.R.id.car_image_layout);
        this.carImage = root.findViewById(se.evtanor.vcc.R.id.car_image);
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
    public static InputVinBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(se.evtanor.vcc.R.layout.input_vin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InputVinBindingBase bind(@NonNull View view) {
        return new InputVinBindingBase(null, view);
    }
}
