/*
 * Wraps the root of the buttons web view fragment layout and stores one caller-supplied object
 * through setFragment and getFragment. No child view is looked up by id. The stored object is only
 * read back, because setVariable returns false for any id and executeBindings has no body, so the
 * layout is not driven by it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout/fragment_buttons_web_view: the root only, and the variables it is given.
 */
public class FragmentButtonsWebViewBinding extends ViewDataBinding {
    @Nullable
    private Object mFragment;

    public FragmentButtonsWebViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    /**
     * Overwrites the previous value without requesting a rebind.
     */
    public void setFragment(@Nullable Object fragment) {
        this.mFragment = fragment;
    }

    @Nullable
    public Object getFragment() {
        return mFragment;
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
        return false;
    }

    @NonNull
    public static FragmentButtonsWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the layout's own root comes back; it is added below only on
        // request.
        View root = inflater.inflate(se.evtanor.vcc.R.layout.fragment_buttons_web_view, parent, false);
        if (attachToParent) {
            // parent must be non-null here, or addView throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentButtonsWebViewBinding bind(@NonNull View view) {
        return new FragmentButtonsWebViewBinding(null, view);
    }
}
