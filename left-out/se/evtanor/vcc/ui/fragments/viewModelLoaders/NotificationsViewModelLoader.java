/*
 * Builds the push-notification settings screen as a component view model for a host.
 * createViewModel lays down a subtitle and toolbar title, starts an asynchronous fetch of the
 * selected vehicle's notification settings into the same builder, and may show a data-sharing
 * dialog. When the fetch succeeds, the callback replaces the shared notifications object and adds
 * switch rows. Whether each row appears depends on which settings are non-null and on vehicle,
 * charging and HSE support. It then groups the rows under section headers and pushes a rebuilt
 * model to the host. refresh rebuilds the same rows from the last fetched state without fetching.
 * The inProgress set is attached to every switch row and drives both row spinners and the loading
 * event.
 */
package se.evtanor.vcc.ui.fragments.viewModelLoaders;

import se.evtanor.vcc.R;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;

import java.text.MessageFormat;
import java.util.HashSet;
import java.util.Set;

import se.evtanor.vcc.R;
import se.evtanor.vcc.application.BaseApplication;
import se.evtanor.vcc.businessLayer.ISettings;
import se.evtanor.vcc.common.model.ApiError;
import se.evtanor.vcc.common.model.ChargingLocationsCallback;
import se.evtanor.vcc.common.model.ResultCallback;
import se.evtanor.vcc.common.push.Notifications;
import se.evtanor.vcc.events.LoadingEvent;
import se.evtanor.vcc.hse.manager.HseManager;
import se.evtanor.vcc.hse.model.HseStatus;
import se.evtanor.vcc.managers.AccountManager;
import se.evtanor.vcc.managers.VehicleData;
import se.evtanor.vcc.plugins.logging.Logger;
import se.evtanor.vcc.plugins.voccommon.analytics.IAnalyticsTracker;
import se.evtanor.vcc.plugins.voccomponentframework.ActionEvent;
import se.evtanor.vcc.plugins.voccomponentframework.components.ComponentIdentifier;
import se.evtanor.vcc.plugins.voccomponentframework.host.ComponentHost;
import se.evtanor.vcc.plugins.voccomponentframework.model.CustomDataKey;
import se.evtanor.vcc.plugins.voccomponentframework.target.ActionBuilder;
import se.evtanor.vcc.plugins.voccomponentframework.target.actions.ActionIdentifier;
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ModelIdentifier;
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ViewModel;
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ViewModelBuilder;
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ViewModelListener;
import se.evtanor.vcc.ui.fragments.dialogs.ConfirmDialog;
import se.evtanor.vcc.ui.fragments.dialogs.intentData.ConfirmOnlyIntentData;
import se.evtanor.vcc.ui.fragments.postLogin.settings.notifications.NotificationType;
import se.evtanor.vcc.utils.DataSharingChecker;
import se.evtanor.vcc.utils.LocalTimeUtil;
import se.evtanor.vcc.utils.SpannableTextBuilder;

/**
 * Listener the host calls to build and refresh the model; the action, menu and permission
 * callbacks below have empty bodies, so toggling a switch is not handled in this class.
 */
public class NotificationsViewModelLoader implements ViewModelListener {

    private final Context context;
    /**
     * Source of the HSE manager, vehicle manager and notification service, and the argument passed
     * to DataSharingChecker for data-sharing and charging checks.
     */
    private final AccountManager dataManager;
    /**
     * Captured once in the constructor; when it or its attributes are null, the parking-climate
     * and engine rows stay hidden and isSolvezaFailed reports false.
     */
    private final VehicleData vehicleData;
    private IAnalyticsTracker analyticsTracker;
    private Logger dependencies;
    private String tag;
    /**
     * Host used to reload the screen, receive rebuilt view models and supply the fragment manager
     * for dialogs.
     */
    private ComponentHost view;

    /**
     * Starts as a freshly constructed instance so row builders have an object to read before the
     * first fetch returns; only a non-null fetch result replaces it.
     */
    private Notifications notifications;
    private ISettings settings;

    /**
     * Notification types with pending work; fetchNotifications adds Fetching for the length of the
     * request. The same set instance is attached to every switch row as custom data.
     */
    Set<NotificationType> inProgress = new HashSet<>();

