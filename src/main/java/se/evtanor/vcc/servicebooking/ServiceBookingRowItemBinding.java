/*
 * Wraps one inflated simple row item layout in a data binding that carries five untyped values:
 * time, description, last-in-series, scheduled time and services. Each pair of accessors stores or
 * returns its field and does nothing else, so the values travel with the binding without reaching
 * the views. inflate creates the view and delegates to bind. Both produce a fresh binding per
 * call, so each row needs its own instance.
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
 * Binding for layout/service_booking_widget_simple_row_item: the root only, and the variables it is given.
 */
public class ServiceBookingRowItemBinding extends ViewDataBinding {
    /**
     * All five slots are Object, so no type check happens on store and a reader must cast what it
     * gets back.
     */
    @Nullable
    private Object mTime;
    @Nullable
    private Object mDescription;
    @Nullable
    private Object mLastInSeries;
    @Nullable
    private Object mScheduledTime;
    @Nullable
    private Object mServices;

    public ServiceBookingRowItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    public void setTime(@Nullable Object time) {
        // Setting a value neither notifies observers nor requests a rebind; it only overwrites the
        // field.
        this.mTime = time;
    }

    @Nullable
    public Object getTime() {
        return mTime;
    }

    public void setDescription(@Nullable Object description) {
        this.mDescription = description;
    }

    @Nullable
    public Object getDescription() {
        return mDescription;
    }

    public void setLastInSeries(@Nullable Object lastInSeries) {
        this.mLastInSeries = lastInSeries;
    }

    @Nullable
    public Object getLastInSeries() {
        return mLastInSeries;
    }

    public void setScheduledTime(@Nullable Object scheduledTime) {
        this.mScheduledTime = scheduledTime;
    }

    @Nullable
    public Object getScheduledTime() {
        return mScheduledTime;
    }

    public void setServices(@Nullable Object services) {
        this.mServices = services;
    }

    @Nullable
    public Object getServices() {
        return mServices;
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
        // The scheduled pass runs the empty executeBindings, so invalidating leaves the row as
        // inflated.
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
    public static ServiceBookingRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only; when attachToParent is true it must be
        // non-null and the root is added by addView.
        View root = inflater.inflate(se.evtanor.vcc.R.layout.service_booking_widget_simple_row_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ServiceBookingRowItemBinding bind(@NonNull View view) {
        return new ServiceBookingRowItemBinding(null, view);
    }
}
