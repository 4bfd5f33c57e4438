/*
 * Declares the data binding for a list item with four VOCTextView children, kept as final fields,
 * and eleven bound values, kept as public fields. ActionItemBindingImpl fills these fields through
 * its setters and pushes them into the views when bindings run. Only four of those setters are
 * declared abstract here.
 */
package app.binding2;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.galrebex.legacy.ui.components.VOCTextView;

/**
 * Binding for a list item layout
 */
public abstract class ActionItemBinding extends ViewDataBinding {
    public final VOCTextView actionButton;
    public final VOCTextView detailLabel;
    public final VOCTextView primaryLabel;
    public final VOCTextView secondaryLabel;
    /**
     * These boxed values start as null; ActionItemBindingImpl treats a null visible as true and a
     * null toggled as false.
     */
    public String title;
    public String caption;
    public String detail;
    public Boolean loading;
    public String subtitle;
    public Drawable icon;
    public Boolean visible;
    public String buttonText;
    public String contentDescription;
    public Boolean toggled;
    public View.OnClickListener clickListener;

    public ActionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, VOCTextView actionButton, VOCTextView detailLabel, VOCTextView primaryLabel, VOCTextView secondaryLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.detailLabel = detailLabel;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
    }

    public abstract void setSubtitle(String newVal);
    public abstract void setVisible(Boolean newVal);
    public abstract void setButtonText(String newVal);
    public abstract void setClickListener(View.OnClickListener newVal);
}