    public NotificationsViewModelLoader(
            Context context, ComponentHost componentHost, AccountManager dataManager,
            ISettings settings, IAnalyticsTracker analyticsTracker, Logger dependencies, String tag) {

        this.context = context;
        this.view = componentHost;
        this.dataManager = dataManager;
        this.settings = settings;
        this.analyticsTracker = analyticsTracker;
        this.dependencies = dependencies;
        this.tag = tag;
        // The hseManager field is declared further down in the class, but it is assigned here,
        // before the isEnabled check below reads it.
        this.hseManager = dataManager.getHseManager();
        this.notifications = new Notifications();
        this.vehicleData = dataManager.getVehicleManager().getVehicleData();

        // A status fetch starts only when HSE is enabled. Only onError is overridden, and it
        // reloads the host so the screen is rebuilt without HSE status.
        if (hseManager.isEnabled()) {
            hseManager.fetchStatus(new ChargingLocationsCallback() {
                @Override
                public void onError(ApiError error) {
                    view.reload();
                }
            });
        }

    }

    /**
     * Returns what is built synchronously, the subtitle and toolbar title; the notification rows
     * reach the host later, when the fetch callback writes into this same builder and calls
     * updateViewModel.
     */
    @Override
    public ViewModel createViewModel() {
        ViewModelBuilder builder = new ViewModelBuilder();

        addHeaderRows(builder);

        addTitleRow(builder);

        return builder.build();
    }

    /**
     * Each row's setOrder value is its constant's ordinal, and the header and subtitle rows use
     * the constant's name as their key. For example, ChargingHeader is 11, BatteryChargeWarning 12
     * and BatteryChargeReminder 13. Inserting a constant shifts the order value of every constant
     * after it.
     */
    private enum RowOrder {
        Subtitle,
        SecurityHeader,
        Alarm,
        LockStatus,
        HSEScheduledAccess,
        HSEServiceCompleted,
        ParkingClimateHeader,
        Precleaning,
        ParkingClimate,
        EngineFailed,
        EngineShutdown,
        ChargingHeader,
        BatteryChargeWarning,
        BatteryChargeReminder
    }

    /**
     * Set from dataManager in the constructor and read by both HSE row builders; isHseAvailable
     * looks the manager up again through the application instead of using this field.
     */
    private HseManager hseManager;

    /**
     * Sets only toolbar state, title and back navigation, and adds no rows.
     */
    private void addTitleRow(ViewModelBuilder builder) {
        builder
                .setToolbarVisible(true)
                .setTitle(context.getString(R.string.pushNotifications_title))
                .setBackEnabled(true);
    }

    /**
     * The subtitle goes in first, then the fetch is started, then the dialog check runs; the
     * dialog does not depend on the fetch outcome.
     */
    private void addHeaderRows(ViewModelBuilder builder) {
        addSubtitleRow(builder);
        fetchNotifications(builder);
        showDataSharingDialog();
    }

    /**
     * The dialog is created only when DataSharingChecker reports sharing disabled for this
     * account; otherwise nothing is shown.
     */
    private void showDataSharingDialog() {
        if (new DataSharingChecker().isDataSharingDisabled(dataManager)) {
            String dialogTitle = context.getString(R.string.dataSharing_notEnabled);
            String dialogBody = context.getString(R.string.dataSharing_pushNotifications_dialogText);
            // MessageFormat fills the instruction pattern's placeholders {0} to {4} with five
            // in-car menu labels in the order listed, so the pattern's argument indices must match
            // that order.
            String dialogInstructions = MessageFormat.format(context.getString(R.string.dataSharing_instructions),
                    context.getString(R.string.inCarLanguage_settingsSPA_settings),
                    context.getString(R.string.inCarLanguage_settingsSPA_system),
                    context.getString(R.string.inCarLanguage_settingsSPA_privacyAndData),
                    context.getString(R.string.inCarLanguage_settingsSPA_dataSharing),
                    context.getString(R.string.inCarLanguage_settingsSPA_volvoServices));
            String confirmOnly = context.getString(R.string.global_ok_button);
            // The body and instructions are joined with a line break, a space and another line
            // break, giving one blank line between them in a single message.
            ConfirmDialog fragment = ConfirmDialog.newInstance(new ConfirmOnlyIntentData(dialogTitle,
                    dialogBody + "\n \n" + dialogInstructions,
                    confirmOnly));
            // commitAllowingStateLoss lets the transaction run even after the host has saved its
            // state, instead of throwing; in that case the dialog can be lost when state is
            // restored.
            view.getFragmentManager()
                    .beginTransaction()
                    .add(fragment, "PPdialog")
                    .commitAllowingStateLoss();
        }
    }

