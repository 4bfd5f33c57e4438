/*
 * Wraps the PIN input layout: a TextInputLayout and an EditText found by id when the binding is
 * built. It is created either directly through inflate or bind, or by InputPinBinding, which binds
 * the view at input_layout in its own layout as its inputLayout field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for layout/input_pin_layout: its views by id.
 */
public class InputPinLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextInputLayout textInputTextinputlayout;
    @NonNull
    public final EditText pinEditText;

    public InputPinLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        this.textInputTextinputlayout = root.findViewById(se.evtanor.vcc.R.id.text_input_textinputlayout);
        // Both fields refer into the same root tree; when bound from InputPinBinding, that root is
        // the input_layout view, not the outer layout's root.
        this.pinEditText = root.findViewById(se.evtanor.vcc.R.id.pin_edit_text);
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
        // With zero observed fields there is no local field id to match, so every change is
        // reported as not handled.
        return false;
    }

    @NonNull
    public static InputPinLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(se.evtanor.vcc.R.layout.input_pin_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binds the inflated root, not the parent, even when attachToParent added it.
        return bind(root);
    }

    @NonNull
    public static InputPinLayoutBinding bind(@NonNull View view) {
        return new InputPinLayoutBinding(null, view);
    }
}
