/*
 * Gives the phone-number input layout a binding over its root alone; with no expressions or id
 * fields, the overrides report nothing to set or bind, and inflate and bind only create the
 * layout's root and wrap it.
 */
package componentbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout/voc_text_input_layout_phone_number: the root only.
 */
public class VocTextInputLayoutPhoneNumberBinding extends ViewDataBinding {
    public VocTextInputLayoutPhoneNumberBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing 0 registers no observable fields, which is why onFieldChange below always
        // returns false.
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
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is tracked as dirty, so this never reports a pending bind.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static VocTextInputLayoutPhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With a parent given, its layout params are used for the root even though it is not
        // attached here.
        View root = inflater.inflate(se.evtanor.vcc.R.layout.voc_text_input_layout_phone_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VocTextInputLayoutPhoneNumberBinding bind(@NonNull View view) {
        return new VocTextInputLayoutPhoneNumberBinding(null, view);
    }
}
