/*
 * Exposes three views of the car top layout, two frame containers and a CarTopViewCompat, each
 * found by id in the constructor; with no binding expressions the binding updates none of them,
 * and inflate and bind only build the layout and wrap its root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galrebex.volvoappui.cartopview.CarTopViewCompat;

/**
 * Binding for layout/car_top_layout: its views by id.
 */
public class CarTopLayoutBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout carSkyviewContainer;
    @NonNull
    public final CarTopViewCompat carTopViewCompat;
    @NonNull
    public final FrameLayout carSkyview;

    public CarTopLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        // All three lookups search the full root tree, so each view is found at any depth; an id
        // the layout lacks leaves its field null.
        this.carSkyviewContainer = root.findViewById(se.evtanor.vcc.R.id.car_skyview_container);
        this.carTopViewCompat = root.findViewById(se.evtanor.vcc.R.id.car_top_view_compat);
        this.carSkyview = root.findViewById(se.evtanor.vcc.R.id.car_skyview);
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
        // Requested rebinds run the empty executeBindings and change no view.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // No dirty state exists, so this is false in every case.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static CarTopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and then added when attachToParent is set, so bind wraps the layout's
        // root and not the parent.
        View root = inflater.inflate(se.evtanor.vcc.R.layout.car_top_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CarTopLayoutBinding bind(@NonNull View view) {
        return new CarTopLayoutBinding(null, view);
    }
}
