/*
 * Holds an optional policy url and nscName, both null unless given.
 */
package se.evtanor.vcc.servicebooking.domain.model

data class PrivacyPolicyModel(
    val url: String? = null,
    val nscName: String? = null,
)
