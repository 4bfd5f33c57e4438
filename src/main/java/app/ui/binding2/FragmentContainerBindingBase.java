/*
 * Binding base that forwards its arguments to ViewDataBinding and keeps the given
 * FragmentContainerView in a public final field for subclasses.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentContainerBindingBase extends ViewDataBinding {

    public final FragmentContainerView containerView;

    public FragmentContainerBindingBase(Object obj, View view, int i, FragmentContainerView fragmentContainerView) {
        super(obj, view, i);
        this.containerView = fragmentContainerView;
    }
}
