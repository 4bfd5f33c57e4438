package componentbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding2.ProgressOverlayBindingImpl;

/**
 * Binding for layout/component_loading_overlay, the loading overlay that other layouts include.
 * The layouts that include it read it as an app.binding2.ProgressOverlayBinding (loading and
 * progress), so it binds the overlay as ProgressOverlayBindingImpl does.
 */
public class ComponentLoadingOverlayBinding extends ProgressOverlayBindingImpl {
    public ComponentLoadingOverlayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }

    @NonNull
    public static ComponentLoadingOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(se.evtanor.vcc.R.layout.component_loading_overlay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComponentLoadingOverlayBinding bind(@NonNull View view) {
        return new ComponentLoadingOverlayBinding(null, view);
    }
}
