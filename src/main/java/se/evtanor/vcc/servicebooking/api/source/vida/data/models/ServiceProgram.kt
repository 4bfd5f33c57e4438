/*
 * Holds an optional formatted label and the required flag probablyNext.
 */
package se.evtanor.vcc.servicebooking.api.source.vida.data.models

data class ServiceProgram(
    val formattedLabel: String? = null,
    val probablyNext: Boolean
)
