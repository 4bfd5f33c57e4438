package se.evtanor.vcc.ui.fragments.postLogin.settings.notifications;

/**
 * Nine plain constants with no fields, methods or values attached.
 */
public enum NotificationType {
    Alarm,
    Unlock,
    ParkingClimate,
    BatteryChargeWarning,
    BatteryChargeReminder,
    EngineFail,
    EngineShutdown,
    Fetching,
    AQIUpdate
}
