/*
 * Wraps the nickname-input layout and exposes its one EditText, found once when the binding is
 * built. Text entry and reading stay with the caller through that field, since the binding sets no
 * values and watches no data.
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

/**
 * Binding for layout/input_nickname: its views by id.
 */
public class InputNicknameBinding extends ViewDataBinding {
    @NonNull
    public final EditText textInputEdittext;

    public InputNicknameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        // If the view at this id is not an EditText, the implicit cast fails with a
        // ClassCastException at construction.
        this.textInputEdittext = root.findViewById(se.evtanor.vcc.R.id.text_input_edittext);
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
        // Always false, even straight after invalidateAll, because there is never any pending work
        // to report.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static InputNicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(se.evtanor.vcc.R.layout.input_nickname, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InputNicknameBinding bind(@NonNull View view) {
        // Creates a fresh binding each time; binding the same view twice leaves the later binding
        // as the root's tag.
        return new InputNicknameBinding(null, view);
    }
}
