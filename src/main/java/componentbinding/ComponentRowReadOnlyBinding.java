package componentbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding2.TwoTextBindingImpl;

/**
 * Binding for layout/component_row_read_only, the two-label row that other layouts include.
 * The layouts that include it read it as an app.binding2.TwoTextBinding, so it binds the row as
 * TwoTextBindingImpl does.
 */
public class ComponentRowReadOnlyBinding extends TwoTextBindingImpl {
    public ComponentRowReadOnlyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }

    @NonNull
    public static ComponentRowReadOnlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(se.evtanor.vcc.R.layout.component_row_read_only, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComponentRowReadOnlyBinding bind(@NonNull View view) {
        return new ComponentRowReadOnlyBinding(null, view);
    }
}
