/*
 * Serializable payload giving why booking is unavailable, plus title and description text.
 */
package se.evtanor.vcc.servicebooking.featureflags

import kotlinx.serialization.Serializable

@Serializable
data class DsbUnavailableConfiguration(
    val reason: DsbUnavailableReason,
    val title: String,
    val description: String,
)
