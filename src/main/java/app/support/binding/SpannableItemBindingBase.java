/*
 * Abstract base holding the search row's current item and tap handler. The concrete binding writes
 * both in its setters and reads them when rebinding and on taps.
 */
package app.support.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import supportsearch.SearchItemListener;
import supportsearch.SupportSearchItem;

public abstract class SpannableItemBindingBase extends ViewDataBinding {
    public SupportSearchItem item;
    public SearchItemListener handler;

    public SpannableItemBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
