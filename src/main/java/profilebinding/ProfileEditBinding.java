/*
 * Binds the root of profile_edit_layout without variables or observed fields. The static inflate
 * creates the view and passes it to bind, and the constructor registers the binding on the root
 * view, so a rebind request finds nothing to update.
 */
package profilebinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout/profile_edit_layout: the root only.
 */
public class ProfileEditBinding extends ViewDataBinding {
    public ProfileEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The trailing 0 is the count of observable fields this binding tracks.
        super(bindingComponent, root, 0);
        setRootTag(root);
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
        // Schedules a rebind, but executeBindings is empty, so nothing on screen changes.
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
    public static ProfileEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root takes the parent's layout params but is attached only when attachToParent is
        // true, which needs a non-null parent.
        View root = inflater.inflate(se.evtanor.vcc.R.layout.profile_edit_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileEditBinding bind(@NonNull View view) {
        return new ProfileEditBinding(null, view);
    }
}
