/*
 * Pairs nullable id and provider values, and both must be passed explicitly.
 */
package se.evtanor.vcc.servicebooking.api.models

data class ProviderDetail(
        val id: String?,
        val provider: String?
) {}
