/*
 * Carries the current and new consumer-facing software version strings that the OTA info record
 * nests.
 */
package com.galrebex.car.software.data.ota.information.cloud

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
@Suppress("ConstructorParameterNaming")
data class ConsumerSwVersionDto(
    val current: String,
    val new: String,
)
