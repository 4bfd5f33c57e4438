/*
 * Binds the additional-services layout and keeps a single view model object for callers, without
 * connecting it to any view. inflate inflates the layout and passes the root to bind, whose
 * constructor tags the root with this binding. Setting the view model writes only the field,
 * because executeBindings has no body and no fields are observed.
 */
package se.evtanor.vcc.servicebooking;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout/service_booking_fragment_additional_services: the root only, and the variables it is given.
 */
public class FragmentAdditionalServicesBinding extends ViewDataBinding {
    /**
     * Whatever object setViewModel last received, or null; nothing in this class reads it apart
     * from getViewModel.
     */
    @Nullable
    private Object mViewModel;

    /**
     * Passing 0 registers no observable fields, so changes to the view model never call
     * onFieldChange.
     */
    public FragmentAdditionalServicesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    public void setViewModel(@Nullable Object viewModel) {
        this.mViewModel = viewModel;
    }

    @Nullable
    public Object getViewModel() {
        return mViewModel;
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
        // The scheduled rebind runs the empty executeBindings, so nothing on screen changes.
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
    public static FragmentAdditionalServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root takes parent's layout params without being attached; it is attached only when
        // attachToParent is true, and that case needs a non-null parent.
        View root = inflater.inflate(se.evtanor.vcc.R.layout.service_booking_fragment_additional_services, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAdditionalServicesBinding bind(@NonNull View view) {
        return new FragmentAdditionalServicesBinding(null, view);
    }
}
