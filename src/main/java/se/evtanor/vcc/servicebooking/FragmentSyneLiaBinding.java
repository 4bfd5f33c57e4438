/*
 * Binds the selected retailer details layout, keeping the root view and one details reference but
 * updating no views from it. inflate builds the root without attaching it, adds it to the parent
 * if asked, and delegates to bind. The details value goes in through setDetails and out through
 * getDetails unchanged.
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
 * Binding for layout/service_booking_fragment_selected_retailer_details: the root only, and the variables it is given.
 */
public class FragmentSyneLiaBinding extends ViewDataBinding {
    @Nullable
    private Object mDetails;

    public FragmentSyneLiaBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Records this binding on the root view, so a later lookup of the binding from that view
        // returns this object.
        setRootTag(root);
    }

    public void setDetails(@Nullable Object details) {
        // The stored reference is not observed and triggers no rebind; the layout never reads it
        // because executeBindings does nothing.
        this.mDetails = details;
    }

    @Nullable
    public Object getDetails() {
        return mDetails;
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
        // Returns false for every change, so no field change ever marks this binding dirty; with
        // zero local fields none is registered anyway.
        return false;
    }

    @NonNull
    public static FragmentSyneLiaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(se.evtanor.vcc.R.layout.service_booking_fragment_selected_retailer_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSyneLiaBinding bind(@NonNull View view) {
        return new FragmentSyneLiaBinding(null, view);
    }
}