    /**
     * Header rows use the DefaultHeader component and are read-only, keyed and identified by the
     * RowOrder name.
     */
    private void addSecurityHeader(ViewModelBuilder builder) {
        builder
                .addRow(RowOrder.SecurityHeader.toString())
                .setComponent(ComponentIdentifier.DefaultHeader)
                .setIdentifier(RowOrder.SecurityHeader.toString())
                .setOrder(RowOrder.SecurityHeader.ordinal())
                .setTitle(context.getString(R.string.pushNotifications_sectionTitle_security))
                .setReadOnly(true)
                .add();
    }

    private void addSubtitleRow(ViewModelBuilder builder) {
        builder
                .addRow(RowOrder.Subtitle.toString())
                .setComponent(ComponentIdentifier.LabelRow)
                .setIdentifier(RowOrder.Subtitle.toString())
                .setOrder(RowOrder.Subtitle.ordinal())
                .setTitle(context.getString(R.string.pushNotifications_text))
                .setReadOnly(true)
                .add();
    }

    /**
     * Switch rows share one pattern. The row key is the RowOrder name and the identifier is a
     * ModelIdentifier name. The checked state comes from the fetched setting and the spinner from
     * inProgress. The notifications object and inProgress set go along as custom data, and the
     * action identifier names the toggle.
     */
    private void addAlarmRow(ViewModelBuilder builder) {
        builder
                .addRow(RowOrder.Alarm.toString())
                .setComponent(ComponentIdentifier.VerticalLabelsSwitchRow)
                .setIdentifier(ModelIdentifier.theft_larm.name())
                .setOrder(RowOrder.Alarm.ordinal())
                .setTitle(context.getString(R.string.pushNotifications_theftAlarm))
                .setSubtitle(context.getString(R.string.pushNotifications_theftAlarm_text))
                .setChecked(isTheftEnabled())
                .setInProgress(isAlarmInProgress())
                .putCustomData(CustomDataKey.Notifications, notifications)
                .putCustomData(CustomDataKey.NotificationsInProgressSet, inProgress)
                .setAction(new ActionBuilder()
                        .setIdentifier(ActionIdentifier.Switch_alarm)
                        .build())
                .add();
    }

    private void addLockStatusRow(ViewModelBuilder builder) {
        builder
                .addRow(RowOrder.LockStatus.toString())
                .setComponent(ComponentIdentifier.VerticalLabelsSwitchRow)
                .setIdentifier(ModelIdentifier.unlocked_warning.name())
                .setOrder(RowOrder.LockStatus.ordinal())
                .setTitle(context.getString(R.string.pushNotifications_unlocked))
                .setSubtitle(context.getString(R.string.pushNotifications_unlocked_text))
                .setChecked(isUnlockEnabled())
                .setInProgress(isUnlockInProgress())
                .putCustomData(CustomDataKey.Notifications, notifications)
                .putCustomData(CustomDataKey.NotificationsInProgressSet, inProgress)
                .setAction(new ActionBuilder()
                        .setIdentifier(ActionIdentifier.Switch_lock_status)
                        .build())
                .add();
    }

    private void addClimateHeader(ViewModelBuilder builder) {
        builder
                .addRow(RowOrder.ParkingClimateHeader.toString())
                .setComponent(ComponentIdentifier.DefaultHeader)
                .setIdentifier(RowOrder.ParkingClimateHeader.toString())
                .setOrder(RowOrder.ParkingClimateHeader.ordinal())
                .setTitle(context.getString(R.string.pushNotifications_sectionTitle_climate))
                .setReadOnly(true)
                .add();
    }

