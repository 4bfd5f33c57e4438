/*
 * Serializable ssid and integer signal strength, both required because neither has a default.
 */
package com.galrebex.privorio.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class GetAvailableWifiResponse(
    val ssid: String,
    val signalStrength: Int,
)
