/*
 * Turns a climate notification into the snackbar event to show. mapNotification picks a helper by
 * the notification's context, and that helper picks the event by the notification's type. The same
 * type can therefore give different snackbars depending on whether climate was starting, running,
 * stopping or having its settings updated.
 */
package app.climate.snackbar

import app.climate.state.ClimateNotification
import com.galrebex.car.climate.domain.entity.ClimateNotificationContext
import com.galrebex.car.climate.domain.entity.ClimateNotificationType
import com.galrebex.car.climate.ui.snackbar.SnackbarEvent

object ClimateNotificationSnackbarMapper {

    /**
     * Start and Running share one table. For example, Running with BATTERY_LEVEL_LOW gives
     * ClimateBatteryLowError, while Stop with the same type gives ClimateCouldNotStopError.
     */
    fun mapNotification(climateNotification: ClimateNotification): SnackbarEvent {
        // This when has no else branch, so every context must be listed here; a new context will
        // not compile until it gets a branch.
        return when (climateNotification.context) {
            ClimateNotificationContext.Start,
            ClimateNotificationContext.Running,
            -> mapStartEvent(climateNotification.type)

            ClimateNotificationContext.Stop,
            -> mapStopEvent(climateNotification.type)

            ClimateNotificationContext.SettingsUpdate,
            -> mapAlreadyComfortable(climateNotification.type)
        }
    }

    /**
     * Only CLIMATE_ALREADY_COMFORTABLE counts as a finished settings update. Every other type
     * becomes ClimateSettingsUpdateError, including types unrelated to settings.
     */
    private fun mapAlreadyComfortable(type: ClimateNotificationType): SnackbarEvent {
        return when (type) {
            ClimateNotificationType.CLIMATE_ALREADY_COMFORTABLE,
            -> SnackbarEvent.ClimateSettingsDone

            else -> SnackbarEvent.ClimateSettingsUpdateError
        }
    }

    private fun mapStartEvent(type: ClimateNotificationType): SnackbarEvent {
        // Every type is listed and there is no else, so adding a value to ClimateNotificationType
        // forces a choice here.
        return when (type) {
            // CLIMATE_ALREADY_COMFORTABLE sits with the failures here, so during Start or Running
            // it shows as could-not-start rather than as done.
            ClimateNotificationType.COMPOSE_MESSAGE_FAILED,
            ClimateNotificationType.INTERNAL_VEHICLE_ERROR,
            ClimateNotificationType.PROVISIONING_ERROR,
            ClimateNotificationType.DATA_SHARING_OFF,
            ClimateNotificationType.TIME_NOT_SYNCED,
            ClimateNotificationType.UNKNOWN,
            ClimateNotificationType.CLASSIC_INVOCATION_ERROR,
            ClimateNotificationType.CLIMATE_ALREADY_COMFORTABLE,
            -> SnackbarEvent.ClimateCouldNotStartError

            ClimateNotificationType.WRONG_USAGE_MODE,
            -> SnackbarEvent.ClimateWrongUsageModeError

            ClimateNotificationType.BATTERY_LEVEL_LOW,
            -> SnackbarEvent.ClimateBatteryLowError

            ClimateNotificationType.NOT_CONNECTED_TO_POWER,
            -> SnackbarEvent.NoMainsConnectionError

            ClimateNotificationType.BATTERY_LEVEL_LOW_LIMITED,
            -> SnackbarEvent.ChargeLevelLowError

            ClimateNotificationType.FUEL_LEVEL_LOW,
            -> SnackbarEvent.LowFuel

            // Busy and temporarily unavailable share one message.
            ClimateNotificationType.VEHICLE_IS_BUSY,
            ClimateNotificationType.TEMPORARY_NOT_AVAILABLE,
            -> SnackbarEvent.ClimateTemporarilyNotAvailableError

            ClimateNotificationType.SERVICE_REQUIRED,
            -> SnackbarEvent.ServiceRequiredError
        }
    }

    private fun mapStopEvent(type: ClimateNotificationType): SnackbarEvent {
        // Unlike the start table, this one ends in else. Unlisted types such as FUEL_LEVEL_LOW or
        // VEHICLE_IS_BUSY fall through to CouldNotContactVehicleError.
        return when (type) {
            ClimateNotificationType.WRONG_USAGE_MODE,
            ClimateNotificationType.BATTERY_LEVEL_LOW,
            ClimateNotificationType.NOT_CONNECTED_TO_POWER,
            -> SnackbarEvent.ClimateCouldNotStopError

            // These types give the same event as the group above.
            ClimateNotificationType.PROVISIONING_ERROR,
            ClimateNotificationType.INTERNAL_VEHICLE_ERROR,
            ClimateNotificationType.UNKNOWN,
            -> SnackbarEvent.ClimateCouldNotStopError

            else -> SnackbarEvent.CouldNotContactVehicleError
        }
    }
}