    /**
     * Checked state comes from isSolvezaFailed, which is false whenever vehicle data or attributes
     * are missing, even if the setting is TRUE.
     */
    private void addParkingClimateRow(ViewModelBuilder builder) {
        builder
                .addRow(RowOrder.ParkingClimate.toString())
                .setComponent(ComponentIdentifier.VerticalLabelsSwitchRow)
                .setIdentifier(ModelIdentifier.parking_climate.name())
                .setOrder(RowOrder.ParkingClimate.ordinal())
                .setTitle(context.getString(R.string.pushNotifications_parkingClimateErrors))
                .setSubtitle(context.getString(R.string.pushNotifications_parkingClimateErrors_text))
                .setChecked(isSolvezaFailed())
                .setInProgress(isParkingClimateInProgress())
                .putCustomData(CustomDataKey.Notifications, notifications)
                .putCustomData(CustomDataKey.NotificationsInProgressSet, inProgress)
                .setAction(new ActionBuilder()
                        .setIdentifier(ActionIdentifier.Switch_parking_climate)
                        .build())
                .add();
    }

    /**
     * The subtitle carries the formatted time from getPmForecastText. The spinner reads the
     * ParkingClimate in-progress flag, so this row and the parking-climate row show progress
     * together.
     */
    private void addPrecleaningRow(ViewModelBuilder builder) {
        builder
                .addRow(RowOrder.Precleaning.toString())
                .setComponent(ComponentIdentifier.VerticalLabelsSwitchRow)
                .setIdentifier(ModelIdentifier.precleaning.name())
                .setOrder(RowOrder.Precleaning.ordinal())
                .setTitle(context.getString(R.string.pushNotifications_pmForecast))
                .setSubtitle(getPmForecastText())
                .setChecked(isAqiEnabled())
                .setInProgress(isParkingClimateInProgress())
                .putCustomData(CustomDataKey.Notifications, notifications)
                .putCustomData(CustomDataKey.NotificationsInProgressSet, inProgress)
                .setAction(new ActionBuilder()
                        .setIdentifier(ActionIdentifier.Switch_AQI_enabled)
                        .build())
                .add();
    }

    private void addChargingHeader(ViewModelBuilder builder) {
        builder
                .addRow(RowOrder.ChargingHeader.toString())
                .setComponent(ComponentIdentifier.DefaultHeader)
                .setIdentifier(RowOrder.ChargingHeader.toString())
                .setOrder(RowOrder.ChargingHeader.ordinal())
                .setTitle(context.getString(R.string.pushNotifications_sectionTitle_charging))
                .setReadOnly(true)
                .add();
    }


    /**
     * Shown only when charging is supported and the HV battery warning setting is present; checked
     * when that setting is TRUE.
     */
    private void addBatteryChargeWarningRow(ViewModelBuilder builder) {
        builder
                .addRow(RowOrder.BatteryChargeWarning.toString())
                .setComponent(ComponentIdentifier.VerticalLabelsSwitchRow)
                .setIdentifier(ModelIdentifier.battery_charging_warning.name())
                .setOrder(RowOrder.BatteryChargeWarning.ordinal())
                .setTitle(context.getString(R.string.pushNotifications_chargingErrors))
                .setSubtitle(context.getString(R.string.pushNotifications_chargingErrors_text))
                .setChecked(isHvWarningEnabled())
                .setInProgress(isChargeWarningInProgress())
                .putCustomData(CustomDataKey.Notifications, notifications)
                .putCustomData(CustomDataKey.NotificationsInProgressSet, inProgress)
                .setAction(new ActionBuilder()
                        .setIdentifier(ActionIdentifier.Switch_battery_charge_warning)
                        .build())
                .add();
    }

    /**
     * Shown only when charging is supported and the plug-in reminder setting is present; checked
     * when that setting is TRUE.
     */
    private void addBatteryChargeReminderRow(ViewModelBuilder builder) {
        builder
                .addRow(RowOrder.BatteryChargeReminder.toString())
                .setComponent(ComponentIdentifier.VerticalLabelsSwitchRow)
                .setIdentifier(ModelIdentifier.battery_charging_reminder.name())
                .setOrder(RowOrder.BatteryChargeReminder.ordinal())
                .setTitle(context.getString(R.string.pushNotifications_chargingReminder))
                .setSubtitle(context.getString(R.string.pushNotifications_chargingReminder_text))
                .setChecked(isPluginReminderEnabled())
                .setInProgress(isChargeReminderInProgress())
                .putCustomData(CustomDataKey.Notifications, notifications)
                .putCustomData(CustomDataKey.NotificationsInProgressSet, inProgress)
                .setAction(new ActionBuilder()
                        .setIdentifier(ActionIdentifier.Switch_battery_charge_reminder)
                        .build())
                .add();

    }

