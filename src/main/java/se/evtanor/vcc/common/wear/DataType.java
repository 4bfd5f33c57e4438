package se.evtanor.vcc.common.wear;

/**
 * Kinds of data, one constant for each kind of payload.
 */
public enum DataType {
    SupportedFeatures,
    Notification,
    Status,
    VehicleLocation, // Location of car (lat, lng)
    Dashboard,
}
