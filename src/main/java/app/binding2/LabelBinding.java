/*
 * Declares a binding for a layout with one VOCTextView, exposing that view and four nullable
 * values (enabled, text, scale, visible) whose setters a subclass implements.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.galrebex.legacy.ui.components.VOCTextView;

/**
 * Binding for a label
 */
public abstract class LabelBinding extends ViewDataBinding {
    public final VOCTextView labelView;
    public Boolean enabled;
    public String text;
    public Float scale;
    public Boolean visible;

    /**
     * Passes the binding component, root view and observed-field count to ViewDataBinding, then
     * keeps the label view.
     */
    public LabelBinding(Object _bindingComponent, View _root, int _localFieldCount, VOCTextView labelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelView = labelView;
    }

    public abstract void setEnabled(Boolean newVal);
    public abstract void setText(String newVal);
    public abstract void setScale(Float newVal);
    public abstract void setVisible(Boolean newVal);
}
