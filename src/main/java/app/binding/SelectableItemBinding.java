/*
 * Abstract binding for an item layout. It holds a root layout, a check image, a label and a
 * RecyclerView, plus a selected flag whose setter a concrete subclass implements. Both inflate
 * methods end in ViewDataBinding.inflateInternal with the layout constant below and cast the
 * result.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import se.evtanor.vcc.plugins.vocwidgets.VOCTextView;

public abstract class SelectableItemBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public final ImageView checkImage;

    public final VOCTextView labelText;

    public final RecyclerView recyclerView;

    public Boolean mSelected;

    /**
     * The parameter order differs from the field order, so a subclass must pass its views in this
     * parameter order.
     */
    public SelectableItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView, ImageView checkImage, ConstraintLayout rootLayout,
        VOCTextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.checkImage = checkImage;
        this.rootLayout = rootLayout;
        this.labelText = labelText;
    }

    public abstract void setSelected(Boolean selected);

    public static SelectableItemBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component from
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** The item layout's id, by its resource name, so the resource build keeps this number for it. */
    public static final int fragment_home_non_connected = 2131558812;

    @Deprecated
    public static SelectableItemBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast throws ClassCastException if the binding created for this layout is not a
        // SelectableItemBinding.
        return (SelectableItemBinding)ViewDataBinding.inflateInternal(inflater, fragment_home_non_connected, root, attachToRoot, bindingComponent);
    }
}
