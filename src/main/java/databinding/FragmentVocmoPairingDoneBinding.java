/*
 * Wraps the inflated layout's root without looking up any child view. It stores four untyped
 * values, a handler, a toolbar handler, a view model and a user role, each through its own setter
 * and getter pair. Nothing in the class reads these values, and every binding hook is empty or
 * returns false. Setting any of them therefore changes no view, and callers must drive the screen
 * themselves.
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
 * Binding for layout/fragment_vocmo_pairing_done: the root only, and the variables it is given.
 */
public class FragmentVocmoPairingDoneBinding extends ViewDataBinding {
    /**
     * Each of the four fields below is written only by its setter and read only by its getter.
     */
    @Nullable
    private Object mHandler;
    @Nullable
    private Object mToolbarHandler;
    @Nullable
    private Object mViewModel;
    @Nullable
    private Object mUserRole;

    public FragmentVocmoPairingDoneBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Tags the root so the library can map that view back to this binding.
        setRootTag(root);
    }

    /**
     * Stores the reference only, with no property notification or rebind request; the other three
     * setters follow the same pattern.
     */
    public void setHandler(@Nullable Object handler) {
        this.mHandler = handler;
    }

    @Nullable
    public Object getHandler() {
        return mHandler;
    }

    public void setToolbarHandler(@Nullable Object toolbarHandler) {
        this.mToolbarHandler = toolbarHandler;
    }

    @Nullable
    public Object getToolbarHandler() {
        return mToolbarHandler;
    }

    public void setViewModel(@Nullable Object viewModel) {
        this.mViewModel = viewModel;
    }

    @Nullable
    public Object getViewModel() {
        return mViewModel;
    }

    public void setUserRole(@Nullable Object userRole) {
        this.mUserRole = userRole;
    }

    @Nullable
    public Object getUserRole() {
        return mUserRole;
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
        // The scheduled pass ends in the empty executeBindings, so no view is updated.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, even after any of the four setters, because nothing is queued.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static FragmentVocmoPairingDoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(se.evtanor.vcc.R.layout.fragment_vocmo_pairing_done, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVocmoPairingDoneBinding bind(@NonNull View view) {
        return new FragmentVocmoPairingDoneBinding(null, view);
    }
}
