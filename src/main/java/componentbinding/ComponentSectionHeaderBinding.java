/*
 * Keeps the header label in step with four values: each setter stores its value, sets a dirty bit
 * and requests a rebind, and executeBindings then copies only the flagged values onto the label.
 * Flags are read and cleared under the binding's lock, so a setter that runs mid-bind marks a bit
 * for the next pass.
 */
package componentbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding2.LabelBinding;
import app.ui.binding.VisibilityBinderKt;
import resources.BR;

import com.galrebex.legacy.ui.components.VOCTextView;

/**
 * Binding for layout/component_section_header: the label that the screens including it reach as
 * app.binding2.LabelBinding (text, visible, enabled, and scale, which their callers pass as the
 * header's top margin). Dirty bits: 0x1 text, 0x2 visible, 0x4 enabled, 0x8 scale, 0x10 full bind.
 */
public class ComponentSectionHeaderBinding extends LabelBinding {
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with just the
     * full-bind bit.
     */
    private long dirtyFlags = -1L;

    public ComponentSectionHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ComponentSectionHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (VOCTextView) bindings[0]);
        this.labelView.setTag(null);
        setRootTag(root);
        // A first bind then sets text and visibility; enabled and scale wait for their setters, as
        // 0x10 is outside their masks.
        invalidateAll();
    }

    @Override
    public void setText(String newVal) {
        this.text = newVal;
        markDirty(0x1L);
    }

    @Override
    public void setVisible(Boolean newVal) {
        this.visible = newVal;
        markDirty(0x2L);
    }

    @Override
    public void setEnabled(Boolean newVal) {
        this.enabled = newVal;
        markDirty(0x4L);
    }

    @Override
    public void setScale(Float newVal) {
        this.scale = newVal;
        markDirty(0x8L);
    }

    /**
     * The rebind is requested outside the lock, and several setter calls before the next frame
     * share one bind.
     */
    private void markDirty(long bit) {
        synchronized (this) {
            dirtyFlags |= bit;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id, enabled and scale included, returns false and leaves the binding
        // unchanged.
        if (BR.text == variableId) {
            setText((String) variable);
        } else if (BR.visible == variableId) {
            setVisible((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // 0x11 applies the text after setText or on a full bind.
        if ((flags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(labelView, text);
        }
        // An unset (null) visible keeps the header shown; only false hides it.
        if ((flags & 0x12L) != 0) {
            VisibilityBinderKt.setGone(labelView, Boolean.FALSE.equals(visible));
        }
        // A null enabled leaves the label's enabled state as it was.
        if ((flags & 0x4L) != 0 && enabled != null) {
            labelView.setEnabled(enabled);
        }
        // The scale is rounded to whole pixels, so 12.6 becomes a top margin of 13; with other
        // layout params it is ignored.
        if ((flags & 0x8L) != 0 && scale != null
                && labelView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) labelView.getLayoutParams()).topMargin = Math.round(scale);
            // Changing the params in place does not relayout the label, so the new margin needs
            // this call.
            labelView.requestLayout();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static ComponentSectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached makes bind wrap the layout's own root; attachToParent then adds it as
        // the parent's last child.
        View root = inflater.inflate(se.evtanor.vcc.R.layout.component_section_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComponentSectionHeaderBinding bind(@NonNull View view) {
        return new ComponentSectionHeaderBinding(null, view);
    }
}
