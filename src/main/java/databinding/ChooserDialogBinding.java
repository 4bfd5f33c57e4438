/*
 * Holds the chooser dialog's list and title views, each looked up once by id from an inflated
 * root. inflate creates the root without attaching it, adds it to the parent if asked, and passes
 * it to bind, which runs the constructor. Every field is final, so the views stay the ones found
 * at construction.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for layout/chooser_dialog: its views by id.
 */
public class ChooserDialogBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView chooserList;
    @NonNull
    public final TextView chooserTitle;

    public ChooserDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        // findViewById searches the root and its descendants, so these ids must exist somewhere
        // under the root passed to bind.
        this.chooserList = root.findViewById(se.evtanor.vcc.R.id.chooser_list);
        this.chooserTitle = root.findViewById(se.evtanor.vcc.R.id.chooser_title);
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
    public static ChooserDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToRoot is false lets the inflater build layout params from
        // the parent without adding the view; the add happens below only when asked.
        View root = inflater.inflate(se.evtanor.vcc.R.layout.chooser_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChooserDialogBinding bind(@NonNull View view) {
        return new ChooserDialogBinding(null, view);
    }
}
