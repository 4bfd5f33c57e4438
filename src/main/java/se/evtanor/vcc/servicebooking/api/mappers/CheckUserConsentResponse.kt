/*
 * Carries a consent flag and an optional list of required URI strings.
 */
package se.evtanor.vcc.servicebooking.api.mappers

data class CheckUserConsentResponse(
    val hasConsented: Boolean,
    val requiredUris: List<String>?
)
