package se.evtanor.vcc.servicebooking.api.source.luxe

/**
 * All the supported LUXE regional configurations.
 */
enum class LuxeRegion {
    /**
     * Reordering these entries changes each one's ordinal value.
     */
    GLOBAL,
    USA,
    EUROPE
}