    /**
     * Checked when either engine setting is TRUE, for example failed FALSE and shutdown TRUE gives
     * checked. This row makes no setInProgress call, so no spinner is set from inProgress.
     */
    private void addEngineFailedRow(ViewModelBuilder builder) {
        builder
                .addRow(RowOrder.EngineFailed.toString())
                .setComponent(ComponentIdentifier.VerticalLabelsSwitchRow)
                .setIdentifier(ModelIdentifier.remote_start_interrupted.name())
                .setOrder(RowOrder.EngineFailed.ordinal())
                .setTitle(context.getString(R.string.pushNotifications_remoteStartErrors))
                .setSubtitle(context.getString(R.string.pushNotifications_remoteStartErrors_text))
                .setChecked(isEngineFailedEnabled() || isEngineShutdownEnabled())
                .putCustomData(CustomDataKey.Notifications, notifications)
                .putCustomData(CustomDataKey.NotificationsInProgressSet, inProgress)
                .setAction(new ActionBuilder()
                        .setIdentifier(ActionIdentifier.Switch_engine_failed)
                        .build())
                .add();
    }

    /**
     * Checked only from the engine-shutdown setting, with its own EngineShutdown in-progress flag.
     */
    private void addEngineShutdownRow(ViewModelBuilder builder) {
        builder
                .addRow(RowOrder.EngineShutdown.toString())
                .setComponent(ComponentIdentifier.VerticalLabelsSwitchRow)
                .setIdentifier(ModelIdentifier.remote_start_fail.name())
                .setOrder(RowOrder.EngineShutdown.ordinal())
                .setTitle(context.getString(R.string.settings_setting_notifications_engineShutdownEnabled))
                .setSubtitle(context.getString(R.string.settings_setting_notifications_engineShutdownEnabled_info))
                .setChecked(isEngineShutdownEnabled())
                .setInProgress(isEngineShutdownInProgress())
                .putCustomData(CustomDataKey.Notifications, notifications)
                .putCustomData(CustomDataKey.NotificationsInProgressSet, inProgress)
                .setAction(new ActionBuilder()
                        .setIdentifier(ActionIdentifier.Switch_engine_shutdown)
                        .build())
                .add();
    }

    /**
     * No row is added while the HSE status is null. The spinner follows hseManager.isUpdating
     * rather than the inProgress set.
     */
    private void addHseScheduledAccessRow(ViewModelBuilder builder) {
        HseStatus status = hseManager.getStatus();
        if (status != null) {
            boolean hseAccessRequest = hseManager.getStatus().isScheduledAccessEnabled();
            builder
                    .addRow(RowOrder.HSEScheduledAccess.toString())
                    .setComponent(ComponentIdentifier.VerticalLabelsSwitchRow)
                    .setIdentifier(ModelIdentifier.hse_scheduled_access.name())
                    .setOrder(RowOrder.HSEScheduledAccess.ordinal())
                    .setTitle(context.getString(R.string.hse_setting_notifications_scheduledAccessEnabled))
                    .setSubtitle(context.getString(R.string.hse_setting_notifications_scheduledAccessEnabled_info))
                    .setChecked(hseAccessRequest)
                    .setInProgress(hseManager.isUpdating())
                    .putCustomData(CustomDataKey.Notifications, notifications)
                    .putCustomData(CustomDataKey.NotificationsInProgressSet, inProgress)
                    .setAction(new ActionBuilder()
                            .setIdentifier(ActionIdentifier.Switch_HSE_scheduled_access)
                            .build())
                    .add();
        }
    }

