/*
 * Builds the view model for the selected car's screen: a header with the car's title, subtitle,
 * banner and shortcut children, then rows for maintenance warnings, ValleVel driving status,
 * statistics and vehicle details, plus a menu chosen by how many cars the account holds. Each
 * loadViewModel call first re-reads the data-sharing flag, so every row builder below sees the
 * current privacyAccepted value; when sharing is off, the warnings and statistics rows show
 * unknown values and gain a target that opens the privacy status message. A local broadcast
 * receiver keeps the cached CAS image URI current and asks the host to refresh; it is registered
 * in onResume and removed in onPause, which arrive only when the parent fragment is a
 * LifecycleNotifier. Component actions and menu items push detail fragments or open car selection,
 * and each component action is reported to analytics with the screen id.
 */
package se.evtanor.vcc.ui.fragments.viewModelLoaders;

import se.evtanor.vcc.R;

import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.support.v4.content.LocalBroadcastManager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import java.text.MessageFormat;
import java.util.List;

import se.evtanor.vcc.DrawableIds;
import se.evtanor.vcc.R;
import se.evtanor.vcc.application.BaseApplication;
import se.evtanor.vcc.businessLayer.ISettings;
import se.evtanor.vcc.common.model.models.CarModel;
import se.evtanor.vcc.managers.AccountManager;
import se.evtanor.vcc.managers.VehicleData;
import se.evtanor.vcc.plugins.logging.Logger;
import se.evtanor.vcc.plugins.voccommon.analytics.IAnalyticsTracker;
import se.evtanor.vcc.plugins.voccomponentframework.ActionEvent;
import se.evtanor.vcc.plugins.voccomponentframework.components.ComponentIdentifier;
import se.evtanor.vcc.plugins.voccomponentframework.host.ComponentHost;
import se.evtanor.vcc.plugins.voccomponentframework.model.CustomDataKey;
import se.evtanor.vcc.plugins.voccomponentframework.model.ModelBuilder;
import se.evtanor.vcc.plugins.voccomponentframework.target.ActionBuilder;
import se.evtanor.vcc.plugins.voccomponentframework.target.ViewURI;
import se.evtanor.vcc.plugins.voccomponentframework.target.actions.ActionIdentifier;
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.DividerType;
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ModelIdentifier;
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ViewModel;
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ViewModelBuilder;
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ViewModelListener;
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ViewModelLoader;
import se.evtanor.vcc.ui.activities.SelectCarActivity;
import se.evtanor.vcc.ui.activities.navigation.tabsnavigation.BottomTabsActivity;
import se.evtanor.vcc.ui.fragments.lifecycle.LifecycleListener;
import se.evtanor.vcc.ui.fragments.lifecycle.LifecycleNotifier;
import se.evtanor.vcc.ui.fragments.postLogin.valleVel.overview.ValleVelFragment;
import se.evtanor.vcc.ui.fragments.postLogin.generic.FragmentFactory;
import se.evtanor.vcc.ui.fragments.postLogin.generic.ViewIdentifier;
import se.evtanor.vcc.ui.fragments.postLogin.manageCars.ManageVehiclesViewType;
import se.evtanor.vcc.ui.fragments.status.message.StatusMessage;
import se.evtanor.vcc.utils.DataSharingChecker;
import se.evtanor.vcc.utils.ManualHelper;
import se.evtanor.vcc.utils.ResourceResolver;
import se.evtanor.vcc.utils.UnitFormatter;
import se.evtanor.vcc.utils.services.ServiceChecker;

public class CarViewModelLoader implements ViewModelLoader, ViewModelListener, LifecycleListener {

    /**
     * Used for string lookups, unit formatting and getting the LocalBroadcastManager instance.
     */
    private final Context context;
    /**
     * Source of the selected car's vehicle data and of the car list that decides single or
     * multiple car layout.
     */
    private final AccountManager carManager;
    private ComponentHost host;
    private IAnalyticsTracker analytics;
    /**
     * Used here only to log a platform name that matches no CarModel constant.
     */
    private Logger pluginHelper;

    private String screenId;
    private ISettings settings;
    /**
     * Cached data-sharing state, set in the constructor and re-read at the start of every
     * loadViewModel; the row builders and the fuel and odometer text getters read this cached
     * value rather than asking again.
     */
    private boolean privacyAccepted;
    /**
     * Null until the vehicle data has a CAS image; the header only adds the ImageUri entry when
     * this is non-null.
     */
    private Uri casImageUri = null;

