/*
 * Names the three Luxe stages, matching the stage groups in LuxeEndPoint.
 */
package se.evtanor.vcc.servicebooking.api.source.luxe

enum class LuxeEnvironment {
    DEVELOPMENT,
    STAGING,
    PRODUCTION
}
