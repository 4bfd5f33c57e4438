/*
 * Serializable model of one charging session, nesting charger, energy, price and power objects.
 */
package com.galrebex.fenritix.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ChargingSessionDto(
    val balanceStatus: String?,
    val charger: ChargerDto?,
    val connectorId: String?,
    val duration: String?,
    val energy: EnergyDto?,
    val paymentMethod: String?,
    val price: SessionPriceDto?,
    val receiptAvailable: Boolean,
    val sessionId: String,
    val site: String?,
    val startTime: String?,
    val durationInSeconds: Long,
    val sessionStatus: String?,
    val vin: String?,
    val paymentOptionId: String?,
    val currentPower: PowerDto?,
)
