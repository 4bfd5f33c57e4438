/*
 * Base for list-row bindings. It declares the row's document item and click listener as shared
 * variables, which ClickableRowBindingImpl sets, binds into the title and reads when a click
 * arrives.
 */
package app.subscription.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import documents.presenter.DocumentClickListener;
import documents.presenter.DocumentItem;

public abstract class SubscriptionRowBindingBase extends ViewDataBinding {

    @Nullable
    public DocumentItem rowModel;
    @Nullable
    public DocumentClickListener presenter;

    public SubscriptionRowBindingBase(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
