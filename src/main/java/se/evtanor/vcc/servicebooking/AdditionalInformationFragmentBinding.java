/*
 * Wraps the inflated additional-information root in a data binding whose three variables are kept
 * only so callers can read them back. inflate builds the root and passes it to bind, which creates
 * the instance with no binding component. The constructor then tags the root. Each setter only
 * replaces its field and requests nothing, and executeBindings is empty, so the views never change
 * because of these values.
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
 * Binding for layout/service_booking_fragment_additional_information: the root only, and the variables it is given.
 */
public class AdditionalInformationFragmentBinding extends ViewDataBinding {
    /**
     * Holds whatever was last passed to setInfoText, null included; only getInfoText reads it.
     */
    @Nullable
    private Object mInfoText;
    @Nullable
    private Object mMaxLength;
    @Nullable
    private Object mInitialInfo;

    /**
     * The 0 tells ViewDataBinding there are no observable fields to watch, which is why
     * onFieldChange can answer false for every call.
     */
    public AdditionalInformationFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    public void setInfoText(@Nullable Object infoText) {
        this.mInfoText = infoText;
    }

    @Nullable
    public Object getInfoText() {
        return mInfoText;
    }

    public void setMaxLength(@Nullable Object maxLength) {
        this.mMaxLength = maxLength;
    }

    @Nullable
    public Object getMaxLength() {
        return mMaxLength;
    }

    public void setInitialInfo(@Nullable Object initialInfo) {
        this.mInitialInfo = initialInfo;
    }

    @Nullable
    public Object getInitialInfo() {
        return mInitialInfo;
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
        return false;
    }

    @NonNull
    public static AdditionalInformationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the root take its layout params from
        // parent. Attaching happens below only when asked, and then parent must not be null.
        View root = inflater.inflate(se.evtanor.vcc.R.layout.service_booking_fragment_additional_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdditionalInformationFragmentBinding bind(@NonNull View view) {
        return new AdditionalInformationFragmentBinding(null, view);
    }
}
