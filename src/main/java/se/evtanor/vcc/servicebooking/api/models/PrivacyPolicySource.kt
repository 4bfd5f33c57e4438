/*
 * Holds an optional url and nscName, both null unless given.
 */
package se.evtanor.vcc.servicebooking.api.models

data class PrivacyPolicySource(
        val url: String? = null,
        val nscName: String? = null
) {}
