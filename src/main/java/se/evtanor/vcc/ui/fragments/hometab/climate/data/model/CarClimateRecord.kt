/*
 * Serializable record keyed by a vin, with an optional start timestamp and remaining-time value
 * that both default to null.
 */
package se.evtanor.vcc.ui.fragments.hometab.climate.data.model

import kotlinx.serialization.Serializable

@Serializable
data class CarClimateRecord(
    val vin: String,
    val startTimestamp: Long? = null,
    val remainingMinutesInMillis: Long? = null
)