    public CarViewModelLoader(
            Context context,
            ComponentHost host,
            AccountManager carManager,
            ISettings settings,
            IAnalyticsTracker analytics,
            Logger pluginHelper,
            String screenId
    ) {
        this.context = context;
        this.host = host;
        this.carManager = carManager;
        this.settings = settings;
        this.analytics = analytics;
        this.pluginHelper = pluginHelper;
        this.screenId = screenId;
        // Reads from the selected car directly, so a car must already be selected when this loader
        // is built.
        casImageUri = carManager.getSelectedCar().getVehicleData().getCASImageUri();
        privacyAccepted = new DataSharingChecker().isDataSharingEnabled(carManager);

        // Only a parent that is a LifecycleNotifier forwards onResume and onPause to this loader;
        // with any other parent the CAS receiver is never registered through that route.
        Fragment parentFragment = host.getFragment().getParentFragment();
        if (parentFragment instanceof LifecycleNotifier) {
            ((LifecycleNotifier) parentFragment).addLifecycleListener(this);
        }
    }

    @Override
    public ViewModel loadViewModel() {
        // Refreshed first because addHeaderRows, addRows and the text getters all read
        // privacyAccepted while building.
        privacyAccepted = new DataSharingChecker().isDataSharingEnabled(carManager);
        ViewModelBuilder vmb = new ViewModelBuilder();
        addHeaderRows(vmb);
        addRows(vmb);
        configureDefaults(vmb);

        // More than one car selects the menu that includes switching cars; zero or one car selects
        // the single-car menu.
        if (hasMultipleCars())
            vmb.setMenu(R.menu.fragment_car_multiple_menu);
        else
            vmb.setMenu(R.menu.fragment_car_single_menu);


        // The host receives the built model here; the value returned to the caller comes from a
        // second build of the same builder.
        host.setViewModel(this, vmb.build());

        return vmb.build();
    }

