/*
 * Binds the bottom-tabs activity layout. The constructor looks up each view by id once and keeps
 * it in a field. The remaining overrides satisfy ViewDataBinding for a layout with no expressions.
 * A caller only gets a binding through inflate or bind, then reads the view fields.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galrebex.volvoappui.tooltip.VolvoStandAloneTooltip;

/**
 * Binding for layout/activity_bottom_tabs: its views by id.
 */
public class ActivityBottomTabsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentFrame;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final LinearLayout dividerTop;
    @NonNull
    public final LinearLayout dividerBottom;
    @NonNull
    public final TextView captionText;
    @NonNull
    public final LinearLayout actionRow;
    @NonNull
    public final android.view.View dividerView;
    @NonNull
    public final android.view.View homeLayout;
    @NonNull
    public final VolvoStandAloneTooltip tooltip;

    public ActivityBottomTabsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells ViewDataBinding that the layout observes no local fields, which matches
        // onFieldChange below always returning false.
        super(bindingComponent, root, 0);
        // Stores this binding on the root view, so data binding can find the binding from the view
        // later.
        setRootTag(root);
        // findViewById returns null when the id is absent, so the NonNull fields hold only if the
        // inflated layout contains every one of these ids.
        this.contentFrame = root.findViewById(se.evtanor.vcc.R.id.content_frame);
        this.titleText = root.findViewById(se.evtanor.vcc.R.id.title_text);
        this.subtitleText = root.findViewById(se.evtanor.vcc.R.id.subtitle_text);
        this.dividerTop = root.findViewById(se.evtanor.vcc.R.id.divider_top);
        this.dividerBottom = root.findViewById(se.evtanor.vcc.R.id.divider_bottom);
        this.captionText = root.findViewById(se.evtanor.vcc.R.id.caption_text);
        this.actionRow = root.findViewById(se.evtanor.vcc.R.id.action_row);
        this.dividerView = root.findViewById(se.evtanor.vcc.R.id.divider_view);
        this.homeLayout = root.findViewById(se.evtanor.vcc.R.id.home_layout);
        this.tooltip = root.findViewById(se.evtanor.vcc.R.id.tooltip);
    }

    /**
     * The layout has no binding expressions, so no variable is set through an id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so a rebind does nothing.
     */
    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
        // The rebind this requests ends in the empty executeBindings above.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, because no binding expression can ever be pending.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static ActivityBottomTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the inflater returns this layout's root rather than the
        // parent; the view is attached by hand just below.
        View root = inflater.inflate(se.evtanor.vcc.R.layout.activity_bottom_tabs, parent, false);
        // attachToParent true requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBottomTabsBinding bind(@NonNull View view) {
        // Passes no DataBindingComponent, so no component-supplied binding adapters apply to this
        // layout.
        return new ActivityBottomTabsBinding(null, view);
    }
}
