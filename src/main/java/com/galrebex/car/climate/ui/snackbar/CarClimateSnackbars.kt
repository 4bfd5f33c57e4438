/*
 * Turns climate events for the selected vehicle into snackbar events and draws each one as a
 * notification snackbar. loadFlow follows the selected VIN. For a VIN where climate is supported,
 * it merges three sources: start/stop notifications, timer settings save status and timer errors.
 * Each source goes through its own mapper into SnackbarEvent. render then picks a message
 * resource, a level and an icon for each event and hands them to SnackbarView, which sends
 * dismissal to the injected DismissSnackbar.
 */
package com.galrebex.car.climate.ui.snackbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import app.climate.snackbar.ClimateNotificationSnackbarMapper
import app.climate.snackbar.CyviVexSettingsSnackbarMapper
import app.climate.snackbar.TimerErrorSnackbarMapper
import com.galrebex.car.climate.domain.usecase.GetTimerStatusUseCase
import com.galrebex.car.climate.domain.usecase.GetTimersUseCase
import com.galrebex.car.climate.domain.usecase.IsClimateSupportedUseCase
import com.galrebex.car.climate.domain.usecase.ObserveClimateStartStopUseCase
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.torravan.utils.IconData
import iconset.IconSet
import app.icons.Checkmark24
import app.icons.Fan24
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import notification.NotificationLevel
import notification.NotificationSnackbar
import app.resources2.StringResourceIds
import androidx.compose.ui.res.stringResource
import app.session.VinFlowSupplier
import app.snackbar.domain.DismissSnackbar
import app.snackbar.ui.FlowContentProvider
import utils.getUnitLambda

/**
 * Holds only its injected dependencies and no mutable state. Each loadFlow call therefore builds a
 * new flow chain, and render depends only on the event it is given.
 */
