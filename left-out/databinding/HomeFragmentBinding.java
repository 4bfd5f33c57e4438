/*
 * Binds the home tab layout: the constructor looks up each view by id once and keeps it in a
 * public final field, so callers reach views without searching again. A binding comes from
 * inflate, which inflates the layout and hands the root to bind, or from bind on an existing root.
 * The two variables are plain stored objects. No binding expression reads them, setVariable
 * accepts none and executeBindings does nothing, so a rebind leaves every view unchanged.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.galrebex.codev.ui.view.CodevButtonCompat;
import com.galrebex.volvoappui.tooltip.TooltipButton;
import se.evtanor.vcc.plugins.vocwidgets.VOCTextView;
import se.evtanor.vcc.ui.fragments.hometab.home.BatteryIconView;
import se.evtanor.vcc.ui.fragments.hometab.home.HomeMotionLayout;

/**
 * Binding for layout/fragment_hometab_home: its views by id, and the variables it is given.
 */
public class HomeFragmentBinding extends ViewDataBinding {
    @NonNull
    public final HomeMotionLayout fragmentPrototypeRoot;
    @NonNull
    public final VOCTextView fragmentPrototypeHomeImageviewInboxIndicator;
    @NonNull
    public final RecyclerView fragmentPrototypeHomeRecyclerview;
    @NonNull
    public final BatteryIconView batteryIconView;
    @NonNull
    public final LinearLayout fragmentPrototypeHomeFuelRangeMeterBarFill;
    @NonNull
    public final LinearLayout fragmentPrototypeHomeFuelRangeMeterBarEmpty;
    @NonNull
    public final LinearLayout fragmentPrototypeHomeBatteryRangeMeterBarEmpty;
    @NonNull
    public final LinearLayout fragmentPrototypeHomeBatteryRangeMeterBarFill;
    @NonNull
    public final ImageView fragmentPrototypeHomeBatteryRangeMeterIcon;
    @NonNull
    public final CodevButtonCompat fragmentHomeCodevButton;
    @NonNull
    public final ImageView fragmentPrototypeHomeImageviewInbox;
    @NonNull
    public final TextView fragmentPrototypeHomeSubtitleText;
    @NonNull
    public final CardView fragmentPrototypeHomeCardview;
    @NonNull
    public final ConstraintLayout fragmentPrototypeHomeInboxIconConstraint;
    @NonNull
    public final TooltipButton fragmentPrototypeTooltip;
    @NonNull
    public final ImageView fragmentPrototypeHomeHintDown;
    @NonNull
    public final LinearLayout fragmentPrototypeHomeTitleContainer;
    @NonNull
    public final LinearLayout fragmentPrototypeHomeSubtitleLayout;
    @NonNull
    public final LinearLayout fragmentHomeBatteryChargeLevelLayout;
    @NonNull
    public final LinearLayout fragmentPrototypeHomeTextviewFuelLayout;
    @NonNull
    public final LinearLayout fragmentPrototypeHomeFuelRangeMeterLayout;
    @NonNull
    public final LinearLayout fragmentPrototypeHomeBatteryRangeMeterLayout;
    /**
     * Held only for callers through getViewModel; no code in this class reads it.
     */
    @Nullable
    private Object mViewModel;
    /**
     * Stored the same way as the view model; nothing here reads it or changes a view from it.
     */
    @Nullable
    private Object mIsWarning;

