/*
 * Wraps the inflated maintenance service wrapper layout in a data binding that carries eight
 * values: title, duration, selected, description, show-price, price, long description and
 * show-long-description. Seven of them are untyped and the long description is a String. Every
 * accessor pair only stores or returns its own field, so setting one slot never changes another.
 * inflate builds the views and delegates to bind, and nothing copies these values into the layout.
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
 * Binding for layout/service_booking_widget_row_maintenance_service_wrapper: the root only, and the variables it is given.
 */
public class ServiceWidgetRowMaintenanceServiceWrapperBinding extends ViewDataBinding {
    @Nullable
    private Object mTitle;
    @Nullable
    private Object mDuration;
    @Nullable
    private Object mSelected;
    @Nullable
    private Object mDescription;
    /**
     * Typed Object rather than Boolean, so a stored value is not limited to true, false or null.
     */
    @Nullable
    private Object mShowPrice;
    @Nullable
    private Object mPrice;
    /**
     * The only String slot; the matching show-long-description slot stays Object.
     */
    @Nullable
    private String mLongDescription;
    @Nullable
    private Object mShowLongDescription;

    public ServiceWidgetRowMaintenanceServiceWrapperBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 registers no observable fields, so changes inside stored objects never reach
        // onFieldChange.
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    public void setTitle(@Nullable Object title) {
        this.mTitle = title;
    }

    @Nullable
    public Object getTitle() {
        return mTitle;
    }

    public void setDuration(@Nullable Object duration) {
        this.mDuration = duration;
    }

    @Nullable
    public Object getDuration() {
        return mDuration;
    }

    public void setSelected(@Nullable Object selected) {
        this.mSelected = selected;
    }

    @Nullable
    public Object getSelected() {
        return mSelected;
    }

    public void setDescription(@Nullable Object description) {
        this.mDescription = description;
    }

    @Nullable
    public Object getDescription() {
        return mDescription;
    }

    public void setShowPrice(@Nullable Object showPrice) {
        this.mShowPrice = showPrice;
    }

    @Nullable
    public Object getShowPrice() {
        return mShowPrice;
    }

    public void setPrice(@Nullable Object price) {
        this.mPrice = price;
    }

    @Nullable
    public Object getPrice() {
        return mPrice;
    }

    public void setLongDescription(@Nullable String longDescription) {
        this.mLongDescription = longDescription;
    }

    @Nullable
    public String getLongDescription() {
        return mLongDescription;
    }

    public void setShowLongDescription(@Nullable Object showLongDescription) {
        this.mShowLongDescription = showLongDescription;
    }

    @Nullable
    public Object getShowLongDescription() {
        return mShowLongDescription;
    }

    /**
     * The layout has no binding expressions, so no variable is set through an id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // A generic caller that sets variables by id gets false back, and the value must go
        // through the typed setter instead.
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
        // The scheduled pass runs the empty executeBindings, so invalidating changes nothing
        // shown.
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
    public static ServiceWidgetRowMaintenanceServiceWrapperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives layout params only; attachToParent true requires a non-null parent for
        // addView.
        View root = inflater.inflate(se.evtanor.vcc.R.layout.service_booking_widget_row_maintenance_service_wrapper, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ServiceWidgetRowMaintenanceServiceWrapperBinding bind(@NonNull View view) {
        return new ServiceWidgetRowMaintenanceServiceWrapperBinding(null, view);
    }
}
