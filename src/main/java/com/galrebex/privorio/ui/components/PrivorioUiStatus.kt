/*
 * Enumerates the statuses a Privorio can show in the UI, including plug, charging, requested
 * transitions, error and offline states.
 */
package com.galrebex.privorio.ui.components

enum class PrivorioUiStatus {
    NotPluggedIn,
    PluggedIn,
    Initialising,
    Charging,
    Finishing,
    Paused,
    Error,
    Offline,
    Unavailable,
    Reserved,
    Discharging,
    ChargingRequested,
    DischargingRequested,
    PauseRequested,
    PendingApproval,
    OverrideDelayStartCharging,
    OverrideDelayStopCharging;
}