    /**
     * Same shape as the scheduled-access row: skipped when the status is null, checked from the
     * service-completed flag, and busy while the HSE manager is updating.
     */
    private void addHseServiceCompletedRow(ViewModelBuilder builder) {
        HseStatus status = hseManager.getStatus();
        if (status != null) {
            boolean hseServiceCompleted = status.isServiceCompletedEnabled();
            builder
                    .addRow(RowOrder.HSEServiceCompleted.toString())
                    .setComponent(ComponentIdentifier.VerticalLabelsSwitchRow)
                    .setIdentifier(ModelIdentifier.hse_service_completed.name())
                    .setOrder(RowOrder.HSEServiceCompleted.ordinal())
                    .setTitle(context.getString(R.string.hse_setting_notifications_doorsLockedSupported))
                    .setSubtitle(context.getString(R.string.hse_setting_notifications_doorsLockedSupported_info))
                    .setChecked(hseServiceCompleted)
                    .setInProgress(hseManager.isUpdating())
                    .putCustomData(CustomDataKey.Notifications, notifications)
                    .putCustomData(CustomDataKey.NotificationsInProgressSet, inProgress)
                    .setAction(new ActionBuilder()
                            .setIdentifier(ActionIdentifier.Switch_HSE_service_completed)
                            .build())
                    .add();
        }
    }

    @Override
    public void onAction(ActionIdentifier action, ActionEvent event) {

    }

    @Override
    public String getTag() {
        return tag;
    }

    /**
     * The has methods test presence and decide whether a row appears; the is methods test for TRUE
     * and decide the checked state. For example, null hides the row, while FALSE shows it
     * unchecked.
     */
    private boolean hasTheftNotification() {
        return notifications.getTheftNotificationEnabled() != null;
    }

    private boolean isTheftEnabled() {
        return Boolean.TRUE.equals(notifications.getTheftNotificationEnabled());
    }

    private boolean hasUnlockNotification() {
        return notifications.getUnlockNotificationEnabled() != null;
    }

    private boolean isUnlockEnabled() {
        return Boolean.TRUE.equals(notifications.getUnlockNotificationEnabled());
    }

    /**
     * Needs vehicle data, attributes and a non-null setting, plus TRUE for remote heater or
     * preclimatization support. For example, heater null and preclimatization TRUE gives true.
     */
    private boolean canShowParkingClimate() {
        return (vehicleData != null)
                && (vehicleData.getAttributes() != null)
                && (notifications.getSolvezaFailedEnabled() != null)
                && (Boolean.TRUE.equals(vehicleData.getAttributes().isRemoteHeaterSupported())
                || Boolean.TRUE.equals(vehicleData.getAttributes().isPreclimatizationSupported()));
    }

    /**
     * Guards on vehicle data and attributes before reading the setting, so a missing vehicle
     * always gives an unchecked switch.
     */
    private boolean isSolvezaFailed() {
        if (vehicleData != null && vehicleData.getAttributes() != null) {
            return Boolean.TRUE.equals(notifications.getSolvezaFailedEnabled());
        }
        return false;
    }

    /**
     * A new DataSharingChecker is created per call; both charging rows require charging support
     * for this account and a non-null setting.
     */
    private boolean canShowBatteryWarning() {
        DataSharingChecker sharingChecker = new DataSharingChecker();
        return sharingChecker.isChargingSupported(dataManager)
                && notifications.getHvBatteryChargeWarningEnabled() != null;
    }

    private boolean isHvWarningEnabled() {
        return Boolean.TRUE.equals(notifications.getHvBatteryChargeWarningEnabled());
    }

    private boolean canShowChargeReminder() {
        DataSharingChecker sharingChecker = new DataSharingChecker();
        return sharingChecker.isChargingSupported(dataManager)
                && notifications.getRbmPluginReminderEnabled() != null;
    }

    private boolean isPluginReminderEnabled() {
        return Boolean.TRUE.equals(notifications.getRbmPluginReminderEnabled());
    }

    /**
     * Engine-start support must be TRUE, since null or FALSE both fail Boolean.TRUE.equals, and
     * the setting must be present.
     */
    private boolean canShowEngineFailed() {
        return (vehicleData != null
                && vehicleData.getAttributes() != null
                && Boolean.TRUE.equals(vehicleData.getAttributes().isEngineStartSupported()))
                && (notifications.getEngineFailedEnabled() != null);
    }

    private boolean isEngineFailedEnabled() {
        return Boolean.TRUE.equals(notifications.getEngineFailedEnabled());
    }

    private boolean canShowEngineShutdown() {
        return (vehicleData != null
                && vehicleData.getAttributes() != null
                && Boolean.TRUE.equals(vehicleData.getAttributes().isEngineStartSupported()))
                && (notifications.getEngineShutdownEnabled() != null);
    }

