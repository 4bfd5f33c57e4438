/*
 * Enumerates five data kinds, from supported features to dashboard.
 */
package se.evtanor.vcc.plugins.vocinternal.wear

enum class DataType {
    SupportedFeatures,
    Notification,
    Status,
    VehicleLocation,
    Dashboard
}
