/*
 * Binds the consent layout and keeps three caller-supplied values, two icons and a loading flag,
 * without applying any of them to views. inflate creates the root and hands it to bind, and the
 * constructor tags the root with the binding. Each setter writes one field and nothing else;
 * executeBindings is empty, so showing the icons or the loading state is left to code outside this
 * binding.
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
 * Binding for layout/service_booking_fragment_consent: the root only, and the variables it is given.
 */
public class ConsentBinding extends ViewDataBinding {
    /**
     * Whatever setVolvoIdIcon last received; it is stored as a plain Object, so the type is not
     * checked here.
     */
    @Nullable
    private Object mVolvoIdIcon;
    @Nullable
    private Object mPinIcon;
    /**
     * Stored as an Object rather than a Boolean, so getLoading returns exactly what was passed,
     * null included.
     */
    @Nullable
    private Object mLoading;

    /**
     * The 0 registers no observable fields, so a change to a stored value never triggers
     * onFieldChange.
     */
    public ConsentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    public void setVolvoIdIcon(@Nullable Object volvoIdIcon) {
        this.mVolvoIdIcon = volvoIdIcon;
    }

    @Nullable
    public Object getVolvoIdIcon() {
        return mVolvoIdIcon;
    }

    public void setPinIcon(@Nullable Object pinIcon) {
        this.mPinIcon = pinIcon;
    }

    @Nullable
    public Object getPinIcon() {
        return mPinIcon;
    }

    public void setLoading(@Nullable Object loading) {
        this.mLoading = loading;
    }

    @Nullable
    public Object getLoading() {
        return mLoading;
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
        // The scheduled rebind runs the empty executeBindings, so none of the three values reach
        // the views.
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
    public static ConsentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params without attaching the root; when attachToParent is true,
        // parent must be non-null for the addView below.
        View root = inflater.inflate(se.evtanor.vcc.R.layout.service_booking_fragment_consent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConsentBinding bind(@NonNull View view) {
        return new ConsentBinding(null, view);
    }
}