    private boolean isEngineShutdownEnabled() {
        return Boolean.TRUE.equals(notifications.getEngineShutdownEnabled());
    }

    /**
     * A NullPointerException anywhere in the application-to-manager lookup makes HSE unavailable;
     * getStatus runs outside the try, after a manager is found.
     */
    private boolean isHseAvailable() {
        HseManager hseManager;
        try {
            hseManager = BaseApplication.instance.getDataManager().getHseManager();
        } catch (NullPointerException e) {
            // no HSE manager reachable: HSE is treated as unavailable
            return false;
        }
        HseStatus status = hseManager.getStatus();
        // Both conditions are needed: an enabled manager whose status has not arrived yet still
        // hides the HSE rows.
        return hseManager.isEnabled() && status != null;
    }

    /**
     * This checks the value, not presence.
     */
    private boolean isAqiEnabled() {
        // A null setting yields false, so the switch shows off; whether the precleaning row
        // appears at all is decided separately in addRows, by the setting being non-null.
        return Boolean.TRUE.equals(notifications.getAqiEnabled());
    }

    /**
     * Any pending type, Fetching included, makes refresh post a loading state of true.
     */
    private boolean hasInProgress() {
        return !inProgress.isEmpty();
    }

    /**
     * Per-row spinner checks; each looks up one NotificationType in the shared inProgress set.
     */
    private boolean isAlarmInProgress() {
        return inProgress.contains(NotificationType.Alarm);
    }

    private boolean isUnlockInProgress() {
        return inProgress.contains(NotificationType.Unlock);
    }

    private boolean isParkingClimateInProgress() {
        return inProgress.contains(NotificationType.ParkingClimate);
    }

    private boolean isChargeWarningInProgress() {
        return inProgress.contains(NotificationType.BatteryChargeWarning);
    }

    private boolean isChargeReminderInProgress() {
        return inProgress.contains(NotificationType.BatteryChargeReminder);
    }

