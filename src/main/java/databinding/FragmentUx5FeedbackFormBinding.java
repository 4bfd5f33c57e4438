/*
 * Wraps the inflated layout's root without looking up any child view, and stores a view model and
 * a handler for callers to read back. Neither value is read here, and every binding hook either
 * does nothing or returns false, so the screen never changes through this class.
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
 * Binding for layout/fragment_ux5_feedback_form: the root only, and the variables it is given.
 */
public class FragmentUx5FeedbackFormBinding extends ViewDataBinding {
    /**
     * Only returned by getViewModel; nothing binds it to a view.
     */
    @Nullable
    private Object mViewModel;
    /**
     * Likewise returned only by getHandler, with no listener wired from it.
     */
    @Nullable
    private Object mHandler;

    public FragmentUx5FeedbackFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Tags the root so this binding can be found again from that view.
        setRootTag(root);
    }

    /**
     * Stores the reference without notifying or requesting a rebind; setHandler below behaves the
     * same.
     */
    public void setViewModel(@Nullable Object viewModel) {
        this.mViewModel = viewModel;
    }

    @Nullable
    public Object getViewModel() {
        return mViewModel;
    }

    public void setHandler(@Nullable Object handler) {
        this.mHandler = handler;
    }

    @Nullable
    public Object getHandler() {
        return mHandler;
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
        // Schedules a pass that reaches only the empty executeBindings.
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
    public static FragmentUx5FeedbackFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(se.evtanor.vcc.R.layout.fragment_ux5_feedback_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUx5FeedbackFormBinding bind(@NonNull View view) {
        return new FragmentUx5FeedbackFormBinding(null, view);
    }
}