    /**
     * Reacts only to the "CAS_URI_RECEIVED" action, and re-reads the URI from the selected car's
     * vehicle data instead of from the intent, then asks the host to refresh so the header can
     * include it.
     */
    private BroadcastReceiver casReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if (action.equals("CAS_URI_RECEIVED")) {
                casImageUri = carManager.getSelectedCar().getVehicleData().getCASImageUri();
                host.refresh();
            }
        }
    };

    /**
     * The action string added here must match both the sender's action and the check in onReceive,
     * or updates are silently ignored.
     */
    public void registerReceiver() {
        IntentFilter casFilter = new IntentFilter();
        casFilter.addAction("CAS_URI_RECEIVED");
        LocalBroadcastManager.getInstance(context)
                .registerReceiver(casReceiver, casFilter);
    }

    /**
     * Paired with registerReceiver through onPause, so the receiver is only active while the
     * parent fragment is resumed.
     */
    public void unregisterReceiver() {
        LocalBroadcastManager.getInstance(context)
                .unregisterReceiver(casReceiver);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        //leave empty
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu is set on the view model builder in loadViewModel()
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // The menu is set on the view model builder in loadViewModel()
    }


    /**
     * Listens for CAS image URI updates while resumed
     */
    @Override
    public void onResume() {
        // Registration follows the parent fragment's resume; onPause removes it again.
        registerReceiver();
    }

    @Override
    public void onPause() {
        unregisterReceiver();
    }

    @Override
    public void onAction(ActionIdentifier arg0, ActionEvent arg1) {
    }

    @Override
    public String getScreenId() {
        return screenId;
    }

    /**
     * Rebuilds the whole model, which re-reads the privacy flag, the car list and the selected
     * car's data.
     */
    @Override
    public void reload() {
        this.loadViewModel();
    }

    /**
     * Header children are added in a fixed order: roadside assistance, car settings, then switch
     * car only when the account holds more than one car.
     */
    private void addHeaderRows(ViewModelBuilder vmb) {
        ModelBuilder headerRows = vmb.getHeader();
        headerRows
                .setComponent(ComponentIdentifier.CarHeader)
                .setTitle(new DataSharingChecker().getCarTitle(carManager))
                .setSubtitle(new DataSharingChecker().getCarSubtitle(carManager))
                .setIcon(getBannerResource())
                .addChild(new ModelBuilder()
                        .setIcon(R.drawable.ic_car_roadsideassitance)
                        .setIdentifier(ModelIdentifier.roadside_assistance.name())
                        .addTarget(new ActionBuilder()
                                .setViewUri(ViewURI.roadside_assistance)
                                .build())
                        .build())
                .addChild(new ModelBuilder()
                        .setIdentifier(ModelIdentifier.car_settings.name())
                        .setIcon(R.drawable.ic_car_carsettings)
                        .addTarget(new ActionBuilder()
                                .setViewUri(ViewURI.car_settings)
                                .build())
                        .build());

        // HasMultipleCars is written in both branches, so the header component always receives an
        // explicit true or false.
        if (hasMultipleCars()) {
            headerRows.putCustomData(CustomDataKey.HasMultipleCars, true);
            headerRows.addChild(new ModelBuilder()
                    .setIdentifier(ModelIdentifier.switch_car.name())
                    .addTarget(new ActionBuilder()
                            .setViewUri(ViewURI.switch_car)
                            .build())
                    .build());
        } else {
            headerRows.putCustomData(CustomDataKey.HasMultipleCars, false);
        }

        // Stored as a string; with no URI the key is absent from the header data.
        if (casImageUri != null) {
            headerRows.putCustomData(CustomDataKey.ImageUri, casImageUri.toString());
        }
    }

    /**
     * Builds a drawable name from the detected model's string form and resolves it among the
     * DrawableIds.DoorDrawables ids; for a model whose string form is v60 the name is
     * "ic_car_banner_v60".
     */
    private int getBannerResource() {
        String modelDrawable = "ic_car_banner_" + detectCarModel().toString();

        return new ResourceResolver().getResourceId(modelDrawable, DrawableIds.DoorDrawables.class);
    }

    private CarModel detectCarModel() {
        // Default used when neither the model code nor the platform yields a known model.
        CarModel carModel = CarModel.v60;

        String platform = new ServiceChecker().getPlatform(carManager);
        String modelYearCode = new ServiceChecker().getModelCode(carManager);

        // Known model codes take precedence over the platform name
        if (modelYearCode != null && modelYearCode.equalsIgnoreCase("2411AA03")) {
            carModel = CarModel.v90cc;

        } else if (modelYearCode != null && modelYearCode.equalsIgnoreCase("3541AA62")) {
            carModel = CarModel.v40cc;

        } else if (modelYearCode != null && modelYearCode.equalsIgnoreCase("3521AA0C")) {
            carModel = CarModel.v60;

        } else if (modelYearCode != null && modelYearCode.equalsIgnoreCase("3521AA0D")) {
            carModel = CarModel.s60;

        } else if (platform != null) {
            try {
                carModel = CarModel.valueOf(platform.toLowerCase());
            } catch (Exception e) {
                pluginHelper.logException(com.android.volley.l.a, e);
            }
        }
        return carModel;
    }

    /**
     * Names serve as row keys and ordinals as row order values, from Warnings at 0 to
     * VehicleInformation at 4; reordering the constants changes the on-screen order.
     */
    private enum RowOrder {
        Warnings,
        ValleVel,
        Statistics,
        Manual,
        VehicleInformation
    }

    /**
     * Rows are added in the same order as their RowOrder ordinals, and the divider type is set
     * once on the whole builder after all rows exist.
     */
    private void addRows(ViewModelBuilder vmb) {
        addWarningsRow(vmb);
        addValleVelRow(vmb);
        addStatisticsRow(vmb);
        addEmptyRow(vmb);
        addVehicleInfoRow(vmb);

        vmb.putCustomData(CustomDataKey.DividerType, DividerType.DarkDividerLargePadding);
    }

    /**
     * Always added whatever the privacy state; its details_card target is handled in
     * onComponentAction by pushing the vehicle details view.
     */
    private void addVehicleInfoRow(ViewModelBuilder vmb) {
        vmb.addRow(RowOrder.VehicleInformation.toString())
                .setComponent(ComponentIdentifier.MyCarRowComponent)
                .setIdentifier(ModelIdentifier.details_card.name())
                .setOrder(RowOrder.VehicleInformation.ordinal())
                .setTitle(BaseApplication.instance.getString(R.string.vehicleDetails_title))
                .setSubtitle(BaseApplication.instance.getString(R.string.vehicleDetails_card_action))
                .setIcon(R.drawable.ic_car_vehicle)
                .addTarget(new ActionBuilder().setViewUri(ViewURI.details_card).build());
    }

    private void addEmptyRow(ViewModelBuilder vmb) {
    }

    private void addStatisticsRow(ViewModelBuilder vmb) {
        // Both texts fall back to the unknown_value string when data sharing is off or the status
        // value is missing.
        String text = getAverageFuelText();
        String odometerText = getOdometerText();

        ModelBuilder row = vmb.addRow(RowOrder.Statistics.toString());

        row.setComponent(ComponentIdentifier.MyCarRowComponentStatistics)
                .setIdentifier(ModelIdentifier.statistics_card.name())
                .setOrder(RowOrder.Statistics.ordinal())
                .setTitle(context.getString(R.string.statistics_title))
                .setIcon(R.drawable.ic_car_statistics)
                .addTarget(new ActionBuilder().setViewUri(ViewURI.statistics_card).build());

        // The two children share the same colors and font sizes; only their title and subtitle
        // text differ.
        row.addChild(new ModelBuilder()
                .setComponent(ComponentIdentifier.VerticalLabelPairRow)
                .setTitle(text)
                .setSubtitle(context.getString(R.string.statistics_averageFuelConsumption))
                .putCustomData(CustomDataKey.TitleColor, R.attr.color_clickable)
                .putCustomData(CustomDataKey.SubtitleColor, R.attr.color_normal_text)
                .putCustomData(CustomDataKey.TitleSize, R.dimen.font_list_item_h1)
                .putCustomData(CustomDataKey.SubtitleSize, R.dimen.font_list_item_h3)
                .build());
        row.addChild(new ModelBuilder()
                .setComponent(ComponentIdentifier.VerticalLabelPairRow)
                .setTitle(odometerText)
                .setSubtitle(context.getString(R.string.statistics_odometer))
                .putCustomData(CustomDataKey.TitleColor, R.attr.color_clickable)
                .putCustomData(CustomDataKey.SubtitleColor, R.attr.color_normal_text)
                .putCustomData(CustomDataKey.TitleSize, R.dimen.font_list_item_h1)
                .putCustomData(CustomDataKey.SubtitleSize, R.dimen.font_list_item_h3)
                .build());

        // With data sharing off the row keeps its statistics_card target and gains a second target
        // that opens the privacy status message.
        if (!privacyAccepted) {
            row.putCustomData(CustomDataKey.PrivacyPolicyEnabled, true);
            row.addTarget(new ActionBuilder().setViewUri(ViewURI.expand_privacy_pollicy_statusbar).build());
        }
    }

    private void addValleVelRow(ViewModelBuilder vmb) {

        // The whole row is left out when the selected car does not support ValleVel.
        if (new ServiceChecker().isValleVelSupported(carManager)) {

            //If car do not track driving, show a note instead
            String drivingStatus;

            // Tracking state chooses between the enabled and disabled subtitle strings.
            Boolean isTracking = new ServiceChecker().isValleVelEnabled(carManager);

            if (isTracking)
                drivingStatus = context.getString(R.string.carSettings_vallevel_enabled);
            else
                drivingStatus = context.getString(R.string.carSettings_vallevel_disabled);

            //If we also haven't accepted data sharing show another note
            if (!privacyAccepted) {
                // Overrides the enabled or disabled text, so with data sharing off the row always
                // reads as not recording.
                drivingStatus = context.getString(R.string.valleVel_notRecording);
            }

            ModelBuilder row = vmb.addRow(RowOrder.ValleVel.toString());
            row.setComponent(ComponentIdentifier.MyCarRowComponent)
                    .setIdentifier(ModelIdentifier.driving_journal_card.name())
                    .setOrder(RowOrder.ValleVel.ordinal())
                    .setTitle(context.getString(R.string.valleVel_title))
                    .setSubtitle(drivingStatus)
                    .setIcon(R.drawable.ic_car_driving_journal)
                    .addTarget(new ActionBuilder().setViewUri(ViewURI.driving_journal_card).build());

        }
    }

    /**
     * Warning item (and footer)
     */
    private void addWarningsRow(ViewModelBuilder vmb) {
        // The row is added before the summary is computed, and its icon and subtitle are only set
        // at the end because the privacy branch may replace both.
        ModelBuilder row = vmb.addRow(RowOrder.Warnings.toString());
        MaintenanceSummary summary = getMaintenanceSummary();

        String description = summary.text;
        int iconRes = summary.iconRes;

        row.setComponent(ComponentIdentifier.CarWarningsRow)
                .setIdentifier(ModelIdentifier.maintenance_card.name())
                .setOrder(RowOrder.Warnings.ordinal())
                .setTitle(context.getString(R.string.maintenance_title))
                .setFooter(summary.otherWarningText)
                .addTarget(new ActionBuilder().setViewUri(ViewURI.maintenance_card).build());

        // A green icon means no issues, so only the subtitle color changes; every other icon (grey
        // unknown, red critical, amber warning) also gets a matching border and drops the row
        // divider.
        if (privacyAccepted) {
            if (summary.iconRes == R.drawable.ic_car_maintenance_warning_green) {
                row.putCustomData(CustomDataKey.SubtitleColor, R.attr.color_clickable);
            } else {
                row.putCustomData(CustomDataKey.SubtitleColor, summary.colorRes)
                        .putCustomData(CustomDataKey.BorderColor, summary.colorRes)
                        .putCustomData(CustomDataKey.No_divider, true);
            }
        } else {
            // With data sharing off the real summary text and icon are replaced by the unknown
            // text and grey icon, while the footer set above still comes from the summary.
            row.putCustomData(CustomDataKey.PrivacyPolicyEnabled, true);
            description = context.getString(R.string.maintenance_value_unknown);
            row.addTarget(new ActionBuilder().setViewUri(ViewURI.expand_privacy_pollicy_statusbar).build());
            iconRes = R.drawable.ic_car_warning_grey;
        }

        row.setIcon(iconRes);
        row.setSubtitle(description);
    }

    /**
     * The screen title uses the same car subtitle text that the header shows.
     */
    private void configureDefaults(ViewModelBuilder vmb) {
        vmb.setScrollsUnderActionBar(false)
                .setTitle(new DataSharingChecker().getCarSubtitle(carManager))
                .setShowHomeAsUp(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //Leave empty
    }

    @Override
    public void onComponentAction(ActionEvent event) {
        // Events without a target are ignored entirely, including analytics tracking.
        if (event.getTarget() != null) {
            switch (event.getTarget().getViewUri()) {
                case statistics_card:
                    // Each card view URI maps to one fragment, pushed together with the view of
                    // the component that raised the event.
                    host.pushFragment(FragmentFactory.create(ViewIdentifier.statistics_view), event.getComponent().getView());
                    break;
                case details_card:
                    host.pushFragment(FragmentFactory.create(ViewIdentifier.vehicle_details_view), event.getComponent().getView());
                    break;
                case maintenance_card:
                    host.pushFragment(FragmentFactory.create(ViewIdentifier.maintenance_view), event.getComponent().getView());
                    break;
                case driving_journal_card:
                    host.pushFragment(ValleVelFragment.newInstance(), event.getComponent().getView());
                    break;
                case roadside_assistance:
                    host.pushFragment(FragmentFactory.create(ViewIdentifier.roadside_assistance_view), event.getComponent().getView());
                    break;
                case car_settings:
                    host.pushFragment(FragmentFactory.create(ViewIdentifier.car_settings_view), event.getComponent().getView());
                    break;
                case switch_car:
                    openCarSelection();
                    break;
                case expand_privacy_pollicy_statusbar:
                    // The cast assumes the host's activity is a BottomTabsActivity; the null check
                    // only covers an activity that is no longer attached.
                    BottomTabsActivity activity = (BottomTabsActivity) host.getActivity();
                    if (activity != null) {
                        // The message and detail text insert the in-car name of the data sharing
                        // setting into their templates with MessageFormat.
                        StatusMessage dialog = new StatusMessage(MessageFormat.format(
                                context.getString(R.string.status_carPrivate),
                                context.getString(R.string.inCarLanguage_settingsSPA_dataSharing)),
                                R.color.dark_grey);

                        dialog.setDetail(MessageFormat.format(
                                context.getString(R.string.status_carPrivate_detail),
                                context.getString(R.string.inCarLanguage_settingsSPA_dataSharing)));

                        // The instructions template receives five in-car setting labels in the
                        // order of the menu path the user follows.
                        dialog.setInstructions(MessageFormat.format(
                                context.getString(R.string.dataSharing_instructions),
                                context.getString(R.string.inCarLanguage_settingsSPA_settings),
                                context.getString(R.string.inCarLanguage_settingsSPA_system),
                                context.getString(R.string.inCarLanguage_settingsSPA_privacyAndData),
                                context.getString(R.string.inCarLanguage_settingsSPA_dataSharing),
                                context.getString(R.string.inCarLanguage_settingsSPA_volvoServices)));

                        activity.showStatusMessage(dialog, true);
                    }
                    break;
            }

            // The tracked label starts as the view URI name.
            String trackingAction = event.getTarget().getViewUri() == null ? "" : event.getTarget().getViewUri().name();
            //add tracking
            for (ActionIdentifier subEvent : event.getTarget().getActions()) {
                ManualHelper manual;
                switch (subEvent) {
                    case download_manual:
                        manual = new ManualHelper();
                        manual.downloadManual(context);
                        break;
                    case open_manual:
                        manual = new ManualHelper();
                        manual.openManual(context, carManager);
                        break;
                }

                trackingAction = trackingAction.isEmpty() ? subEvent.name() : trackingAction;
            }

            // Reported with the screen id first and the action label second under the
            // "ux|interaction" event.
            String[] params = new String[]{screenId, trackingAction};
            analytics.trackEvent("ux|interaction", params);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning true marks the item as handled; unrecognized ids return false so other
        // handlers can process the item.
        switch (item.getItemId()) {

            case R.id.fragment_car_menu_switch_car:
                openCarSelection();
                return true;

            case R.id.fragment_car_menu_setting:
                // Menu pushes pass no component view, unlike the pushes from component actions.
                host.pushFragment(FragmentFactory.create(ViewIdentifier.car_settings_view));
                return true;

            case R.id.fragment_car_menu_roadassistance:
                host.pushFragment(FragmentFactory.create(ViewIdentifier.roadside_assistance_view));
                return true;

            default:

                // If we got here, the user's action was not recognized.
                break;
        }
        return false;
    }

    /**
     * Results of getMaintenanceSummary: iconRes is set in every branch, colorRes keeps the strong
     * divider default for the no-issue and unknown cases, code is set only for a single critical
     * warning, and otherWarningText only when critical warnings exist alongside other warnings.
     */
    private class MaintenanceSummary {
        String text;
        int iconRes = -1;
        int colorRes = R.attr.color_strong_divider;
        int code = -1;
        String otherWarningText = null;
    }

    /**
     * Critical warnings take precedence over other warnings, and unknown warnings are only counted
     * when there are neither; for example one critical and three other warnings give a red icon,
     * the critical warning's title as text, and a footer built with "3".
     */
    private MaintenanceSummary getMaintenanceSummary() {
        MaintenanceSummary summary = new MaintenanceSummary();

        VehicleData data = carManager.getSelectedCar().getVehicleData();

        // All three lists come from the selected car's current status, resolved by separate
        // WarningsResolver instances.
        List<se.evtanor.vcc.ui.fragments.postLogin.warnings.WarningItem> otherWarnings = new se.evtanor.vcc.ui.fragments.postLogin.warnings.model.WarningsResolver().getWarnings(context, data.getStatus());
        List<se.evtanor.vcc.ui.fragments.postLogin.warnings.WarningItem> criticalWarnings = new se.evtanor.vcc.ui.fragments.postLogin.warnings.model.WarningsResolver().getCriticalWarnings(context, data.getStatus());
        List<se.evtanor.vcc.ui.fragments.postLogin.warnings.WarningItem> unknownWarnings = new se.evtanor.vcc.ui.fragments.postLogin.warnings.model.WarningsResolver().getUnknownWarnings(context, data.getStatus());

        if (otherWarnings.isEmpty() && criticalWarnings.isEmpty()) {
            summary.text = context.getString(R.string.maintenance_card_noIssues);
            summary.iconRes = R.drawable.ic_car_maintenance_warning_green;

            // Zero unknowns keep the no-issues text and green icon; one unknown uses the singular
            // string, and two or more pass the count into the plural template, such as 2 into
            // maintenance_card_unknowns.
            if(unknownWarnings.size() == 1){
                summary.text = context.getString(R.string.maintenance_card_unknown);
                summary.iconRes = R.drawable.ic_car_warning_grey;
            } else if(unknownWarnings.size() > 1){
                // The count is passed as an int, so MessageFormat applies locale number
                // formatting, whereas the other-warning counts below are passed as already
                // formatted strings via Integer.toString.
                summary.text = MessageFormat.format(context.getString(R.string.maintenance_card_unknowns), unknownWarnings.size());
                summary.iconRes = R.drawable.ic_car_warning_grey;
            }

        } else if (criticalWarnings != null && !criticalWarnings.isEmpty()) {
            // A single critical warning shows its own title and records its code; two or more show
            // only the count with the many-critical template.
            if (criticalWarnings.size() == 1) {
                summary.colorRes = R.attr.color_clickable_destructive;
                summary.iconRes = R.drawable.ic_car_maintenance_warning_red;
                summary.text = criticalWarnings.get(0).getWarning().getTitle();
                summary.code = criticalWarnings.get(0).getWarning().getCode();
            } else if (criticalWarnings.size() > 1) {
                summary.colorRes = R.attr.color_clickable_destructive;
                summary.iconRes = R.drawable.ic_car_maintenance_warning_red;
                summary.text = MessageFormat.format(context.getString(R.string.maintenance_card_manyCritical), criticalWarnings.size());
            }

            // Non-critical warnings alongside critical ones appear only in the footer text, not in
            // the main text.
            if (otherWarnings.size() == 1)
                summary.otherWarningText = context.getString(R.string.maintenance_card_critical_otherWarning);
            else if (otherWarnings.size() > 1)
                summary.otherWarningText = MessageFormat.format(context.getString(R.string.maintenance_card_critical_otherWarnings), Integer.toString(otherWarnings.size()));

        } else if (!otherWarnings.isEmpty()) {
            // Reached only when there are no critical warnings, so the amber icon and warning
            // color apply.
            summary.colorRes = R.attr.color_warning;
            summary.iconRes = R.drawable.ic_car_maintenance_warning_amber;

            if (otherWarnings.size() == 1)
                summary.text = otherWarnings.get(0).getWarning().getTitle();
            else if (otherWarnings.size() > 1)
                summary.text = MessageFormat.format(context.getString(R.string.maintenance_card_manyWarnings), Integer.toString(otherWarnings.size()));
        }

        return summary;
    }

    private String getAverageFuelText() {
        // Starts as the unknown value and stays so unless status, the average consumption value
        // and data sharing are all present.
        String text = context.getString(R.string.unknown_value);
        VehicleData data = carManager.getSelectedCar().getVehicleData();
        if (data.getStatus() != null && data.getStatus().getAverageFuelConsumption() != null && privacyAccepted) {
            UnitFormatter unitFormatter = new UnitFormatter(context);

            // Formatted with one decimal place.
            text = unitFormatter.formatFuelConsumption(data.getStatus().getAverageFuelConsumption(), 1);
        }
        return text;
    }

    private String getOdometerText() {
        String text = context.getString(R.string.unknown_value);
        VehicleData data = carManager.getSelectedCar().getVehicleData();
        if (data.getStatus() != null && data.getStatus().getOdometer() != null && privacyAccepted) {
            UnitFormatter unitFormatter = new UnitFormatter(context);
            // Formatted with no decimal places, unlike the fuel value.
            text = unitFormatter.formatDistance(data.getStatus().getOdometer(), 0);
        }
        return text;
    }

    private boolean hasMultipleCars() {
        // Exactly one car counts as single, so the switch car header child and multiple-car menu
        // appear only from two cars upward.
        return carManager.getCars().size() > 1;
    }

    private void openCarSelection() {
        Intent myIntent = new Intent(host.getActivity(), SelectCarActivity.class);
        // Tells SelectCarActivity to open in its switch-vehicle mode.
        myIntent.putExtra("se.evtanor.vcc.ui.activities.ManageVehiclesView", ManageVehiclesViewType.SWITCH_VEHICLE);
        host.getActivity().startActivity(myIntent);
        // Called right after startActivity so the pull-in animation applies to this launch.
        host.getActivity().overridePendingTransition(R.anim.pull_in_up, R.anim.view_no_fade);
    }
}