internal class CarClimateSnackbars(
    private val getSelectedVin: VinFlowSupplier,
    private val getClimateNotificationUseCase: ObserveClimateStartStopUseCase,
    private val isClimateSupported: IsClimateSupportedUseCase,
    private val getCyviVexSettingsSaveStatusUseCase: GetTimerStatusUseCase,
    private val getCyviVexError: GetTimersUseCase,
    private val climateNotificationMapper: ClimateNotificationSnackbarMapper,
    private val climateSettingsNotificationMapper: CyviVexSettingsSnackbarMapper,
    private val timerNotificationMapper: TimerErrorSnackbarMapper,
    private val dismissSnackbar: DismissSnackbar,
) : FlowContentProvider<SnackbarEvent> {

    /**
     * The selected-VIN StateFlow keeps a repeated VIN from restarting the three inner flows.
     * flatMapLatest cancels the previous VIN's flows when the selection changes, so events from
     * the old car stop. When climate isn't supported, emptyFlow emits nothing for that VIN until a
     * different VIN arrives.
     */
    override suspend fun loadFlow(): Flow<SnackbarEvent> =
        getSelectedVin().filterNotNull().flatMapLatest { vin ->
            if (isClimateSupported(vin)) merge(
                getClimateNotifications(vin),
                getClimateSettingsNotifications(vin),
                getTimerNotifications(vin),
            ) else emptyFlow()
        }

    /**
     * Most events fall back to SnackbarView's defaults: Error level with the fan icon.
     * ClimateAlreadyComfortable, ClimateSettingsDone and CyviVexSettingsSaving switch to Success.
     * CyviVexSettingsSaved is the one event that uses the Action level and the checkmark icon.
     * Adding an event type means adding a branch here so the event gets a message.
     */
    @Composable
    override fun render(type: SnackbarEvent) {
        when (type) {
            SnackbarEvent.CarUnlocked -> SnackbarView(StringResourceIds.climate_error_car_unlocked)
            SnackbarEvent.ChargeLevelLowError -> SnackbarView(StringResourceIds.climate_error_limited)
            SnackbarEvent.ClimateAlreadyComfortable -> SnackbarView(
                StringResourceIds.climate_already_good,
                level = NotificationLevel.Success,
            )
            SnackbarEvent.ClimateBatteryLowError -> SnackbarView(StringResourceIds.climate_error_batt_low_icup)
            SnackbarEvent.ClimateCouldNotStartError -> SnackbarView(StringResourceIds.climate_start_fail)
            SnackbarEvent.ClimateCouldNotStopError -> SnackbarView(StringResourceIds.climate_stop_fail)
            SnackbarEvent.ClimateTemporarilyNotAvailableError -> SnackbarView(StringResourceIds.climate_error_try_later)
            SnackbarEvent.ClimateWrongUsageModeError -> SnackbarView(
                StringResourceIds.climate_start_fail_car_in_use,
            )
            // This vehicle-contact failure uses a general service-activity string, not one from
            // the climate_ group.
            SnackbarEvent.CouldNotContactVehicleError -> SnackbarView(StringResourceIds.serviceActivityIndicator_serviceFailed)
            SnackbarEvent.DataSharingError -> SnackbarView(StringResourceIds.climate_timer_fail_data_sharing_off)
            SnackbarEvent.DoorsOpen -> SnackbarView(StringResourceIds.climate_error_door_open)
            SnackbarEvent.EngineOutOfOrder -> SnackbarView(StringResourceIds.climate_error_out_of_order)
            SnackbarEvent.HoodOpen -> SnackbarView(StringResourceIds.climate_error_hood_open)
            SnackbarEvent.IncorrectGear -> SnackbarView(StringResourceIds.climate_error_incorrect_gear)
            SnackbarEvent.KeyInCar -> SnackbarView(StringResourceIds.climate_error_key_left_in_car)
            SnackbarEvent.LowBattery -> SnackbarView(StringResourceIds.climate_error_battery_low)
            SnackbarEvent.LowCoolant -> SnackbarView(StringResourceIds.climate_error_motor_coolant)
            SnackbarEvent.LowFuel -> SnackbarView(StringResourceIds.climate_error_fuel_low)
            SnackbarEvent.MaxStartFromApp -> SnackbarView(StringResourceIds.climate_error_max_attempts_exceeded)
            SnackbarEvent.NoMainsConnectionError -> SnackbarView(StringResourceIds.climate_error_connect_charge_cable)
            // PedalPressed and ClimateWrongUsageModeError both report that the car is in use, but
            // each has its own message resource.
            SnackbarEvent.PedalPressed -> SnackbarView(StringResourceIds.climate_car_start_fail_in_use)
            SnackbarEvent.ServiceRequiredError -> SnackbarView(StringResourceIds.climate_error_service_required)
            SnackbarEvent.TimeNotSyncedError -> SnackbarView(StringResourceIds.climate_timer_fail_try_later)
            SnackbarEvent.TimerCouldNotBeDeletedError -> SnackbarView(StringResourceIds.climate_timer_delete_fail)
            SnackbarEvent.TimerCouldNotBeSetError -> SnackbarView(StringResourceIds.climate_timer_save_failed)
            SnackbarEvent.TimerTemporarilyNotAvailableError -> SnackbarView(
                StringResourceIds.climate_timer_fail_try_soon,
            )
            SnackbarEvent.TimerWrongUsageModeError -> SnackbarView(StringResourceIds.climate_timer_fail_car_in_use)
            // UnknownOther is the catch-all case and shows the technical-error start failure
            // message.
            SnackbarEvent.UnknownOther -> SnackbarView(StringResourceIds.climate_car_start_fail_technical_error)
            SnackbarEvent.UserInCar -> SnackbarView(StringResourceIds.climate_error_user_in_car)
            // ClimateSettingsDone uses the general service-activity "done" string and the Success
            // level, not the default Error.
            SnackbarEvent.ClimateSettingsDone -> SnackbarView(
                StringResourceIds.serviceActivityIndicator_done,
                level = NotificationLevel.Success,
            )
            SnackbarEvent.ClimateSettingsUpdateError -> SnackbarView(StringResourceIds.climate_settings_update_fail)
            SnackbarEvent.CyviVexSettingsSaved -> SnackbarView(
                StringResourceIds.climate_timer_settings_save,
                level = NotificationLevel.Action,
                icon = IconSet.Checkmark24,
            )
            SnackbarEvent.CyviVexSettingsSaving -> SnackbarView(
                StringResourceIds.climate_timer_settings_saving,
                level = NotificationLevel.Success,
            )
            SnackbarEvent.CyviVexSettingsError -> SnackbarView(StringResourceIds.climate_timer_settings_save_fail)
            // Nothing is shown for ignored events
            is SnackbarEvent.Ignore -> getUnitLambda()
        }
    }

    /**
     * Callers pass only a string resource id. The level defaults to Error and the icon to Fan24,
     * so an error snackbar needs just one argument, for example
     * SnackbarView(StringResourceIds.climate_error_hood_open).
     */
    @Composable
    private fun SnackbarView(
        messageRes: Int,
        level: NotificationLevel = NotificationLevel.Error,
        icon: ImageVector = IconSet.Fan24,
    ) {
        // stringResource resolves the id in the current composition, so the text follows the
        // active locale and configuration. rememberVectorPainter keeps the painter across
        // recompositions for the same icon. onDismiss is a bound reference to dismissSnackbar's
        // invoke, so closing the snackbar goes through the injected DismissSnackbar.
        NotificationSnackbar(
            level = level,
            icon = IconData(rememberVectorPainter(icon)),
            text = stringResource(messageRes),
            onDismiss = dismissSnackbar::invoke,
        )
    }

    /**
     * Unlike the other two sources, this stream gets no filterNotNull step. Every item from
     * observeClimateStartStop is passed straight to mapNotification.
     */
    private fun getClimateNotifications(vin: Vin): Flow<SnackbarEvent> =
        getClimateNotificationUseCase.observeClimateStartStop(vin).map(climateNotificationMapper::mapNotification)

    /**
     * Null save statuses are dropped before mapSaveStatus, so a null value from the use case
     * produces no snackbar event at all.
     */
    private fun getClimateSettingsNotifications(vin: Vin): Flow<SnackbarEvent> =
        getCyviVexSettingsSaveStatusUseCase(vin).filterNotNull().map(climateSettingsNotificationMapper::mapSaveStatus)

    /**
     * Null timer errors are removed the same way, so only non-null values from GetTimersUseCase
     * reach mapTimerError and become snackbar events.
     */
    private fun getTimerNotifications(vin: Vin): Flow<SnackbarEvent> =
        getCyviVexError(vin).filterNotNull().map(timerNotificationMapper::mapTimerError)
}
