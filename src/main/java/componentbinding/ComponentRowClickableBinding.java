package componentbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding2.ActionItemBindingImpl;

/**
 * Binding for layout/component_row_clickable, the clickable action row that other layouts
 * include. The layouts that include it read it as an app.binding2.ActionItemBinding, so it binds
 * the row as ActionItemBindingImpl does.
 */
public class ComponentRowClickableBinding extends ActionItemBindingImpl {
    public ComponentRowClickableBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }

    @NonNull
    public static ComponentRowClickableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(se.evtanor.vcc.R.layout.component_row_clickable, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComponentRowClickableBinding bind(@NonNull View view) {
        return new ComponentRowClickableBinding(null, view);
    }
}
