package com.galrebex.car.climate.ui.snackbar

import kotlin.time.Duration
import vehicle.command.DelayedResult

/**
 * A sealed interface representing various events that can trigger a snackbar in the application.
 * This interface provides a type-safe way to handle different types of user notifications related to vehicle climate control,
 * error states, and system events.
 */
sealed interface SnackbarEvent : DelayedResult {
    /**
     * Snackbar events are not delayed by default.
     */
    override val delay: Duration
        get() = Duration.ZERO

    /**
     * Climate Settings Snackbar events
     */
    data object ClimateSettingsDone: SnackbarEvent
    data object ClimateSettingsUpdateError: SnackbarEvent

    /**
     * Set Climate Snackbar event
     */
    data object ChargeLevelLowError: SnackbarEvent
    data object ClimateAlreadyComfortable: SnackbarEvent
    data object ClimateBatteryLowError: SnackbarEvent
    data object ClimateCouldNotStartError: SnackbarEvent
    data object ClimateCouldNotStopError: SnackbarEvent
    data object ClimateTemporarilyNotAvailableError: SnackbarEvent
    data object ClimateWrongUsageModeError: SnackbarEvent
    data object EngineOutOfOrder: SnackbarEvent
    data object NoMainsConnectionError : SnackbarEvent
    data object ServiceRequiredError: SnackbarEvent

    /**
     * Error Snackbar events
     */
    data object CarUnlocked: SnackbarEvent
    data object DataSharingError: SnackbarEvent
    data object CouldNotContactVehicleError: SnackbarEvent
    data object TimeNotSyncedError: SnackbarEvent

    /**
     * Climate Timer Snackbar Events
     */
    data object CyviVexSettingsError: SnackbarEvent

    /**
     * No case here overrides delay, so this one and the Saving case below both report
     * Duration.ZERO. A case that needs a delay must override delay itself.
     */
    data object CyviVexSettingsSaved: SnackbarEvent

    data object CyviVexSettingsSaving: SnackbarEvent

    /**
     * Timers Snackbar Events
     */
    data object TimerCouldNotBeDeletedError: SnackbarEvent
    data object TimerCouldNotBeSetError: SnackbarEvent
    data object TimerTemporarilyNotAvailableError: SnackbarEvent
    data object TimerWrongUsageModeError: SnackbarEvent

    /**
     * Driving Snackbar Events
     */
    data object DoorsOpen: SnackbarEvent
    data object HoodOpen: SnackbarEvent
    data object IncorrectGear: SnackbarEvent
    data object KeyInCar: SnackbarEvent
    data object LowBattery: SnackbarEvent
    data object LowCoolant: SnackbarEvent
    data object LowFuel: SnackbarEvent
    data object MaxStartFromApp: SnackbarEvent
    data object PedalPressed: SnackbarEvent
    data object UserInCar: SnackbarEvent
    data object UnknownOther: SnackbarEvent

    /**
     * Every case is a data object, so equality means the single shared instance and toString
     * prints the object's name. Because the interface is sealed, adding a case breaks every
     * exhaustive when expression over SnackbarEvent until the new case is handled.
     */
    data object Ignore : SnackbarEvent
}
