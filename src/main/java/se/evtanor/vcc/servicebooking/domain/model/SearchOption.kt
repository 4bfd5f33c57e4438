/*
 * Sealed, so a when over its two singleton options can be exhaustive.
 */
package se.evtanor.vcc.servicebooking.domain.model

sealed class SearchOption {
    object UserLocation : SearchOption()
    object VehicleLocation : SearchOption()
}