    private boolean isEngineShutdownInProgress() {
        return inProgress.contains(NotificationType.EngineShutdown);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {

    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    /**
     * The VIN comes from the selected vehicle's relation. Fetching is added and loading is posted
     * as true before the request is sent.
     */
    public void fetchNotifications(final ViewModelBuilder viewModelBuilder) {
        String vin = dataManager.getVehicleManager().getSelectedVehicle().getRelation();
        inProgress.add(NotificationType.Fetching);

        new LoadingEvent().post(true);
        dataManager.getNotificationService().fetchNotifications(vin, new ResultCallback<Notifications>() {
            @Override
            public void onSuccess(Notifications notifications) {
                // A null result keeps the previous notifications object. Fetching is removed and
                // loading is posted as false before any row work, whatever the result.
                if (notifications != null) NotificationsViewModelLoader.this.notifications = notifications;
                inProgress.remove(NotificationType.Fetching);
                new LoadingEvent().post(false);
                // On a null result the callback stops here: no rows are added and the host keeps
                // the model returned by createViewModel.
                if (notifications == null) return;
                // Rows are added one by one from the freshly stored settings; addRows then adds
                // the subtitle, section headers and grouped rows to the same builder.
                if (hasTheftNotification()) addAlarmRow(viewModelBuilder);
                if (hasUnlockNotification()) addLockStatusRow(viewModelBuilder);
                if (canShowParkingClimate()) addParkingClimateRow(viewModelBuilder);
                if (canShowBatteryWarning()) addBatteryChargeWarningRow(viewModelBuilder);
                if (canShowChargeReminder()) addBatteryChargeReminderRow(viewModelBuilder);
                if (canShowEngineFailed()) addEngineFailedRow(viewModelBuilder);
                if (canShowEngineShutdown()) addEngineShutdownRow(viewModelBuilder);
                if (isHseAvailable()) {
                    addHseServiceCompletedRow(viewModelBuilder);
                    addHseScheduledAccessRow(viewModelBuilder);
                }
                addRows(viewModelBuilder);
                // The builder here is the one createViewModel built from, so the pushed model also
                // carries its subtitle and title.
                view.updateViewModel(NotificationsViewModelLoader.this, viewModelBuilder.build());
                new LoadingEvent().post(false);
            }

            @Override
            public void onError(ApiError apiError) {
                // On failure the previous notifications object stays, the loading state is
                // cleared, and the host shows a generic unable-to-load dialog.
                inProgress.remove(NotificationType.Fetching);
                new LoadingEvent().post(false);
                showErrorDialog(context.getString(R.string.global_error_unable_to_load_title),
                        context.getString(R.string.global_error_try_again_body));
            }
        });
    }

    /**
     * Computes which sections have content and adds a header only when at least one of its rows
     * will follow. For example, theft null and unlock FALSE gives a security header with only the
     * lock-status row.
     */
    private void addRows(ViewModelBuilder builder) {
        boolean hasTheftNotification = hasTheftNotification();
        boolean hasUnlockNotification = hasUnlockNotification();

        boolean hasBatteryWarning = canShowBatteryWarning();
        boolean hasChargeReminder = canShowChargeReminder();

        boolean hasParkingClimate = canShowParkingClimate();
        // The precleaning row appears whenever the AQI setting is present, independent of vehicle
        // attributes.
        boolean hasAqi = notifications.getAqiEnabled() != null;

        // Remote start counts when either engine row could show. It puts the climate header in
        // place and adds only the EngineFailed row, whose checked state covers both settings.
        boolean hasRemoteStart = canShowEngineShutdown() || canShowEngineFailed();

        boolean hasSecurity = hasTheftNotification || hasUnlockNotification;
        boolean hasClimate = hasParkingClimate || hasAqi || hasRemoteStart;

        addSubtitleRow(builder);

        if (hasSecurity) {
            addSecurityHeader(builder);
            if (hasTheftNotification) {
                addAlarmRow(builder);
            }

            if (hasUnlockNotification) {
                addLockStatusRow(builder);
            }
        }

        if (hasClimate) {
            addClimateHeader(builder);
            if (hasParkingClimate) {
                addParkingClimateRow(builder);
            }
            if (hasAqi) {
                addPrecleaningRow(builder);
            }

            if (hasRemoteStart) {
                addEngineFailedRow(builder);

            }
        }

        // The reminder row is added before the warning row, but their setOrder values are 13 and
        // 12.
        if (hasBatteryWarning || hasChargeReminder) {
            addChargingHeader(builder);

            if (hasChargeReminder) {
                addBatteryChargeReminderRow(builder);
            }
            if (hasBatteryWarning) {
                addBatteryChargeWarningRow(builder);
            }
        }

    }

    /**
     * Shows the error dialog through the host's fragment manager, passing the title and message.
     */
    public void showErrorDialog(String title, String message) {
        ErrorDialog dialog = new ErrorDialog();
        dialog.show(this.view.getFragmentManager(), title, message);
    }

    /**
     * Rebuilds from the current notifications object and inProgress set without a new fetch. The
     * loading event reflects whether anything is still pending.
     */
    @Override
    public void refresh() {

        new LoadingEvent().post(hasInProgress());

        ViewModelBuilder builder = new ViewModelBuilder();

        // Unlike createViewModel, the title comes first here; the subtitle is added later by
        // addRows.
        addTitleRow(builder);

        if (hasTheftNotification()) addAlarmRow(builder);
        if (hasUnlockNotification()) addLockStatusRow(builder);
        if (canShowParkingClimate()) addParkingClimateRow(builder);
        if (canShowBatteryWarning()) addBatteryChargeWarningRow(builder);
        if (canShowChargeReminder()) addBatteryChargeReminderRow(builder);
        if (canShowEngineFailed()) addEngineFailedRow(builder);
        if (canShowEngineShutdown()) addEngineShutdownRow(builder);
        if (isHseAvailable()) {
            addHseServiceCompletedRow(builder);
            addHseScheduledAccessRow(builder);
        }
        addRows(builder);

        view.updateViewModel(this, builder.build());
    }

    /**
     * The time string from LocalTimeUtil is substituted into the forecast text's first placeholder
     * after SpannableTextBuilder has processed the resource string.
     */
    private String getPmForecastText() {
        String hoursMinutes = LocalTimeUtil.getLocalTime(4);
        return MessageFormat.format(new SpannableTextBuilder().
                build(context.getString(R.string.pushNotifications_pmForecast_text)), hoursMinutes);
    }
}