    /**
     * Public so that bind can build it from any root view; bindingComponent goes to the superclass
     * unchanged, and bind always passes null.
     */
    public HomeFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The zero is the count of observed local fields, which matches onFieldChange never
        // reporting a change.
        super(bindingComponent, root, 0);
        // Each lookup searches the given root and its descendants, and its result is stored once,
        // so later access needs no search.
        this.fragmentPrototypeRoot = root.findViewById(se.evtanor.vcc.R.id.fragment_prototype_root);
        this.fragmentPrototypeHomeImageviewInboxIndicator = root.findViewById(se.evtanor.vcc.R.id.fragment_prototype_home_imageview_inbox_indicator);
        this.fragmentPrototypeHomeRecyclerview = root.findViewById(se.evtanor.vcc.R.id.fragment_prototype_home_recyclerview);
        this.batteryIconView = root.findViewById(se.evtanor.vcc.R.id.battery_icon_view);
        this.fragmentPrototypeHomeFuelRangeMeterBarFill = root.findViewById(se.evtanor.vcc.R.id.fragment_prototype_home_fuel_range_meter_bar_fill);
        this.fragmentPrototypeHomeFuelRangeMeterBarEmpty = root.findViewById(se.evtanor.vcc.R.id.fragment_prototype_home_fuel_range_meter_bar_empty);
        this.fragmentPrototypeHomeBatteryRangeMeterBarEmpty = root.findViewById(se.evtanor.vcc.R.id.fragment_prototype_home_battery_range_meter_bar_empty);
        this.fragmentPrototypeHomeBatteryRangeMeterBarFill = root.findViewById(se.evtanor.vcc.R.id.fragment_prototype_home_battery_range_meter_bar_fill);
        this.fragmentPrototypeHomeBatteryRangeMeterIcon = root.findViewById(se.evtanor.vcc.R.id.fragment_prototype_home_battery_range_meter_icon);
        this.fragmentHomeCodevButton = root.findViewById(se.evtanor.vcc.R.id.fragment_home_codev_button);
        this.fragmentPrototypeHomeImageviewInbox = root.findViewById(se.evtanor.vcc.R.id.fragment_prototype_home_imageview_inbox);
        this.fragmentPrototypeHomeSubtitleText = root.findViewById(se.evtanor.vcc.R.id.fragment_prototype_home_subtitle_text);
        this.fragmentPrototypeHomeCardview = root.findViewById(se.evtanor.vcc.R.id.fragment_prototype_home_cardview);
        this.fragmentPrototypeHomeInboxIconConstraint = root.findViewById(se.evtanor.vcc.R.id.fragment_prototype_home_inbox_icon_constraint);
        this.fragmentPrototypeTooltip = root.findViewById(se.evtanor.vcc.R.id.fragment_prototype_tooltip);
        this.fragmentPrototypeHomeHintDown = root.findViewById(se.evtanor.vcc.R.id.fragment_prototype_home_hint_down);
        this.fragmentPrototypeHomeTitleContainer = root.findViewById(se.evtanor.vcc.R.id.fragment_prototype_home_title_container);
        this.fragmentPrototypeHomeSubtitleLayout = root.findViewById(se.evtanor.vcc.R.id.fragment_prototype_home_subtitle_layout);
        this.fragmentHomeBatteryChargeLevelLayout = root.findViewById(se.evtanor.vcc.R.id.fragment_home_battery_charge_level_layout);
        this.fragmentPrototypeHomeTextviewFuelLayout = root.findViewById(se.evtanor.vcc.R.id.fragment_prototype_home_textview_fuel_layout);
        this.fragmentPrototypeHomeFuelRangeMeterLayout = root.findViewById(se.evtanor.vcc.R.id.fragment_prototype_home_fuel_range_meter_layout);
        this.fragmentPrototypeHomeBatteryRangeMeterLayout = root.findViewById(se.evtanor.vcc.R.id.fragment_prototype_home_battery_range_meter_layout);
    }

    /**
     * Only stores the reference: no rebind is requested, so views are not updated, and a later
     * call overwrites the earlier value.
     */
    public void setViewModel(@Nullable Object viewModel) {
        this.mViewModel = viewModel;
    }

    @Nullable
    public Object getViewModel() {
        return mViewModel;
    }

    /**
     * Like setViewModel, this stores the value without touching any view.
     */
    public void setIsWarning(@Nullable Object isWarning) {
        this.mIsWarning = isWarning;
    }

    @Nullable
    public Object getIsWarning() {
        return mIsWarning;
    }

    /**
     * The layout has no binding expressions, so no variable is set through an id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * Empty, so any rebind that the framework runs leaves every view as it was.
     */
    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
        // Schedules a rebind, which runs the empty executeBindings, so nothing visible changes.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, since there is no binding work that could be pending.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change; with no observed fields there is nothing to react to.
        return false;
    }

    /**
     * parent is used for addView only when attachToParent is true, so a null parent is acceptable
     * only with false.
     */
    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the inflater take layout parameters from the parent
        // without attaching the view. It also makes the inflater return the inflated root instead
        // of the parent, which is what bind needs.
        View root = inflater.inflate(se.evtanor.vcc.R.layout.fragment_hometab_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Wraps the inflated root, after any attaching, the same way bind wraps an existing view.
        return bind(root);
    }

    /**
     * Builds a new binding on each call, with no component, so two calls on one view give two
     * separate objects.
     */
    @NonNull
    public static HomeFragmentBinding bind(@NonNull View view) {
        return new HomeFragmentBinding(null, view);
    }
}
