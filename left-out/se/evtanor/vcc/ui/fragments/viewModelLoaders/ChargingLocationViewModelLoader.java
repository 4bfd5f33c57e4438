/*
 * Builds the editing screen for one charging location, which is taken from the hosting activity
 * once, at construction. The screen has a header, a map with an address pin, a name row and a
 * scheduled-charging switch. Start and end time rows appear only while delayed charging is
 * enabled, and a plug-in reminder switch comes last. Each row stores the location as custom data
 * and names an action identifier, but the action callbacks here do nothing, so the rows only carry
 * that data to whatever dispatches the actions. The location's status picks the menu: save only
 * for a new location, delete and save otherwise. The same rule applies in loadViewModel and
 * onCreateOptionsMenu.
 */
package se.evtanor.vcc.ui.fragments.viewModelLoaders;

import se.evtanor.vcc.R;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;

import org.joda.time.LocalTime;

import se.evtanor.vcc.R;
import se.evtanor.vcc.businessLayer.ISettings;
import se.evtanor.vcc.common.model.charging.ChargingLocation;
import se.evtanor.vcc.common.model.models.ChargingHelper;
import se.evtanor.vcc.managers.AccountManager;
import se.evtanor.vcc.plugins.logging.Logger;
import se.evtanor.vcc.plugins.voccommon.analytics.IAnalyticsTracker;
import se.evtanor.vcc.plugins.voccomponentframework.ActionEvent;
import se.evtanor.vcc.plugins.voccomponentframework.host.ComponentHost;
import se.evtanor.vcc.plugins.voccomponentframework.components.ComponentIdentifier;
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentModel;
import se.evtanor.vcc.plugins.voccomponentframework.model.CustomDataKey;
import se.evtanor.vcc.plugins.voccomponentframework.model.ModelBuilder;
import se.evtanor.vcc.plugins.voccomponentframework.target.ActionBuilder;
import se.evtanor.vcc.plugins.voccomponentframework.target.actions.ActionIdentifier;
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ModelIdentifier;
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ViewModel;
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ViewModelBuilder;
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ViewModelListener;
import se.evtanor.vcc.ui.activities.navigation.tabsnavigation.BottomTabsActivity;
import se.evtanor.vcc.ui.fragments.postLogin.maps.models.VOCLatLng;
import se.evtanor.vcc.utils.DateFormats;

public class ChargingLocationViewModelLoader implements ViewModelListener {
    /**
     * Runtime simple class name, used as the tag for debug logging through modelSource.
     */
    private final String logTag = getClass().getSimpleName();
    private final Context context;
    private ComponentHost componentHost;
    private final AccountManager dataManager;
    private ISettings settings;
    private IAnalyticsTracker analyticsTracker;
    private Logger modelSource;
    private String loaderKey;
    /**
     * Assigned only in the constructor. Every row reads from this one object, so a reload shows
     * new values only if this same instance has changed.
     */
    private ChargingLocation chargingLocation;
    private ChargingHelper locationModel;

    public ChargingLocationViewModelLoader(final Context context, final ComponentHost componentHost, AccountManager dataManager,
                                           ISettings settings, IAnalyticsTracker analyticsTracker, Logger source, final String loaderKey) {
        this.context = context;
        this.componentHost = componentHost;
        this.dataManager = dataManager;
        this.settings = settings;
        this.analyticsTracker = analyticsTracker;
        this.modelSource = source;
        this.loaderKey = loaderKey;

        // The cast requires the host activity to be a BottomTabsActivity; any other activity
        // throws ClassCastException here, before a model can be built.
        chargingLocation = ((BottomTabsActivity) componentHost.getActivity()).getChargingLocationProvider().getChargingLocation();
        locationModel = new ChargingHelper(context, source);
    }

    @Override
    public void reloadViewModel() {
        // The returned model is dropped; the host still receives it, because loadViewModel calls
        // onViewModelLoaded itself.
        loadViewModel();
    }

    @Override
    public String getLoaderKey() {
        return loaderKey;
    }

    @Override
    public ViewModel loadViewModel() {
        modelSource.debug(logTag, "loadViewModel");
        final ViewModelBuilder builder = new ViewModelBuilder();

        buildRows(builder);

        // The status is compared as a string with the enum constant's name, so a status of "New"
        // gives the save-only menu. A null status throws a NullPointerException here.
        if (chargingLocation.getStatus().equals(ChargingLocation.Status.New.name())) {
            builder.setMenu(R.menu.menu_save);
        } else {
            builder.setMenu(R.menu.menu_delete_save);
        }

        addFooterRow(builder);

        // The host is notified before the model is returned to the caller.
        componentHost.onViewModelLoaded(this, builder.build());
        return builder.build();
    }

