/*
 * Declares the data binding for a container holding two VOCTextView labels, exposing both views as
 * final fields and four bound values as public fields. TwoTextBindingImpl implements the four
 * abstract setters, which drive the two texts and the visibility of the container and a divider.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.galrebex.legacy.ui.components.VOCTextView;

/**
 * Binding for a container with two labels
 */
public abstract class TwoTextBinding extends ViewDataBinding {
    public final VOCTextView firstView;
    public final VOCTextView secondView;
    public String firstText;
    public Boolean dividerVisible;
    public String secondText;
    public Boolean containerVisible;

    public TwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount, VOCTextView firstView, VOCTextView secondView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstView = firstView;
        this.secondView = secondView;
    }

    public abstract void setFirstText(String newVal);
    public abstract void setDividerVisible(Boolean newVal);
    public abstract void setSecondText(String newVal);
    public abstract void setContainerVisible(Boolean newVal);
}
