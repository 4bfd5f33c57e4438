/*
 * Declares a binding with no child-view fields and two nullable values, progress and loading;
 * ProgressOverlayBindingImpl implements their setters and rebinds the overlay.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for a progress overlay
 */
public abstract class ProgressOverlayBinding extends ViewDataBinding {
    public Integer progress;
    public Boolean loading;

    public ProgressOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setProgress(Integer newVal);
    public abstract void setLoading(Boolean newVal);
}
