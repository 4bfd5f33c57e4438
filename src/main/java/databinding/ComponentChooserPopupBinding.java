/*
 * Holds the component chooser popup's list and title views, found once by id from the root.
 * inflate creates the root detached, adds it to the parent if asked, and calls bind, which runs
 * the constructor. The binding observes nothing and never writes to these views itself.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for layout/component_chooser_popup: its views by id.
 */
public class ComponentChooserPopupBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TextView title;

    public ComponentChooserPopupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Tags the root with this binding so the binding can be fetched back from the view later.
        setRootTag(root);
        this.list = root.findViewById(se.evtanor.vcc.R.id.list);
        this.title = root.findViewById(se.evtanor.vcc.R.id.title);
    }

    /**
     * The layout has no binding expressions, so no variable is set through an id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false tells the caller the id was not handled.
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
    public static ComponentChooserPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(se.evtanor.vcc.R.layout.component_chooser_popup, parent, false);
        // parent must be non-null on this path, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComponentChooserPopupBinding bind(@NonNull View view) {
        return new ComponentChooserPopupBinding(null, view);
    }
}
