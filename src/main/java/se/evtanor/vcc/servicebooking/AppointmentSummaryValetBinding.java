/*
 * Binds the valet appointment-summary layout and keeps a typed Summary from the valet view model
 * for callers. The root comes from inflate, or from an existing view through bind, and the
 * constructor tags it with this binding. setSummary only stores the Summary; executeBindings is
 * empty, so the Summary is not written to any view.
 */
package se.evtanor.vcc.servicebooking;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import se.evtanor.vcc.servicebooking.viewmodel.AppointmentSummaryValetViewModel.Summary;

/**
 * Binding for layout/service_booking_fragment_appointment_summary_valet: the root only, and the variables it is given.
 */
public class AppointmentSummaryValetBinding extends ViewDataBinding {
    /**
     * Typed as AppointmentSummaryValetViewModel.Summary, so setSummary accepts only that type or
     * null, while setVariable still accepts nothing.
     */
    @Nullable
    private Summary mSummary;

    /**
     * The 0 means no observable fields are registered, so changes inside a Summary never cause a
     * rebind.
     */
    public AppointmentSummaryValetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    public void setSummary(@Nullable Summary summary) {
        this.mSummary = summary;
    }

    @Nullable
    public Summary getSummary() {
        return mSummary;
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
        // Schedules a rebind, which runs the empty executeBindings and so leaves the views as they
        // are.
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
    public static AppointmentSummaryValetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root gets parent's layout params without being attached; it is added only when
        // attachToParent is true, and that case needs a non-null parent.
        View root = inflater.inflate(se.evtanor.vcc.R.layout.service_booking_fragment_appointment_summary_valet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppointmentSummaryValetBinding bind(@NonNull View view) {
        return new AppointmentSummaryValetBinding(null, view);
    }
}
