package componentbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding2.IconTextBindingImpl;

/**
 * Binding for layout/component_screen_header, the icon, title and subtitle header that other
 * layouts include. The layouts that include it read it as an app.binding2.IconTextBinding, so it
 * binds the header as IconTextBindingImpl does.
 */
public class ComponentScreenHeaderBinding extends IconTextBindingImpl {
    public ComponentScreenHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }

    @NonNull
    public static ComponentScreenHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(se.evtanor.vcc.R.layout.component_screen_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComponentScreenHeaderBinding bind(@NonNull View view) {
        return new ComponentScreenHeaderBinding(null, view);
    }
}
