/*
 * Enumerates the feature kinds, from flash and lock through to map.
 */
package se.evtanor.vcc.plugins.vocinternal.wear

enum class SupportedFeatureType {
    FLASH,
    HONK_AND_FLASH,
    LOCK,
    REMOTE_HEATER,
    REMOTE_PRECLIMATIZATION,
    NICKNAME,
    SUBSCRIPTION_EXPIRED,
    MAP
}
