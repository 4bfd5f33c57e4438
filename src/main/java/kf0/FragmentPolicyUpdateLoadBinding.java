/*
 * Wraps the policy update loading layout and looks up its HTML container, progress bar and status
 * text once, in the constructor. Both inflate and bind end in that constructor: inflate after
 * building a fresh view, bind over a view that already exists. The layout binds no variables or
 * observables, so the rebind hooks below do no work and report nothing pending.
 */
package kf0;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import se.evtanor.vcc.plugins.vocwidgets.VOCTextView;

/**
 * Binding for layout/fragment_policy_update_load: its views by id.
 */
public class FragmentPolicyUpdateLoadBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout policyHtmlContainer;
    @NonNull
    public final ProgressBar policyHtmlContentProgressbar;
    @NonNull
    public final VOCTextView policyLoadingStatus;

    public FragmentPolicyUpdateLoadBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument counts the observable fields the binding watches; it is zero here,
        // matching onFieldChange always returning false.
        super(bindingComponent, root, 0);
        setRootTag(root);
        this.policyHtmlContainer = root.findViewById(se.evtanor.vcc.R.id.policy_html_container);
        this.policyHtmlContentProgressbar = root.findViewById(se.evtanor.vcc.R.id.policy_html_content_progressbar);
        this.policyLoadingStatus = root.findViewById(se.evtanor.vcc.R.id.policy_loading_status);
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
        // Schedules executeBindings, which is empty, so nothing on screen changes.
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
    public static FragmentPolicyUpdateLoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false, so parent only supplies layout params; the view is
        // added by hand below when asked.
        View root = inflater.inflate(se.evtanor.vcc.R.layout.fragment_policy_update_load, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPolicyUpdateLoadBinding bind(@NonNull View view) {
        return new FragmentPolicyUpdateLoadBinding(null, view);
    }
}
