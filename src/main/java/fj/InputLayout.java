/*
 * Wraps an inflated text-input layout as a data binding that only exposes its EditText: inflate or
 * bind builds it, the constructor finds the field once, and the overrides report nothing to bind.
 */
package fj;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout/voc_text_input_layout: its views by id.
 */
public class InputLayout extends ViewDataBinding {
    @NonNull
    public final EditText vocTextInputLayoutEditTextContent;

    public InputLayout(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the number of observable fields the base class tracks, so onFieldChange is
        // never handed one.
        super(bindingComponent, root, 0);
        // Tags the root with this binding, so a later lookup of the binding for this view finds
        // this object.
        setRootTag(root);
        this.vocTextInputLayoutEditTextContent = root.findViewById(se.evtanor.vcc.R.id.voc_text_input_layout_edit_text_content);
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
        // A rebind only schedules the empty executeBindings, so no view changes.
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
    public static InputLayout inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout's own root rather than the parent; with
        // attachToParent true the root is added by hand, so parent must then be non-null.
        View root = inflater.inflate(se.evtanor.vcc.R.layout.voc_text_input_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InputLayout bind(@NonNull View view) {
        return new InputLayout(null, view);
    }
}
