/*
 * Wraps the pairing-start root in a ViewDataBinding that holds four untyped references for
 * fragment, handler, view model and pairing code. The setters and getters are plain field access,
 * so a value set here is returned unchanged and no binding pass reads it. Because executeBindings
 * is empty, the requestRebind from invalidateAll schedules a pass with no effect.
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
 * Binding for layout/fragment_vocmo_pairing_start: the root only, and the variables it is given.
 */
public class FragmentVocmoPairingStartBinding extends ViewDataBinding {
    @Nullable
    private Object mFragment;
    @Nullable
    private Object mHandler;
    @Nullable
    private Object mViewModel;
    /**
     * Typed as Object like the others, so any value, including null, is accepted and a caller must
     * cast on reading.
     */
    @Nullable
    private Object mPairingCode;

    public FragmentVocmoPairingStartBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields: setting an observable object here subscribes to nothing, so its
        // later changes do not trigger rebinding.
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    public void setFragment(@Nullable Object fragment) {
        this.mFragment = fragment;
    }

    @Nullable
    public Object getFragment() {
        return mFragment;
    }

    public void setHandler(@Nullable Object handler) {
        this.mHandler = handler;
    }

    @Nullable
    public Object getHandler() {
        return mHandler;
    }

    public void setViewModel(@Nullable Object viewModel) {
        this.mViewModel = viewModel;
    }

    @Nullable
    public Object getViewModel() {
        return mViewModel;
    }

    public void setPairingCode(@Nullable Object pairingCode) {
        this.mPairingCode = pairingCode;
    }

    @Nullable
    public Object getPairingCode() {
        return mPairingCode;
    }

    /**
     * The layout has no binding expressions, so no variable is set through an id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false for every id means a generic setVariable call with any of these four
        // variables is reported as unknown; the named setters are the only way to store them.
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
    public static FragmentVocmoPairingStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(se.evtanor.vcc.R.layout.fragment_vocmo_pairing_start, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVocmoPairingStartBinding bind(@NonNull View view) {
        return new FragmentVocmoPairingStartBinding(null, view);
    }
}