    /**
     * Each row sets its order from its RowOrder ordinal, so the calls below carry their ordering
     * through those values as well as through call order.
     */
    private void buildRows(final ViewModelBuilder builder) {
        addHeaderRow(builder);
        addMapRow(builder);
        addNameRow(builder);
        addScheduledChargingRow(builder);
        addStartTimeRow(builder);
        addEndTimeRow(builder);
        addChargingReminderRow(builder);
    }

    private void addChargingReminderRow(final ViewModelBuilder builder) {
        // Boolean.TRUE.equals makes a null reminder flag show as an unchecked switch.
        builder.addRow(RowOrder.ChargingReminder.toString())
                .setComponent(ComponentIdentifier.VerticalLabelsSwitchRow)
                .setModelIdentifier(ModelIdentifier.reminder.name())
                .setOrder(RowOrder.ChargingReminder.ordinal())
                .setTitle(context.getString(R.string.chargingDetails_reminder))
                .setDescription(context.getString(R.string.chargingDetails_reminderTip))
                .setChecked(Boolean.TRUE.equals(chargingLocation.getPlugInReminderEnabled()))
                .putCustomData(CustomDataKey.Charging_location, chargingLocation)
                .setTarget(new ActionBuilder().addAction(ActionIdentifier.Charging_reminder)
                        .build());
    }

    private void addStartTimeRow(final ViewModelBuilder builder) {
        // A null enabled flag counts as disabled, which hides the row. getDelayCharging() itself
        // must not be null, or this line throws.
        if (Boolean.TRUE.equals(chargingLocation.getDelayCharging().isEnabled())) {
            String startTime = chargingLocation.getDelayCharging().getStartTime();
            if (startTime != null && !startTime.isEmpty()) {
                // The stored value is parsed by Joda as a local time such as "22:30" and
                // reformatted with the pattern that DateFormats gives for this context. A 12-hour
                // pattern, for example, would show it as "10:30 PM".
                startTime = LocalTime.parse(startTime).toString(DateFormats.getTimeFormat(context));
            } else {
                // No time stored yet, suggest two hours from now
                startTime = new LocalTime().plusHours(2).toString(DateFormats.getTimeFormat(context));
            }

            builder.addRow(RowOrder.StartTime.toString())
                    .setComponent(ComponentIdentifier.TwoTextsOneRow)
                    .setModelIdentifier(ModelIdentifier.start_time.name())
                    .setOrder(RowOrder.StartTime.ordinal())
                    .setTitle(context.getString(R.string.chargingDetails_startTime))
                    .setSubtitle(startTime)
                    .putCustomData(CustomDataKey.Charging_location, chargingLocation)
                    .setTarget(new ActionBuilder().addAction(ActionIdentifier.Change_start_time)
                            .build());
        }
    }

    private void addEndTimeRow(final ViewModelBuilder builder) {
        if (Boolean.TRUE.equals(chargingLocation.getDelayCharging().isEnabled())) {
            // Reads the stop time rather than a field named for the end; the row is labelled as
            // the end time.
            String endTime = chargingLocation.getDelayCharging().getStopTime();
            if (endTime != null && !endTime.isEmpty()) {
                endTime = LocalTime.parse(endTime).toString(DateFormats.getTimeFormat(context));
            } else {
                // No time stored yet, suggest two hours from now
                endTime = new LocalTime().plusHours(2).toString(DateFormats.getTimeFormat(context));
            }

            builder.addRow(RowOrder.EndTime.toString())
                    .setComponent(ComponentIdentifier.TwoTextsOneRow)
                    .setModelIdentifier(ModelIdentifier.end_time.name())
                    .setOrder(RowOrder.EndTime.ordinal())
                    .setTitle(context.getString(R.string.chargingDetails_endTime))
                    .setSubtitle(endTime)
                    .putCustomData(CustomDataKey.Charging_location, chargingLocation)
                    .setTarget(new ActionBuilder().addAction(ActionIdentifier.Change_end_time)
                            .build());
        }
    }

