/*
 * Binds the VIN-input layout: the view at input_vin_layout becomes the root of a nested
 * InputVinLayoutBinding, while the car image and its surrounding FrameLayout are found directly.
 * The nested binding is built first in the constructor, then the two plain lookups, all against
 * the same root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout/input_vin: its views by id.
 */
public class InputVinBinding extends ViewDataBinding {
    @NonNull
    public final InputVinLayoutBinding inputVinLayout;
    @NonNull
    public final ImageView carImage;
    @NonNull
    public final FrameLayout carImageLayout;

    public InputVinBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        // The nested lookup must find a view, because bind wraps and tags it; the VIN field is
        // then reached as inputVinLayout.vinEditText.
        this.inputVinLayout = InputVinLayoutBinding.bind(root.findViewById(se.evtanor.vcc.R.id.input_vin_layout));
        this.carImage = root.findViewById(se.evtanor.vcc.R.id.car_image);
        // carImageLayout and carImage are separate lookups; nothing here checks that one contains
        // the other.
        this.carImageLayout = root.findViewById(se.evtanor.vcc.R.id.car_image_layout);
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
    public static InputVinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(se.evtanor.vcc.R.layout.input_vin, parent, false);
        // The parent only supplies layout params during inflation; the actual attaching happens
        // here and needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InputVinBinding bind(@NonNull View view) {
        return new InputVinBinding(null, view);
    }
}
