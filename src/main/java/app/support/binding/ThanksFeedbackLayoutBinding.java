/*
 * Declares the base binding type for the thanks-feedback layout, with nullable viewModel and
 * presenter variables that a subclass fills in. The static inflate methods inflate that layout
 * through ViewDataBinding and cast the result to this type.
 */
package app.support.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import screen.ScreenPresenter;
import screen.ScreenViewData;
import app.support.resources.LayoutRes;

public abstract class ThanksFeedbackLayoutBinding extends ViewDataBinding {


    @NonNull
    public static ThanksFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is nullable; the overload without it passes DataBindingUtil's default
     * component.
     */
    @NonNull
    @Deprecated
    public static ThanksFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ThanksFeedbackLayoutBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.thanks_feedback_layout, root, attachToRoot, component);
    }

    /**
     * _localFieldCount is the number of observable fields the subclass tracks.
     */
    public ThanksFeedbackLayoutBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    // variables
    @Nullable
    public ScreenViewData viewModel;
    @Nullable
    public ScreenPresenter presenter;
}
