/*
 * Enumerates the two coordinate kinds, latitude and longitude.
 */
package se.evtanor.vcc.plugins.vocinternal.wear

enum class CarLocationType {
    LATITUDE,
    LONGITUDE
}
