/*
 * Binds the section header layout and keeps two independent references, a message and a title,
 * next to the root view. inflate creates the root detached, attaches it when asked, and passes it
 * to bind. Each setter writes only its own field, and neither value is shown by the layout, since
 * executeBindings is empty; callers that want the header text on screen must set the views
 * themselves.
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
 * Binding for layout/service_booking_widget_table_section_header_layout: the root only, and the variables it is given.
 */
public class SectionHeaderBinding extends ViewDataBinding {
    @Nullable
    private Object mMessage;
    @Nullable
    private Object mTitle;

    public SectionHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    public void setMessage(@Nullable Object message) {
        // Stores the message only; the title field is untouched, and no rebind is requested.
        this.mMessage = message;
    }

    @Nullable
    public Object getMessage() {
        return mMessage;
    }

    public void setTitle(@Nullable Object title) {
        // Independent of the message: setting a title leaves the message as it was, including
        // null.
        this.mTitle = title;
    }

    @Nullable
    public Object getTitle() {
        return mTitle;
    }

    /**
     * The layout has no binding expressions, so no variable is set through an id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Because false comes back for every id, a header row filled through a generic setVariable
        // call keeps both fields null; only the typed setters write them.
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
    public static SectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lends layout parameters; a null parent with attachToParent true throws a
        // NullPointerException at addView.
        View root = inflater.inflate(se.evtanor.vcc.R.layout.service_booking_widget_table_section_header_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SectionHeaderBinding bind(@NonNull View view) {
        return new SectionHeaderBinding(null, view);
    }
}
