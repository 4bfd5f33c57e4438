/*
 * Lists the four unit systems: metric, imperial, US and UK.
 */
package se.evtanor.vcc.plugins.vocinternal.wear

enum class UnitSystem {
    METRIC,
    IMPERIAL,
    US,
    UK
}
