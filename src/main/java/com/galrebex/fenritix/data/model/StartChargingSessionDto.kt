/*
 * Holds the VIN, connector, payment option and coupon IDs as nullable strings, serializable with
 * kotlinx.serialization.
 */
package com.galrebex.fenritix.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class StartChargingSessionDto(
    val vin: String?,
    val connectorId: String?,
    val paymentOptionId: String?,
    val couponId: String?
)