    private void addScheduledChargingRow(final ViewModelBuilder builder) {
        // The switch mirrors the same enabled flag that decides whether the two time rows exist.
        builder.addRow(RowOrder.ScheduledCharging.toString())
                .setComponent(ComponentIdentifier.VerticalLabelsSwitchRow)
                .setModelIdentifier(ModelIdentifier.schedule.name())
                .setOrder(RowOrder.ScheduledCharging.ordinal())
                .setTitle(context.getString(R.string.chargingDetails_delayedCharging))
                .setChecked(Boolean.TRUE.equals(chargingLocation.getDelayCharging().isEnabled()))
                .putCustomData(CustomDataKey.Charging_location, chargingLocation)
                .setTarget(new ActionBuilder().addAction(ActionIdentifier.Scheduled_charging)
                        .build());
    }

    private void addNameRow(final ViewModelBuilder builder) {
        // The title is the stored name, or a prompt to enter one when none is set.
        final String label = getDisplayName();
        builder.addRow(RowOrder.Name.toString())
                .setComponent(ComponentIdentifier.LabelRow)
                .setModelIdentifier(ModelIdentifier.nickname.name())
                .setOrder(RowOrder.Name.ordinal())
                .setTitle(label)
                .putCustomData(CustomDataKey.Charging_location, chargingLocation)
                .setTarget(new ActionBuilder()
                        .addAction(ActionIdentifier.Change_charging_location_name)
                        .build());
    }

    private String getDisplayName() {
        // Null location, null name and empty name all fall back to the prompt string. A name of
        // only spaces is shown as it is.
        if (chargingLocation == null || (chargingLocation.getName() == null) || chargingLocation.getName().isEmpty()) {
            return context.getString(R.string.chargingDetails_enterLocationName);
        }
        return chargingLocation.getName();
    }

    private void addHeaderRow(final ViewModelBuilder builder) {
        builder.addRow(RowOrder.TitleHeader.toString())
                .setComponent(ComponentIdentifier.DefaultHeader)
                .setModelIdentifier(ModelIdentifier.charging_location_header.name())
                .setOrder(RowOrder.TitleHeader.ordinal())
                .setTitle(context.getString(R.string.chargingDetails_location))
                .putCustomData(CustomDataKey.Charging_location, chargingLocation)
                .setEnabled(true);
    }

    private void addMapRow(final ViewModelBuilder builder) {
        // The child model draws the overlay on the map. Its title is the street address and its
        // subtitle the postal code, so getPosition() must not be null.
        final ComponentModel mapModel = new ModelBuilder()
                .setTitle(chargingLocation.getPosition().getStreetAddress())
                .setComponent(ComponentIdentifier.MapOverlay)
                .setSubtitle(chargingLocation.getPosition().getPostalCode())
                .putCustomData(CustomDataKey.ShowViewDivider, false)
                .setIcon(R.drawable.ic_action_pin_charging)
                .build();

        builder.addRow(RowOrder.MapRow.toString())
                .setComponent(ComponentIdentifier.SimpleMap)
                .setModelIdentifier(ModelIdentifier.chargin_location_map_row.name())
                .setOrder(RowOrder.MapRow.ordinal())
                .putCustomData(CustomDataKey.Charging_location, chargingLocation)
                .putCustomData(CustomDataKey.EvteRelPosition, new VOCLatLng(chargingLocation.getPosition().getLatitude(),
                        chargingLocation.getPosition().getLongitude()))
                .setChildModel(mapModel);
    }

    private void addFooterRow(final ViewModelBuilder builder) {
        // Adds no row: it shows the toolbar with an empty title and back navigation.
        builder.setToolbarVisible(true).setTitle("").setBackEnabled(true);
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
    }

    @Override
    public void onAction(final ActionIdentifier actionIdentifier, final ActionEvent param) {
    }

    @Override
    public void onPrepareOptionsMenu(final Menu menu) {

    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        // Clearing first keeps repeated calls from stacking menu items. The save-only versus
        // delete-and-save choice matches the one in loadViewModel.
        menu.clear();
        if (chargingLocation.getStatus().equals(ChargingLocation.Status.New.name())) {
            inflater.inflate(R.menu.menu_save, menu);
        } else {
            inflater.inflate(R.menu.menu_delete_save, menu);
        }
    }

    /**
     * The ordinals give each row's order value and the names give the row keys. Reordering these
     * constants changes where rows are placed.
     */
    private enum RowOrder {
        TitleHeader,
        MapRow,
        Name,
        ScheduledCharging,
        StartTime,
        EndTime,
        ChargingReminder
    }

}
